package registry;

import java.util.HashMap;

/**
 * Values by key.
 */
public class KeyedStore extends HashMap<Object, Object> {
}
