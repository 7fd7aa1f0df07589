package status;

/** Stand-in for a Play services client's credentials. */
public class StatusSource {
}
