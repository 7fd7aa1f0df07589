package camera.core.impl;

/**
 * How strongly an option value holds, strongest first.
 */
public enum OptionPriority {
    /**
     * The order matters: insertWithPriority treats a lower ordinal as stronger.
     */
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
