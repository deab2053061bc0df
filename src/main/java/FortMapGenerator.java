/*
 * Generates a fort map from a seed using a shared static Random, unseeded when the seed is 0, so
 * nextPositive works only after generate has set it. Each tile gets a random value, then
 * DungeonBuilder and MapTools.placeFeatures run. On a coin flip a box around (20, 20) is filled
 * and may be refilled with a value from 0 to 9, and a fixed block is stamped at the midpoint.
 */
import java.util.Random;

public final class FortMapGenerator {
  public static int nextPositive() {
    // Math.abs(Integer.MIN_VALUE) is still negative; the mask clears the sign bit, so the result
    // is never below 0.
    return Math.abs(FortMapGenerator.random.nextInt()) & Integer.MAX_VALUE;
  }

  private static Random random;

  public static void generate(MapGrid map, int seed, int[] flags) {
    if (seed == 0) {
      FortMapGenerator.random = new Random();
    } else {
      FortMapGenerator.random = new Random(seed);
    }
    int w = map.getWidth();
    int h = map.getHeight();
    for (int x = 0; x < w; x++) {
      for (int y = 0; y < h; y++) {
        int rnd = nextPositive();
        map.setTile(x, y, rnd);
      }
    }
    DungeonBuilder.build(map, seed, flags);
    MapTools.placeFeatures(map, FortMapGenerator.random);
    final Coord midpoint = new Coord(20, 20);
    boolean fillFull = (nextPositive() % 2) == 0;
    if (fillFull) {
      map.fillRect(2, midpoint.col - 5, midpoint.row - 6, midpoint.col + 5, midpoint.row + 7);
      boolean emptyInner = (nextPositive() % 2) == 0;
      if (emptyInner) {
        MapTools.fillRect(
            map,
            midpoint.col - 5,
            midpoint.row - 6,
            midpoint.col + 5,
            midpoint.row + 7,
            (nextPositive() % 10));
      }
    }
    // 3x2 block at the midpoint: the middle of the lower row gets tile 2, the others tile 5
    int itemsLeft = 0;
    for (int dy = 0; dy < 2; dy++) {
      for (int dx = 0; dx < 3; dx++) {
        itemsLeft++;
        if ((dx != 1) || (dy != 1)) {
          map.setTileValue(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 5);
          // itemsLeft - 1 numbers the five outer cells 0, 1, 2, 3 and 5; 4 would fall on the
          // middle cell, which gets 0 instead.
          map.setTile(midpoint.col - 1 + dx, midpoint.row - 1 + dy, itemsLeft - 1);
          continue;
        }
        map.setTileValue(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 2);
        map.setTile(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 0);
      }
    }
    for (int dx = 0; dx < 3; dx++) {
      map.setTileValue(midpoint.col - 1 + dx, midpoint.row + 1, 2);
    }
  }
}
