package b2;

import app.bluetooth.Mapper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emulates scan callback types for one device's results: b gives its first result as a first
 * match, c gives a match lost once no result came for 10 seconds (timed on a).
 */
public final class l_2 {
    public final k2.p_2 a;
    public final k2.j b, c;

    public l_2(k2.p_2 a) {
        this.a = a;
        b = up -> {
            // Each subscription gets a new flag, so each subscriber gets its own first match.
            AtomicBoolean seen = new AtomicBoolean();
            return new x2.s_2(up, r -> !seen.getAndSet(true), 2).l(new Mapper(6));
        };
        // Each new result starts the 10-second wait again.
        c = up -> up.q(r -> k2.g_2.k(r).f(10L, TimeUnit.SECONDS, a)).l(new Mapper(7));
    }
}
