package x2;

/** Stand-in for RxJava's filter (kind 2) and retry while the predicate holds for the error (kind 5). */
public class s_2 extends k2.g_2 {
    public s_2(k2.i_2 source, o2.e_2 p, int kind) {
        super(kind == 2 ? x(source).filter(p::test) : x(source).retry(p::test));
    }
}
