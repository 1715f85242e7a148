package app.work.constraints;

import core.SharedBase;

/** The state of an operation that succeeded. */
public final class SuccessState extends SharedBase {
}
