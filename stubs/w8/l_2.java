// Stands for Firebase Auth's GithubAuthCredential: token d.
package w8;

public final class l_2 extends b_2 {
    public final String d;

    public l_2(String token) {
        d = token;
    }
}
