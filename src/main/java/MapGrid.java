/**
 * Grid of tiles, sized through SizedGrid, with two per-cell values written by setTile and
 * setTileValue. Methods address cells by column and row or by Coord. Bulk fills, rectangles and
 * borders sit beside spawn points, entity placement and blocking queries. The generators here
 * write only through setTile, setTileValue and the fill and border calls.
 */
public interface MapGrid extends SizedGrid {
    public int getTile(int col, int row);

    public int getTileAt(Coord origin);

    public int putTileAt(Coord pos, int tile);

    public int putTile(int col, int row, int tile);

    public void setTile(int col, int row, int value);

    public int setTileValue(int col, int row, int group);

    public void applyTemplate(MapGrid source, int tile);

    public void fillAll(int group);

    public void fillWithTile(int tile);

    public void drawBorder(int group);

    public void fillRect(int value, int minCol, int minRow, int maxCol, int maxRow);

    public void fillArea(int value, int minCol, int minRow, int maxCol, int maxRow);

    public Coord getSpawnPoint(int edge);

    public void accept(Locatable entity);

    public Coord getTilePosition(int corner, int inset);

    public int countOf(Coord pos);

    public int getValueAt(int col, int row);

    public boolean isBlocked(Coord pos);
}
