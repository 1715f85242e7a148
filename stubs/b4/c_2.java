// Stands for WorkManager's PreferenceDao (only its type is needed here).
package b4;

public interface c_2 {
}
