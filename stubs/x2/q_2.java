package x2;

/** Stand-in for RxJava's distinctUntilChanged (kind 0), skip(1) (kind 2) and hide (other kinds). */
public class q_2 extends k2.g_2 {
    public q_2(k2.i_2 source, int kind) {
        super(kind == 0 ? x(source).distinctUntilChanged() : kind == 2 ? x(source).skip(1) : x(source).hide());
    }
}
