// Stand-in for Crashlytics' MiddleOutStrategy: keeps the first and last frames of a too-long trace.
package trimming;

import stacktrace.StackTrimmer;

public class FallbackTrimmer implements StackTrimmer {
    private final int maxFrames;

    public FallbackTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }
        int back = maxFrames / 2;
        int front = maxFrames - back;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, trimmed, 0, front);
        System.arraycopy(trace, trace.length - back, trimmed, front, back);
        return trimmed;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        return trim(stackTrace);
    }
}
