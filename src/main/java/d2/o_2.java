package d2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Location status: a() tells whether location services are on, b() whether the app may use
 * the location.
 */
public class o_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    public boolean a() {
        // LocationManager.isLocationEnabled exists from Android API 28.
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }

    public boolean b() {
        // Only fine location is checked, so a grant of coarse location alone gives false.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
