// Stands for Tink's HpkeKem: decapsulation and the KEM identifier.
package com.google.android.gms.internal.firebase_auth_api;

import crypto.ValueHolder;
import java.security.GeneralSecurityException;

public interface e7_2 {
    byte[] c(byte[] encapsulatedKey, ValueHolder recipientKeyPair) throws GeneralSecurityException;

    byte[] zza();
}
