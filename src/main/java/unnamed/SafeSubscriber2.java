package unnamed;

import rx.Observer;
import rx.Subscriber;
import rx.observers.SerializedObserver;

/**
 * {@code Subscriber} that forwards every signal to a {@link SerializedObserver} built around the
 * given subscriber.
 *
 * @param <T>
 *          the type of item the Subscriber expects to observe
 */
public class SafeSubscriber2<T> extends Subscriber<T> {

    /**
     * Every signal goes through this wrapper and never straight to the wrapped subscriber.
     */
    private final Observer<T> producer;

    public SafeSubscriber2(Subscriber<? super T> subscriber) {
        // Defaults to true, so the new subscriber shares the wrapped subscriber's subscription
        // list.
        this(subscriber, true);
    }

    public SafeSubscriber2(Subscriber<? super T> subscriber, boolean shouldUnsubscribe) {
        // With true, RxJava shares the subscription list, so unsubscribing either subscriber
        // unsubscribes both.
        super(subscriber, shouldUnsubscribe);
        producer = new SerializedObserver<>(subscriber);
    }

    @Override
    public void onCompleted() {
        producer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        producer.onError(e);
    }

    @Override
    public void onNext(T args) {
        producer.onNext(args);
    }
}
