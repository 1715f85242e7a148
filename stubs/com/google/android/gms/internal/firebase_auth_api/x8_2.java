// Stands for Tink's PrimitiveConstructor: builds primitive class b from keys of class a.
package com.google.android.gms.internal.firebase_auth_api;

public class x8_2 {
    public final Class<?> a;
    public final Class<?> b;

    public x8_2(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
