package e2;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

/**
 * An advertisement's scan record: bytes c, manufacturer data j/f, name n, service UUIDs p,
 * service data r/s, solicitation UUIDs h.
 */
public interface d_2 {
    byte[] c();

    /**
     * f gives one manufacturer id's entry of j(), and s gives one UUID's entry of r().
     */
    byte[] f(int manufacturerId);

    List<ParcelUuid> h();

    SparseArray<byte[]> j();

    String n();

    List<ParcelUuid> p();

    Map<ParcelUuid, byte[]> r();

    byte[] s(ParcelUuid uuid);
}
