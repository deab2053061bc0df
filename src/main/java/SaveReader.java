/*
 * Reads a saved game back as ints, bytes, booleans, int arrays, matrices and coordinate lists. The
 * data comes from one given byte array or from numbered chunks that a core_interface restores
 * under keys baseKey plus 1, 2, 3 and so on. Each read method first calls fetchChunk, which loads
 * the next chunk only after the current stream is used up. Any error sets a failed flag that only
 * reset clears, and the read returns 0, false or null instead of throwing, so a caller can check
 * isValid once after a batch of reads.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

public final class SaveReader {
    DataInputStream stream;
    ByteArrayInputStream byteStream;
    core_interface source;
    String baseKey;
    /**
     * Number of the next chunk to fetch. It starts at 1, so base "p1_" first asks for "p1_1", then
     * "p1_2".
     */
    int chunkIndex;
    private boolean failed;

    public SaveReader() {
        this.reset();
    }

    public SaveReader(core_interface source, String baseKey) {
        this.reset();
        this.source = source;
        this.baseKey = baseKey;
    }

    public void reset() {
        this.source = null;
        this.baseKey = null;
        this.chunkIndex = 1;
        this.stream = null;
        this.byteStream = null;
        this.failed = false;
    }

    /**
     * Does not call reset, so source stays null and fetchChunk never replaces these bytes; reading
     * stops at their end.
     */
    public SaveReader(byte[] bytes) {
        this.setBytes(bytes);
    }

    void setBytes(byte[] bytes) {
        this.byteStream = new ByteArrayInputStream(bytes);
        this.stream = new DataInputStream(this.byteStream);
    }

    // Loads the next stored chunk once the current one is used up
    public void fetchChunk() {
        if(this.source == null) {
            return;
        }

        if(this.baseKey == null) {
            return;
        }

        try {
            if(this.byteStream != null) {
                if(this.stream != null) {
                    if(this.stream.available() > 0) {
                        return;
                    }
                }
            }
        }
        catch(Exception e) {
            this.failed = true;
            return;
        }

        byte[] chunk = this.source.restore(this.baseKey + this.chunkIndex);
        // When a chunk is missing, the old empty stream stays in place, so the next read fails as
        // well.
        if(chunk == null) {
            this.failed = true;
            return;
        }

        ++this.chunkIndex;
        this.setBytes(chunk);
    }

    /**
     * Unlike isValid, it first tries to fetch, so it also returns false when the stream is empty
     * and no further chunk is stored.
     */
    public boolean checkValid() {
        this.fetchChunk();
        return !this.failed;
    }

    public boolean isValid() {
        return !this.failed;
    }

    public int readInt() {
        this.fetchChunk();

        int value;
        try {
            value = this.stream.readInt();
        }
        catch(Exception e) {
            this.failed = true;
            value = 0;
        }

        return value;
    }

    public byte readByte() {
        this.fetchChunk();

        byte value;
        try {
            value = this.stream.readByte();
        }
        catch(Exception e) {
            this.failed = true;
            value = 0;
        }

        return value;
    }

    public boolean readBoolean() {
        this.fetchChunk();

        boolean value;
        try {
            value = this.stream.readBoolean();
        }
        catch(Exception e) {
            this.failed = true;
            value = false;
        }

        return value;
    }

    /**
     * Expects an int count followed by that many ints. fetchChunk runs only once, before the
     * count, so the whole array must lie in the current chunk; a shortfall or a negative count
     * throws and marks the reader failed.
     */
    public int[] readIntArray() {
        this.fetchChunk();

        int[] values;
        try {
            int count = this.stream.readInt();
            values = new int[count];
            int i;
            for(i = 0; i < count; ++i) {
                values[i] = this.stream.readInt();
            }

            return values;
        }
        catch(Exception e) {
            this.failed = true;
            values = null;
        }

        return values;
    }

    /**
     * Expects rows, then cols, then rows*cols ints in row-major order, so 2 and 3 are followed by
     * six ints that fill values[0] first.
     */
    public int[][] readIntMatrix() {
        this.fetchChunk();

        int[][] values;
        try {
            int rows = this.stream.readInt();
            int cols = this.stream.readInt();
            values = new int[rows][cols];
            int i;
            for(i = 0; i < rows; ++i) {
                int j;
                for(j = 0; j < cols; ++j) {
                    values[i][j] = this.stream.readInt();
                }
            }

            return values;
        }
        catch(Exception e) {
            this.failed = true;
            values = null;
        }

        return values;
    }

    public Vector readVector() {
        this.fetchChunk();

        Vector result;
        try {
            int count = this.stream.readInt();
            Vector coords = new Vector();
            Coord coord = new Coord(0, 0);
            int i;
            for(i = 0; i < count; ++i) {
                // The same Coord is reloaded on every pass, so each element added is a copy() of
                // it.
                coord.load(this);
                coords.addElement(coord.copy());
            }

            return coords;
        }
        catch(Exception e) {
            this.failed = true;
            result = null;
        }

        return result;
    }
}
