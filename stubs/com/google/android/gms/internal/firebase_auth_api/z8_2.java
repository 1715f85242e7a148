// Stands for Tink's PrimitiveRegistry index: the (key class, primitive class) pair.
package com.google.android.gms.internal.firebase_auth_api;

public record z8_2(Class<?> a, Class<?> b) {
    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type: " + b.getSimpleName();
    }
}
