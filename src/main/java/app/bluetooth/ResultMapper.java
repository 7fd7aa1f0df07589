/*
 * Applies one of several mappings to a value, using the extra argument given at construction; the
 * kind code chooses which. Several cases build observable chains: one adds a timeout, one merges
 * two streams through the config's b and c, and one combines adapter and location state into a
 * readiness stream. The default case builds that readiness stream and uses kind 6 for each adapter
 * state.
 */
package app.bluetooth;

import java.util.concurrent.TimeUnit;

import x2.L_2;

public final class ResultMapper implements o2.d_2 {
    public final int kind;
    public final Object arg;

    public ResultMapper(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean enabled = (Boolean) value;
                String address = (String) this.arg;
                // The enabled flag is not read; every value yields a new V1.b_2 for the stored
                // address.
                return new V1.b_2(address, new V1.a_2());
            }
            case 1: {
                a2.p_2 timeout = (a2.p_2) value;
                ConnectionRequest request = (ConnectionRequest) this.arg;
                a2.i_2 setup = request.setup;
                // Rebuilds the setup so the incoming timeout's first field is paired with setup.e,
                // then connects with it.
                a2.b_2 updatedSetup = new a2.b_2(setup.a, setup.b, setup.c, new a2.p_2(timeout.a, setup.e));
                return request.connector.a(updatedSetup).h();
            }
            case 2: {
                U1.x_2 state = (U1.x_2) value;
                return ((a2.f_2) this.arg).N;
            }
            case 3: {
                k2.g_2 observable = (k2.g_2) value;
                J.G_2 timeoutArgs = (J.G_2) this.arg;
                return observable.f(timeoutArgs.O, TimeUnit.MILLISECONDS, ((b2.l_2) timeoutArgs.P).a);
            }
            case 4: {
                L_2 source = (L_2) value;
                return source.e((k2.j) ((MultiRoleWrapper) this.arg).getDelegate());
            }
            case 5:
                k2.g_2 observable = (k2.g_2) value;
                b2.l_2 config = ((b2.k_2) this.arg).O;
                return k2.g_2.m(observable.e(config.b), observable.e(config.c));
            case 6: {
                // Any adapter state other than U1.p_2.c yields BLUETOOTH_NOT_ENABLED at once; for
                // c, readiness follows the location stream through Mapper kind 10.
                return (U1.p_2) value != U1.p_2.c
                        ? k2.g_2.k(U1.r_2.BLUETOOTH_NOT_ENABLED)
                        : ((k2.g_2) this.arg).l(new Mapper(10));
            }
            default: {
                Boolean distinctOnly = (Boolean) value;
                d2.k_2 states = (d2.k_2) this.arg;
                d2.v_2 adapter = states.N;
                k2.g_2 adapterStates = states.O;
                k2.g_2 locationStates = states.P;
                U1.p_2 initialState = adapter.a() ? U1.p_2.c : U1.p_2.d;
                k2.g_2 readiness = adapterStates.o(initialState).q(new ResultMapper(locationStates, 6));
                x2.q_2 result = new x2.q_2(readiness, 0);
                // The flag decides whether the readiness stream is wrapped once more in x2.q_2
                // with mode 2; false returns it as it is.
                if (distinctOnly.booleanValue()) {
                    return new x2.q_2(result, 2);
                } else {
                    return result;
                }
            }
        }
    }
}
