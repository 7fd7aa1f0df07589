package transport.persistence;

/**
 * Work on a database or a cursor that returns a value.
 */
public interface DatabaseFunction {
    /**
     * input is a SQLiteDatabase or a Cursor; each implementation casts it itself.
     */
    Object compute(Object input);
}
