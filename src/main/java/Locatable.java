/**
 * Contract for objects that report and accept a tile coordinate.
 */
public interface Locatable
{
    Coord getTile();
    void  setTile(Coord coord);
}
