// Stands for ConstraintLayout's ConstraintAttribute.parse (custom attributes are not read here).
package c0;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class b_2 {
    public static void a(Context context, XmlPullParser parser, HashMap custom) {
    }
}
