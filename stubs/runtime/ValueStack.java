// Stands for the protected-code interpreter's value stack (its slots are addressed by handle).
package runtime;

import dramerex.l44;
import java.util.ArrayList;

public final class ValueStack {
    public final ArrayList<l44> slots;
    public int top;

    public ValueStack(int capacity) {
        slots = new ArrayList<>(capacity);
    }

    public void push(l44 value) {
        slots.add(value);
        top++;
    }

    public l44 pop() {
        if (top == 0) throw new IllegalStateException("empty stack");
        return slots.remove(--top);
    }

    /** Handles -1, -2, ... name slots 0, 1, ... */
    public int slotOf(long handle) {
        long slot = -handle - 1;
        if (slot < 0 || slot >= top) throw new IndexOutOfBoundsException("handle " + handle);
        return (int) slot;
    }
}
