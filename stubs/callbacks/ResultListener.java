package callbacks;

/** Stand-in for an activity-result callback. */
public interface ResultListener {
    void onActivityResult(Object result);
}
