// Stands for Guava's ExecutionSequencer.RunningState.
package y7;

public enum h0_2 {
    NOT_RUN,
    CANCELLED,
    STARTED
}
