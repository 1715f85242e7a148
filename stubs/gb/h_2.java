// Stands for Gson's JsonArray (obfuscated gb.h): a live view of the Gson array it wraps.
package gb;

import com.google.gson.JsonArray;
import java.util.AbstractList;
import java.util.List;

public final class h_2 extends i_2 {
    private final JsonArray arr;
    // The elements (Gson's elements list).
    public final List<i_2> a = new AbstractList<i_2>() {
        @Override
        public i_2 get(int index) {
            return of(arr.get(index));
        }

        @Override
        public int size() {
            return arr.size();
        }
    };

    public h_2() {
        this(new JsonArray());
    }

    public h_2(JsonArray array) {
        super(array);
        arr = array;
    }

    public void s(i_2 element) {
        arr.add(element == null ? null : ((i_2) element).a);
    }

    public void t(String value) {
        arr.add(value);
    }
}
