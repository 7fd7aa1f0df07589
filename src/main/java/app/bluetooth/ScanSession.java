/*
 * The constructor builds a chain that maps adapter state changes for one address into V1.b_2
 * values and pushes them into a subject through an s2.g_2 observer. The subject is then wrapped
 * with the observer's dispose action and handed to p0_2, which is connected at once with an empty
 * consumer. stateObservable is derived from that source through Mapper kind 0.
 */
package app.bluetooth;

import L1.v0_2;

import java.util.concurrent.atomic.AtomicReference;

import x2.m0_2;
import x2.p0_2;

public final class ScanSession {
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    public final R1.b_2 subject = new R1.b_2();
    public final k2.g_2 source;
    public final k2.g_2 stateObservable;

    public ScanSession(String address, d2.v_2 adapterWrapper, k2.g_2 adapterStateChanges) {
        try {
            x2.g_2 adapterStates = adapterStateChanges.l(new Mapper(1)).o(adapterWrapper.a());
            v0_2 stateFilter = new v0_2(28);
            k2.i_2 mapped = new x2.s_2(adapterStates, stateFilter, 2).l(new ResultMapper(address, 0));
            v0_2 onNext = new v0_2(27);
            CompatHelper emptyConsumer = q2.c_2.d;
            q2.a_2 emptyAction = q2.c_2.c;
            v0_2 errorHandler = new v0_2(26);
            s2.g_2 observer = new s2.g_2(this.subject, errorHandler);

            try {
                // Any failure during subscribe other than a NullPointerException goes to K.d_2.r0
                // and L.h_2.O. It is then rethrown as a NullPointerException that keeps the
                // original as its cause.
                mapped.c(new x2.t_2(observer, onNext, emptyConsumer, emptyAction));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                K.d_2.r0(e);
                L.h_2.O(e);

                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e1.initCause(e);
                throw e1;
            }

            x2.w_2 subjectSource = new x2.w_2(this.subject, null, false);
            ActionRunner disposeObserver = new ActionRunner(observer, 0);

            MultiRoleWrapper disposeOnError = new MultiRoleWrapper(disposeObserver, 24);
            x2.u_2 lifecycleSource = new x2.u_2(subjectSource, emptyConsumer, disposeOnError, disposeObserver);
            AtomicReference connection = new AtomicReference<>();
            w0.j bufferFactory;
            m0_2 replaySource = new m0_2(connection, bufferFactory = p0_2.R);
            p0_2 replay = new p0_2(replaySource, lifecycleSource, connection, bufferFactory);
            replay.t(emptyConsumer);
            this.source = replay;

            this.stateObservable = source.i(new Mapper(0), Integer.MAX_VALUE);

        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged through an unchecked generic cast, so the
            // constructor needs no throws clause.
            throw sneakyThrow(thrown);
        }

    }
}
