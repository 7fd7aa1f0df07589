// Stand-in for another callback lambda of the record plugin, shaped like a_2.
package com.llfbandit.record.methodcall;

public final class b_2 extends a_2 {
    public b_2(o2.c_2 f) {
        super(f);
    }
}
