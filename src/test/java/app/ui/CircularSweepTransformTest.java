package app.ui;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sweep.SweepTransform;

@RunWith(RobolectricTestRunner.class)
public class CircularSweepTransformTest {
    @Test
    public void startsAtRadiusAndDrawsToEnd() {
        SweepTransform.SweepPathBuilder path = new SweepTransform.SweepPathBuilder();
        new CircularSweepTransform().applyTransform(path, 2f, 10f);
        assertArrayEquals(new float[] {0f, 20f, 270f, 20f, 0f},
                new float[] {path.startX, path.startY, path.endShadowAngle, path.endX, path.endY}, 1e-4f);
    }
}
