// Stand-in for Firebase Auth's error-message-to-Status helper.
package core;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public abstract class SharedBase {
    /** A failure Status carrying the error message (no auth server here, so no code mapping). */
    public static Status toStatus(String errorMessage) {
        return new Status(CommonStatusCodes.ERROR, errorMessage);
    }
}
