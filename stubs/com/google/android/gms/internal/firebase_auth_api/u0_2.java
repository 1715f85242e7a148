// Stands for Firebase Auth's verify-assertion request (obfuscated u0): the credential's tokens,
// provider id c and tenant f.
package com.google.android.gms.internal.firebase_auth_api;

public final class u0_2 {
    public final String a, b, c, d, e, f, g, h;

    public u0_2(String idToken, String accessToken, String providerId, String secret, String authCode, String tenantId, String pendingToken, String nonce) {
        a = idToken;
        b = accessToken;
        c = providerId;
        d = secret;
        e = authCode;
        f = tenantId;
        g = pendingToken;
        h = nonce;
    }
}
