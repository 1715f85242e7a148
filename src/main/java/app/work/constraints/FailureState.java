package app.work.constraints;

import core.SharedBase;

/** The state of an operation that failed, with the cause. */
public final class FailureState extends SharedBase {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }
}
