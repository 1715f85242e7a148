// Stands for Firebase Auth's sign-in response: id token a, refresh token b, lifetime c in seconds, and d.
package com.google.android.gms.internal.firebase_auth_api;

public class x0_2 implements w_2 {
    public final String a;
    public final String b;
    public final long c;
    public final Object d;

    public x0_2(String a, String b, long c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
