// Stands for Material's CornerTreatment (SweepTransform) and ShapePath (SweepPathBuilder).
package sweep;

public abstract class SweepTransform {
    public abstract void applyTransform(SweepPathBuilder builder, float scale, float radius);

    // Records the path's start (radius, start angle, sweep angle) and its line-to points.
    public static class SweepPathBuilder {
        public final android.graphics.Path path = new android.graphics.Path();
        public float startRadius, startAngle, sweepAngle, endX, endY;

        public void start(float radius, float startAngle, float sweepAngle) {
            this.startRadius = radius;
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            path.reset();
            path.moveTo(0f, radius);
        }

        public void lineTo(float x, float y) {
            endX = x;
            endY = y;
            path.lineTo(x, y);
        }
    }
}
