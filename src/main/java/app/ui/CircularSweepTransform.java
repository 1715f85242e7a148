/*
 * Corner treatment that draws a straight diagonal cut from one edge of the corner to the other
 * instead of a curve.
 */
package app.ui;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CircularSweepTransform extends CornerTreatment {
    @Override // com.google.android.material.shape.CornerTreatment
    public final void getCornerPath(ShapePath sweepPathBuilder, float angle, float scale, float radius) {
        // The path starts on the y axis at radius*scale with a start angle of 180 and a sweep of
        // 90.
        sweepPathBuilder.reset(0.0f, radius * scale, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double scaleValue = scale;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius*scale, 0); for example,
        // radius 8 and scale 0.5 run from (0,4) to (4,0).
        sweepPathBuilder.lineTo((float) (sin * radiusValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scaleValue));
    }
}
