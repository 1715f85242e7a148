/*
 * Defines four singleton structure kinds, CLASS, LIST, MAP and OBJECT, each a distinct h_2
 * instance built once in the static initializer.
 */
package app.serial;

import android.support.v4.media.session.h_2;

public final class StructureKind extends h_2 {

    public static final StructureKind LIST;

    public static final StructureKind CLASS;

    public static final StructureKind OBJECT;

    public static final StructureKind MAP;

    static {
        CLASS = new StructureKind();
        LIST = new StructureKind();
        MAP = new StructureKind();
        OBJECT = new StructureKind();
    }
}
