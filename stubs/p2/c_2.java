package p2;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's DisposableHelper: dispose (a), set (f) and setOnce (g). */
public final class c_2 {
    public static boolean a(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean f(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.set(field, d);
    }

    public static boolean g(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
