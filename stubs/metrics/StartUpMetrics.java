// Stands for a start-up metrics marker type.
package metrics;

public interface StartUpMetrics {
}
