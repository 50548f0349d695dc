/*
 * Wraps a subscriber so that its onNext, onError and onCompleted calls all pass through RxJava's
 * SerializedObserver, which lets signals sent from several threads reach the wrapped subscriber
 * one at a time. The constructor hands the wrapped subscriber to two places: the Subscriber
 * superclass, which governs the subscription chain, and the serializer, which receives every
 * signal. The three overrides only forward to the serializer.
 */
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
public class SerializedSubscriber<T> extends Subscriber<T> {

    /**
     * Every signal goes through this wrapper and never straight to the wrapped subscriber.
     */
    private final Observer<T> serializedObserver;

    public SerializedSubscriber(Subscriber<? super T> subscriber) {
        // Defaults to true, so the new subscriber shares the wrapped subscriber's subscription
        // list.
        this(subscriber, true);
    }

    public SerializedSubscriber(Subscriber<? super T> subscriber, boolean shouldUnsubscribe) {
        // With true, RxJava shares the subscription list, so unsubscribing either subscriber
        // unsubscribes both.
        super(subscriber, shouldUnsubscribe);
        serializedObserver = new SerializedObserver<>(subscriber);
    }

    @Override
    public void onCompleted() {
        serializedObserver.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        serializedObserver.onError(e);
    }

    @Override
    public void onNext(T args) {
        serializedObserver.onNext(args);
    }
}
