// Stands for Firebase Auth's API call callback: the error message of a failed call, or the response.
package com.google.android.gms.internal.firebase_auth_api;

public interface a0_2 {
    void zza(String errorMessage);

    void g(w_2 response);
}
