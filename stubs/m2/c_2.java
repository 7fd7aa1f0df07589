package m2;

/** Stand-in for RxJava's Disposable. */
public interface c_2 extends io.reactivex.disposables.Disposable {
    /**
     * False even after dispose unless overridden; RxJava has no default.
     */
    default boolean isDisposed() {
        return false;
    }
}
