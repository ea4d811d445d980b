package app.buffer;

import G0.l_2;

import java.nio.ByteBuffer;

public abstract class BufferReader {
    public ByteBuffer buffer;
    public int count;
    public int offset;
    public int limit;

    public BufferReader() {
        // Creates the shared default instance on first use.
        if (l_2.a == null) {
            l_2.a = new l_2();
        }
    }

    // Reads the 16-bit entry at i, or 0 when i lies past the limit.
    public final int readShort(int i) {
        // i counts bytes from offset, so offset 8 and i 4 read the two bytes at 12 and 13.
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
