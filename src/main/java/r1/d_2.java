package r1;

/**
 * The store in its role as the queue of events to upload.
 */
public interface d_2 {
}
