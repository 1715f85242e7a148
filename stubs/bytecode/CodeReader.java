// Stands for the protected-code interpreter's reader of code words.
package bytecode;

import dramerex.p34;
import dramerex.r0_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CodeReader {
    private final ByteBuffer code;
    public Object decoderFactory;
    public Object decoder;

    public CodeReader(p34 source, int offset, r0_2 decoder) {
        code = ByteBuffer.wrap(source.a, offset, source.a.length - offset).slice().order(ByteOrder.LITTLE_ENDIAN);
        this.decoder = decoder;
    }

    public void seek(long position) {
        code.position((int) position);
    }

    public long position() {
        return code.position();
    }

    public int readInt() {
        return code.getInt();
    }

    public long readLong() {
        return code.getLong();
    }
}
