package d2;

/**
 * Hands the result of the connect chain to the emitter; disposing it disposes the chain.
 */
public final class l_2 implements k2.f_2, m2.c_2 {
    public final y2.c_2 emitter;
    m2.c_2 upstream;

    public l_2(y2.c_2 emitter, int kind) {
        this.emitter = emitter;
    }

    @Override
    public void a(m2.c_2 d) {
        // Kept so that dispose can reach the chain. Before a() is called, dispose does nothing.
        upstream = d;
    }

    @Override
    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        if (upstream != null) {
            upstream.dispose();
        }
    }
}
