package u2;

/** Stand-in for RxJava's Flowable.flatMap: each item maps to a k2.c_2. */
public class e_2 extends k2.c_2 {
    public e_2(k2.c_2 source, o2.d_2 mapper, int bufferSize) {
        super(source.f.flatMap(v -> ((k2.c_2) mapper.apply(v)).f, bufferSize));
    }
}
