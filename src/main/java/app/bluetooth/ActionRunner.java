/*
 * Runs one of three stored actions, picked by the kind code given at construction. Kind 0 hands
 * the target observer to p2.c_2.a, and kind 1 reads a nested field of a ComponentHolder. Any other
 * kind calls b() on a c2.h_2 task.
 */
package app.bluetooth;

public final class ActionRunner implements o2.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                s2.g_2 observer = (s2.g_2) this.target;
                p2.c_2.a(observer);
                return;
            }
            case 1: {
                ComponentHolder holder = (ComponentHolder) this.target;
                // This line only walks the field chain; a null link along it throws
                // NullPointerException, and nothing else happens.
                holder.component.b.d.getClass();
                return;
            }
            default: {
                c2.h_2 task = (c2.h_2) this.target;
                task.b();
                return;
            }
        }
    }
}
