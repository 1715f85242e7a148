package app.coroutine;

// State a SuspendContinuation keeps across a suspension.
public class SavedState {
}
