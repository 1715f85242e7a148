// Stands for the ads SDK's activity-start listener that receives a failure.
package dramerex;

public interface y6_2 {
    void a(errors.ErrorResult error);
}
