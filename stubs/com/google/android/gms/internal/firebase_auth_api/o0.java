// Stands for Firebase Auth's provider user info: uid a, display name b, photo c, provider d, raw e, phone f, email g.
package com.google.android.gms.internal.firebase_auth_api;

public class o0 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
}
