/*
 * Describes a serializable type's shape: its name, kind, nullability and inline flag, plus
 * per-element names, descriptors, annotations and optional flags addressed by index.
 */
package app.serial;

import android.support.v4.media.session.h_2;

import java.util.List;

public interface SerialDescriptor {

    List getAnnotations();

    String getSerialName();

    h_2 getKind();

    String getElementName(int i);

    int getElementsCount();

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    int getElementIndex(String str);

    boolean isElementOptional(int i);

    boolean isInline();

    boolean isNullable();
}
