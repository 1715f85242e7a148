// Stands for Firebase Auth's PlayGamesAuthCredential: server auth code d.
package w8;

public final class q extends b_2 {
    public final String d;

    public q(String serverAuthCode) {
        d = serverAuthCode;
    }
}
