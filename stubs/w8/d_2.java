// Stands for Firebase Auth's FacebookAuthCredential: access token d.
package w8;

public final class d_2 extends b_2 {
    public final String d;

    public d_2(String accessToken) {
        d = accessToken;
    }
}
