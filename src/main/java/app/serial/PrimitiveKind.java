/*
 * Defines five singleton primitive kinds, INT, LONG, FLOAT, DOUBLE and STRING, as separate h_2
 * instances created once when the class loads; the class adds no fields to tell them apart.
 */
package app.serial;

import android.support.v4.media.session.h_2;

public final class PrimitiveKind extends h_2 {
    public static final PrimitiveKind STRING;
    public static final PrimitiveKind DOUBLE;
    public static final PrimitiveKind FLOAT;
    public static final PrimitiveKind LONG;
    public static final PrimitiveKind INT;

    static {
        INT = new PrimitiveKind();
        LONG = new PrimitiveKind();
        FLOAT = new PrimitiveKind();
        DOUBLE = new PrimitiveKind();
        STRING = new PrimitiveKind();
    }
}
