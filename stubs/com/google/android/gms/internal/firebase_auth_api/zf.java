// Stands for Tink's EllipticCurves.CurveType.
package com.google.android.gms.internal.firebase_auth_api;

public enum zf {
    NIST_P256, NIST_P384, NIST_P521
}
