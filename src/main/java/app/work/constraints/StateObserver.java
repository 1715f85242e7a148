package app.work.constraints;

import core.SharedBase;

/** Observes the state of an operation; INITIAL is the state it starts in (in progress). */
public interface StateObserver {
    SharedBase INITIAL = new SharedBase() {};
}
