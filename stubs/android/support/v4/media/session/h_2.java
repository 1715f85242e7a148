// Stands for Kotlin's SetsKt.build: finishes a set builder and hands it back.
package android.support.v4.media.session;

import builders.SetBuilder;

public class h_2 {
    public static SetBuilder b(SetBuilder builder) {
        return builder;
    }
}
