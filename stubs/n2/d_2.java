package n2;

/** Stand-in for RxJava's OnErrorNotImplementedException. */
public class d_2 extends RuntimeException {
    public d_2(Throwable cause) {
        super(cause);
    }
}
