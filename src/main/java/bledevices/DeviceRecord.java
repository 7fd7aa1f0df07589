package bledevices;

import java.util.Objects;
import java.util.UUID;

/**
 * A value from characteristic a with instance id; equal to the DeviceMatch that names it.
 */
public final class DeviceRecord extends d2.c_2 {
    public final int instanceId;

    public DeviceRecord(UUID uuid, int instanceId, byte[] value) {
        super(uuid, value);
        this.instanceId = instanceId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to a DeviceMatch with the same UUID and instance id; any other object is equal
        // only if it is this one.
        return o instanceof DeviceMatch ? ((DeviceMatch) o).uuid.equals(a) && ((DeviceMatch) o).instanceId == instanceId : o == this;
    }

    @Override
    public int hashCode() {
        // Hashes the UUID and instance id, the same fields equals compares.
        return Objects.hash(a, instanceId);
    }
}
