package app.capture;

import java.io.IOException;
import java.io.OutputStream;

// Collects written bytes in memory, each byte kept as one char (0-255).
final class TableSource extends OutputStream {
    private final StringBuffer buffer = new StringBuffer(8192);

    public TableSource() {}

    /**
     * Only the low eight bits count, so write(-1) stores char 255.
     */
    public void write(int i) throws IOException {buffer.append((char) (i & 0xFF));}
	 
	/**
	 * Closing keeps the buffer, so toString still works afterwards.
	 */
	public void close() throws IOException {}
	public String toString() {return buffer.toString();}
}
