/*
 * Maps one value to another, with the mapping picked by the kind code. Mappings include wrapping
 * errors or states with k2.g_2.g, pulling out fields, rebuilding a b2.f_2 scan result with a
 * different callback type, and converting booleans and longs. Kind 12, and any kind outside 0 to
 * 12, returns the input unchanged, and toString names that case.
 */
package app.bluetooth;

import java.util.List;
import java.util.Objects;

public final class Mapper implements o2.d_2 {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.kind) {
            case 0:
                return k2.g_2.g((V1.c_2) obj);

            case 1:
                return ((U1.p_2) obj).a;

            case 2:
                return k2.g_2.g((V1.e_2) obj);
            case 3:
                List items = (List) obj;
                return new blecore.ServiceDiscoveryResult(items);
            case 4:
                k2.g_2 observable = (k2.g_2) obj;
                Objects.requireNonNull(observable);
                return new x2.q_2(observable, 3);
            case 5:
                b2.f_2 scanResult = (b2.f_2) obj;
                return scanResult.a.getAddress();
            case 6: {
                b2.f_2 matched = (b2.f_2) obj;
                // Copies every field except the fifth, which is set to the first-match callback
                // type; kind 7 does the same with match-lost.
                return new b2.f_2(matched.a, matched.b, matched.c, matched.d, e2.b_2.CALLBACK_TYPE_FIRST_MATCH, matched.f);
            }

            case 7: {
                b2.f_2 lost = (b2.f_2) obj;
                return new b2.f_2(lost.a, lost.b, lost.c, lost.d, e2.b_2.CALLBACK_TYPE_MATCH_LOST, lost.f);
            }

            case 8:
                d2.c_2 item = (d2.c_2) obj;
                return item.b;

            case 9:
                // True only for zero, so 0L maps to true and 5L maps to false.
                return ((Long) obj).longValue() == 0L;
            case 10:
                // true maps to READY and false maps to LOCATION_SERVICES_NOT_ENABLED.
                return ((Boolean) obj) ? U1.r_2.READY : U1.r_2.LOCATION_SERVICES_NOT_ENABLED;
            case 11:
                return byte[].class.cast(obj);
            default:
            // The default label sits with case 12, so any kind outside 0 to 11 acts as the
            // identity.
            case 12:
                return obj;
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return "IdentityFunction";

            default:
                return super.toString();
        }
    }
}
