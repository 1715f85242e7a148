// Stands for Play services' sign-out task (not served): its api connection.
package signin;

public class SignOutTask {
    public Object connection;
}
