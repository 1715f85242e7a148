/*
 * Carries a suspended call's state for SuspendOwner's state machine: the fields hold values across
 * suspension points. Each resume stores the incoming result, marks resumeFlags and hands this
 * object back to owner.resume.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public int resumeFlags;
    public Object savedValue;
    public Object result;
    public SavedState savedState;
    public Map savedResult;
    public Iterator iterator;
    public Map savedMap;

    public SuspendContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resume before re-entering the owner's state machine
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
