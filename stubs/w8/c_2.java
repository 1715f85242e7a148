// Stands for Firebase Auth's EmailAuthCredential: email d, password e, sign-in link f.
package w8;

public class c_2 extends b_2 {
    public String d;
    public String e;
    public String f;

    @Override
    public String d() {
        return "password";
    }
}
