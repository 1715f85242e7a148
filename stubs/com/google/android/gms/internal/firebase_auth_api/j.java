// Stands for Firebase Auth's link-other-credential command.
package com.google.android.gms.internal.firebase_auth_api;

public class j extends x_2 {
    public final w8.b_2 a;

    public j(w8.b_2 credential) {
        this.a = credential;
    }
}
