// Stand-in for a callback lambda of the record plugin: hands each value to the consumer it wraps.
package com.llfbandit.record.methodcall;

public class a_2 implements W2.l_2 {
    public final o2.c_2 f;

    public a_2(o2.c_2 f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object value) {
        f.accept(value);
        return null;
    }
}
