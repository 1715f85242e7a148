// Stands for Google data transport's schedule callback (it only keeps its kind).
package scheduling;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
