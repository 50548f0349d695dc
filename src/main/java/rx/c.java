package rx;

/**
 * RxJava 1's Observable under the short name the hooks use; {@link j0} and {@link k0} are its
 * OnSubscribe and Operator.
 */
public class c<T> extends Observable<T> {

    protected c(j0<T> f) {
        super(f);
    }

    public interface j0<T> extends Observable.OnSubscribe<T> {
    }

    public interface k0<R, T> extends Observable.Operator<R, T> {
    }
}
