public final class TileCursor implements Persistable {
  Coord[] tiles;
  Coord seltile;
  Coord[] items;
  int lastitemindex = -1;
  int gold = 50;
  int turns;
  MapGenerator listener = null;

  public TileCursor() {
    this.tiles = new Coord[9];
    this.items = new Coord[15];
    this.reset();
  }

  public void reset() {
    this.seltile = null;
    for (int i = 0; i < tiles.length; i++) {
      this.tiles[i] = null;
    }
    for (int i = 0; i < items.length; i++) {
      this.items[i] = null;
    }
  }

  public void notifyListener(InfluenceMap sendTo) {
    if (listener == null) {
      return;
    }
    if (sendTo == null) {
      return;
    }
    if (this == null) {
      return;
    }
    listener.cursorChanged(sendTo, this);
  }

  public boolean onMove(SaveStream writeTo) {
    return true;
  }

  public boolean onUse(SaveReader readFrom) {
    return true;
  }
}
