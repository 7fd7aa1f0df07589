package camera.core.internal;

import camera.core.impl.OptionKey;

/**
 * Options naming the target of a config: its class and a name.
 */
public interface TargetSettings {
    /**
     * Options are stored by id, so these ids must stay distinct from every other option.
     */
    OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class");
    OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name");
}
