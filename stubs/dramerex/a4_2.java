// Stands for an ads SDK component whose step l is run on request.
package dramerex;

public class a4_2 {
    public Step l;

    public interface Step {
        Object C();
    }
}
