// Stands for Tink's Prf: the first n bytes of a pseudo-random function of the input.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface u9_2 {
    byte[] a(byte[] input, int outputLength) throws GeneralSecurityException;
}
