/*
 * Calls getCornerPath with 90, 2 and 10 on a fresh ShapePath, then checks that the path starts at
 * (0, 20) and ends at (20, 0) with end shadow angle 270, each value within 1e-4.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.material.shape.ShapePath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularSweepTransformTest {
    @Test
    public void startsAtRadiusAndDrawsToEnd() {
        ShapePath path = new ShapePath();
        new CircularSweepTransform().getCornerPath(path, 90f, 2f, 10f);
        assertArrayEquals(new float[] {0f, 20f, 270f, 20f, 0f},
                new float[] {path.startX, path.startY, path.endShadowAngle, path.endX, path.endY}, 1e-4f);
    }
}
