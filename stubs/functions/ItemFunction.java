package functions;

/** Stand-in for a library mapping function; the reactive Function. */
public interface ItemFunction extends o2.d_2 {
}
