// Stands for Firebase Auth's OAuthCredential: provider d, id token e, access token f, request g,
// pending token h, secret i, nonce j.
package w8;

import com.google.android.gms.internal.firebase_auth_api.u0_2;

public final class y_2 extends b_2 {
    public final String d, e, f, h, i, j;
    public final u0_2 g;

    public y_2(String provider, String idToken, String accessToken, u0_2 request, String pendingToken, String secret, String nonce) {
        d = provider;
        e = idToken;
        f = accessToken;
        g = request;
        h = pendingToken;
        i = secret;
        j = nonce;
    }
}
