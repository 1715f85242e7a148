// Stands for Tink's EngineFactory: f is the KeyFactory engine, whose policy a gets an instance by name.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

public final class ag {
    public static final ag f = new ag(KeyFactory::getInstance);

    public interface Policy {
        Object a(String algorithm) throws GeneralSecurityException;
    }

    public final Policy a;

    private ag(Policy a) {
        this.a = a;
    }
}
