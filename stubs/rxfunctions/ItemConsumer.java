package rxfunctions;

/** Stand-in for the reactive Consumer. */
public interface ItemConsumer extends o2.c_2 {
}
