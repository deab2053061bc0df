import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * Collects serialized values in an in-memory buffer and, when built with storage and a name, saves
 * them in chunks named with that name plus 1, 2 and so on, each time the buffer reaches chunkLimit
 * bytes; finish saves whatever is left. Any failed write or save sets overflowed, which stays set
 * until reset, and finish returns true only if nothing failed.
 */
public final class SaveStream {
  private DataOutputStream out;
  private ByteArrayOutputStream buffer;
  private core_interface storage;
  private String baseName;

  private boolean overflowed;
  /**
   * 32*6*1024 is 196608 bytes; the size is checked only after a whole write call, so one large
   * array can push a chunk past the limit.
   */
  private int chunkLimit=(32*6*1024);
  private int chunkIndex;

  public SaveStream() {
    reset();
  }

  public static final int SAVE_MAGIC = 1106657982;

  public SaveStream(core_interface store,String name) {
    reset();
    storage = store;
    baseName = name;
  }

  public void reset() {
    // reset clears storage and name, so the two-argument constructor has to set them after calling
    // it.
    storage = null;
    baseName = null;
    chunkIndex = 1;
    overflowed = false;
    buffer=new ByteArrayOutputStream();
    out=new DataOutputStream(buffer);
  }

  public int size() {
    return buffer.size();
  }

  public boolean isOpen() {
    boolean open=true;
    if (out==null) open=false;
    if (buffer==null) open=false;
    return open;
  }

  public boolean finish() {
    // This saves the buffer even when it is empty; without storage, saveChunk succeeds and the
    // bytes stay available from toBytes.
    if(!saveChunk()) overflowed=true;
    return !overflowed;
  }

  private void flushIfFull() {
    if (storage == null) return;
    if (size()< chunkLimit) return;
    if (!saveChunk()) {
      overflowed=true;
    }
  }

  private boolean saveChunk() {
    if (storage==null) return true;

    if (!storage.save(baseName+chunkIndex,toBytes())) {
      return false;
    }
    // The index only advances and the buffer only empties after a successful save, so when a save
    // fails the bytes stay and a later save reuses the same chunk name.
    chunkIndex++;
    buffer.reset();
    return true;
  }

  public byte[] toBytes() {
    if (!isOpen()) return null;
    try {
      out.flush();
    } catch (Exception e) {
      return null;
    }
    return buffer.toByteArray();
  }

  public void writeInt(int val) {
    try {
      out.writeInt(val);
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }

  public void writeByte(byte val) {
    try {
      out.writeByte(val);
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }

  public void writeBoolean(boolean val) {
    try {
      out.writeBoolean(val);
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }

  public void writeIntArray(int[] val) {
    try {
      out.writeInt(val.length);
      for (int i=0;i<val.length;i++) out.writeInt(val[i]);
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }

  public void writeIntMatrix(int[][] val) {
    try {
      out.writeInt(val.length);
      // The column count is taken from the first row; an empty outer array makes val[0] throw,
      // which is caught and sets overflowed.
      out.writeInt(val[0].length);
      for (int i=0;i<val.length;i++) {
        for (int j=0;j<val[i].length;j++)
        out.writeInt(val[i][j]);
      }
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }

  public void writeVector(Vector val) {
    try {
      out.writeInt(val.size());
      // Each element must implement Persistable; any other element throws a ClassCastException,
      // which is caught here and sets overflowed.
      for (int i=0;i<val.size();i++)
      ((Persistable)val.elementAt(i)).save(this);
    } catch (Exception e) {
      overflowed=true;
    }
    flushIfFull();
  }
}
