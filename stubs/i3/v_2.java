package i3;

/** Stand-in for the value cell of kotlinx.coroutines' MutableStateFlow, itself a Flow; null is stored as j3.k_2.a. */
public class v_2 implements d_2 {
    volatile Object v;

    public v_2(Object initial) {
        v = initial;
    }

    public Object a() {
        Object value = v;
        return value == j3.k_2.a ? null : value;
    }

    public synchronized boolean b(Object expect, Object update) {
        if (!v.equals(expect)) {
            return false;
        }
        v = update;
        return true;
    }
}
