package app.coroutine;

// The state machine a SuspendContinuation resumes.
public interface SuspendOwner {
    Object resume(SuspendContinuation continuation);
}
