package k2;

/** Stand-in for RxJava's Scheduler: work goes to the io.reactivex.Scheduler s. */
public abstract class p_2 {
    public final io.reactivex.Scheduler s;

    public p_2(io.reactivex.Scheduler s) {
        this.s = s;
    }
}
