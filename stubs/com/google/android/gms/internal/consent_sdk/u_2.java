// Stands for Tink's AndroidKeysetManager.Builder (sign-in crypto): context a, keyset name b, file c, key URI d, template g.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.firebase_auth_api.n7_2;

public class u_2 {
    public Object a;
    public String b;
    public String c;
    public String d;
    public Object g;

    public n7_2 c() {
        return new n7_2();
    }
}
