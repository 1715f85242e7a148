// Stands for Firebase Auth's link-email-with-tenant command.
package com.google.android.gms.internal.firebase_auth_api;

public class m_2 extends x_2 {
    public final w8.c_2 a;
    public final String b;

    public m_2(w8.c_2 credential, String tenantId) {
        this.a = credential;
        this.b = tenantId;
    }
}
