package status;

/** Stand-in for Play services' status results. */
public enum Statuses {
    DONE
}
