// Stands for Firebase Auth's token response: refresh token a, access token b, lifetime c in seconds.
package com.google.android.gms.internal.firebase_auth_api;

public class l0_2 {
    public final String a;
    public final String b;
    public final Long c;

    public l0_2(String a, String b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
