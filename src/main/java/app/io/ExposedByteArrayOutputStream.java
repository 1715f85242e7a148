package app.io;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * Returns the internal array itself, not a copy; only the first size() bytes hold written
     * data.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
