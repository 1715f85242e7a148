// Stands for Tink's Keyset (obfuscated i.i0): E reads the serialized keyset bytes.
package i;

import java.io.IOException;

public final class i0_2 {
    public final byte[] a;

    public i0_2(byte[] bytes) {
        a = bytes;
    }

    public static i0_2 E(z7.b_2 reader) throws IOException {
        return new i0_2(reader.a.readAllBytes());
    }
}
