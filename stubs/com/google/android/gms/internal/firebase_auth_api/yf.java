// Stands for Tink's EllipticCurves.PointFormatType.
package com.google.android.gms.internal.firebase_auth_api;

public enum yf {
    UNCOMPRESSED
}
