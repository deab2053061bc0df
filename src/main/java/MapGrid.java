public interface MapGrid extends SizedGrid {
    public int getTile(int col, int row);

    public int getTileAt(Coord origin);

    public int countTilesNear(Coord center, int range);

    public int getTileData(int col, int row, int table);

    public void setTile(int col, int row, int tileInfo);

    public int setTileValue(int col, int row, int value);

    public void applyTemplate(MapGrid source, int offset);

    public void smooth(int passes);

    public void setBorder(int value);

    public void finish(int region);

    public void fillRect(int value, int minCol, int minRow, int maxCol, int maxRow);

    public void fillArea(int value, int minCol, int minRow, int maxCol, int maxRow);

    public Coord getSpawnPoint(int row);

    public void accept(Locatable entity);

    public Coord getTilePosition(int col, int row);

    public int countOf(Coord pos);

    public int getValueAt(int col, int row);

    public boolean isBlocked(Coord pos);
}
