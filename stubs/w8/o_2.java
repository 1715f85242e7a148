// Stands for Firebase Auth's PhoneAuthCredential.
package w8;

public class o_2 extends b_2 {
    @Override
    public String d() {
        return "phone";
    }
}
