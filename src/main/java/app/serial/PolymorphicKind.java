/*
 * Defines two singleton kind instances, OPEN and SEALED, created once in the static initializer.
 */
package app.serial;

import android.support.v4.media.session.h_2;

public final class PolymorphicKind extends h_2 {
    public static final PolymorphicKind SEALED;
    public static final PolymorphicKind OPEN;

    static {
        OPEN = new PolymorphicKind();
        SEALED = new PolymorphicKind();
    }
}
