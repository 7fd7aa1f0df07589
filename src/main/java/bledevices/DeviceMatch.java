package bledevices;

import java.util.UUID;

/**
 * Names one characteristic by UUID and instance id.
 */
public final class DeviceMatch {
    public final UUID uuid;
    public final int instanceId;

    /**
     * Equality with DeviceRecord is defined only on the DeviceRecord side.
     */
    public DeviceMatch(UUID uuid, int instanceId) {
        this.uuid = uuid;
        this.instanceId = instanceId;
    }
}
