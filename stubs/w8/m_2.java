// Stands for Firebase Auth's GoogleAuthCredential: id token d, access token e.
package w8;

public final class m_2 extends b_2 {
    public final String d, e;

    public m_2(String idToken, String accessToken) {
        d = idToken;
        e = accessToken;
    }
}
