/**
 * One-method callback that takes an influence map and a tile cursor.
 */
public interface TilePicker {
  void apply(InfluenceMap im, TileCursor tc);
}
