// Stands for Gson's JsonReader (obfuscated ob.a), handing on to it; o is the strictness as
// 1 + Strictness ordinal (1 lenient, 2 legacy strict, 3 strict), R() is 1 + peek()'s ordinal.
package ob;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public int o = 2;

    public a_2(Reader in) {
        super(in);
    }

    public void U(int mode) {
        o = mode;
        setStrictness(Strictness.values()[mode - 1]);
    }

    public int R() throws IOException {
        setStrictness(Strictness.values()[o - 1]);
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new c_2(e.getMessage());
        }
    }
}
