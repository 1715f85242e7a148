// Stands for Material's CornerTreatment (SweepTransform); its path builder is Material's ShapePath.
package sweep;

public abstract class SweepTransform {
    public abstract void applyTransform(SweepPathBuilder builder, float scale, float radius);

    // Starts the path at (0, radius) with the shadow's start and sweep angles.
    public static class SweepPathBuilder extends com.google.android.material.shape.ShapePath {
        public void start(float radius, float startAngle, float sweepAngle) {
            reset(0f, radius, startAngle, sweepAngle);
        }
    }
}
