/**
 * Holds a target, nine tile slots and fifteen item slots that reset clears to null, plus power,
 * turns and a selection index. notifyListener passes itself and an InfluenceMap to the navigator
 * when both are non-null; save and load store nothing.
 */
public final class TileCursor implements Persistable {
  Coord[] tiles;
  Coord target;
  Coord[] items;
  int selectedIndex = -1;
  int power = 50;
  int turns;
  TilePicker navigator = null;

  public TileCursor() {
    this.tiles = new Coord[9];
    this.items = new Coord[15];
    this.reset();
  }

  public void reset() {
    this.target = null;
    for (int i = 0; i < tiles.length; i++) {
      this.tiles[i] = null;
    }
    for (int i = 0; i < items.length; i++) {
      this.items[i] = null;
    }
  }

  public void notifyListener(InfluenceMap sendTo) {
    if (navigator == null) {
      return;
    }
    if (sendTo == null) {
      return;
    }
    navigator.apply(sendTo, this);
  }

  public boolean save(SaveStream writeTo) {
    return true;
  }

  public boolean load(SaveReader readFrom) {
    return true;
  }
}
