package camera.core.impl;

/**
 * A config whose options can be visited in key order.
 */
public interface ReadableConfig {
    void visitOptions(OptionVisitor visitor);

    interface OptionVisitor {
        /**
         * The value may be null, since insert accepts a null value.
         */
        void visit(OptionKey key, OptionPriority priority, Object value);
    }
}
