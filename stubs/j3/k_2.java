package j3;

/** Stand-in for kotlinx.coroutines' NULL symbol. */
public class k_2 {
    public static final Object a = new Object();
}
