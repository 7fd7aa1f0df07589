package rxfunctions;

/** Stand-in for the reactive Predicate. */
public interface ItemPredicate extends o2.e_2 {
}
