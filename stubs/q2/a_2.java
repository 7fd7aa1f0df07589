package q2;

/** Stand-in for RxJava's empty Action. */
public class a_2 implements o2.a_2 {
    public void run() {
    }
}
