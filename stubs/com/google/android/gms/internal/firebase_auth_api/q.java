// Stands for Firebase Auth's conversion of a Status into an exception.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class q {
    public static Exception a(Status status) {
        return new ApiException(status);
    }
}
