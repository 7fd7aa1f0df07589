package o2;

/** Stand-in for RxJava's Function; operators take it as f::apply. */
public interface d_2 {
    Object apply(Object value);
}
