// Stand-in for Play services' GoogleApiAvailabilityLight (a service): checks the installed
// com.google.android.gms package against the minimum version (0 success, 1 missing, 2 update required).
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minApkVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
