// Stands for Tink's KeysetHandle (sign-in crypto; nothing is held here).
package com.google.android.gms.internal.firebase_auth_api;

public class n7_2 {

    /** Firebase Auth's token flow (a service): no auth server here, so nothing is sent. */
    public void p(l0_2 token, Object user, Object provider, Object extra, Object credential, Object callbacks, a0_2 callback) {
    }
}
