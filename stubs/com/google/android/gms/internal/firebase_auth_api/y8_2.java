// Stands for Tink's PrimitiveRegistry.Builder: its constructor map a and wrapper map b.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public class y8_2 {
    public final Map<Object, Object> a = new HashMap<>();
    public final Map<Object, Object> b = new HashMap<>();
}
