// Stands for Firebase Auth's phone-verification cache (a).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class b0_2 {
    public static final Map a = new HashMap();
}
