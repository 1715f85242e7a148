/*
 * Declares an abstract h_2 subtype with no members of its own.
 */
package app.serial;

import android.support.v4.media.session.h_2;

public abstract class SerialKind extends h_2 {
}
