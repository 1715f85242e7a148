// Stand-in: the deferred side sheet state change (settles the sheet to the state through the
// behaviour's public setState), and the sheet view that the behaviour holds.
package dramerex;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class StateRunnable implements Runnable {
    private final SideSheetBehavior<?> behavior;
    private final int state;

    public StateRunnable(SideSheetBehavior<?> behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.setState(state);
    }

    /** The behaviour's reference to its sheet view, which the library keeps private. */
    public static WeakReference<?> viewRef(SideSheetBehavior<?> behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (WeakReference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
