public interface MapGenerator {
  void apply(InfluenceMap im, TileCursor tc);
}
