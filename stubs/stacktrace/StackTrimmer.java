// Stand-in for Crashlytics' StackTraceTrimmingStrategy.
package stacktrace;

public interface StackTrimmer {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
