// Stands for Firebase Auth's link-credential command (email or phone).
package com.google.android.gms.internal.firebase_auth_api;

public class i_2 extends x_2 {
    public final w8.b_2 a;

    public i_2(w8.b_2 credential) {
        this.a = credential;
    }
}
