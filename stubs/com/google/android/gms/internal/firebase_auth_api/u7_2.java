// Stands for Tink's EnumTypeProtoConverter: forward map a and reverse map b.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Map;

public class u7_2 {
    public final Map a;
    public final Map b;

    public u7_2(Map forward, Map reverse) {
        this.a = forward;
        this.b = reverse;
    }
}
