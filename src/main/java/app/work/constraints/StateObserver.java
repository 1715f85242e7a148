package app.work.constraints;

import androidx.work.Operation;

/** Observes the state of an operation; INITIAL is the state it starts in (in progress). */
public interface StateObserver {
    Operation.State INITIAL = Operation.IN_PROGRESS;
}
