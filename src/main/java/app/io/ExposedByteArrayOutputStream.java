/*
 * Lets callers read the stream's internal buffer directly; bytes past size() are spare capacity.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return Objects.requireNonNull(this.buf);
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
