// Stands for a growable array with its used length (e.g. kotlinx.serialization's JSON char writer).
package purchases;

import java.util.Arrays;

public final class DataBuffer {
    public Object data;
    public int length;

    public DataBuffer(Object data, int length) {
        this.data = data;
        this.length = length;
    }

    /** Makes room in the char array for extra chars written from pos on. */
    public void ensureCapacity(int pos, int extra) {
        char[] chars = (char[]) data;
        if (chars.length <= pos + extra) data = Arrays.copyOf(chars, Math.max(pos + extra, pos * 2));
    }
}
