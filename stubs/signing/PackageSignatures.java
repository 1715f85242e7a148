// Stand-in for Play services' AndroidUtilsLight/Hex: a package's single signing certificate and its SHA-1 fingerprint.
package signing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatures {
    private PackageSignatures() {}

    /** The certificate bytes, or null unless the package has exactly one. */
    public static byte[] getSingleCertificate(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        return signatures != null && signatures.length == 1 ? signatures[0].toByteArray() : null;
    }

    public static String toFingerprint(byte[] certificate) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
