package app.ui;

public final class CircularSweepTransform extends sweep.SweepTransform {
    @Override // sweep.SweepTransform
    public final void applyTransform(SweepPathBuilder sweepPathBuilder, float scale, float radius) {
        sweepPathBuilder.start(radius * scale, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double scaleValue = scale;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius * scale, 0); radius 10 and
        // scale 2 give (20, 0).
        sweepPathBuilder.lineTo((float) (sin * radiusValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scaleValue));
    }
}
