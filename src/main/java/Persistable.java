/**
 * Writes itself to a SaveStream and reads back from a SaveReader, each returning a boolean.
 */
public interface Persistable {
  boolean save(SaveStream out);

  boolean load(SaveReader in);
}
