// Stands for Firebase Auth's TwitterAuthCredential: token d, secret e.
package w8;

public final class s_2 extends b_2 {
    public final String d, e;

    public s_2(String token, String secret) {
        d = token;
        e = secret;
    }
}
