// Stands for Kotlin's BaseContinuationImpl: a suspended step that resumes with a result.
package coroutines;

public abstract class BaseContinuation {
    public final BaseContinuation completion;

    protected BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
