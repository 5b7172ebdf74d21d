/*
 * Accumulates bytes from write calls in memory; flush returns everything written since the
 * previous flush and ignores its own argument.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects written bytes in memory and returns them all on flush.
 */
public final class BufferedTransform extends BaseTransform {

    public ByteArrayOutputStream buffer;

    public BufferedTransform(BaseTransform transform) {
        super(transform);
        this.buffer = new ByteArrayOutputStream();
    }

    @Override
    public final byte[] flush(byte[] ignored) {
        var out = this.buffer.toByteArray();
        try {
            this.buffer.close();
        } catch(IOException error) {
            error.printStackTrace();
        }
        // A new stream replaces the old one so the next flush starts empty.
        this.buffer = new ByteArrayOutputStream();
        return out;
    }

    @Override
    public final void write(byte[] data) {
        try {
            this.buffer.write(data);
        } catch(Throwable error) {
            error.printStackTrace();
        }
    }

}
