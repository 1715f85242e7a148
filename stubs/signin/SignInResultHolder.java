// Stands for Google sign-in's loader callbacks holder: the sign-in activity it answers.
package signin;

public final class SignInResultHolder {
    public final Object activity;

    public SignInResultHolder(Object activity) {
        this.activity = activity;
    }
}
