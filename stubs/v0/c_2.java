package v0;

/** Stand-in for the preferences store's update wrapper: runs the caller's transform on the current value. */
public class c_2 implements W2.p_2 {
    private final W2.p_2 transform;

    public c_2(W2.p_2 transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
