/*
 * Generates a tower map from a seed using a shared static Random, unseeded when the seed is 0,
 * which nextPositive reads, so generate must run first. After random tile values, DungeonBuilder
 * and MapTools.placeFeatures, it fills a box around (20, 20) twice, the second time with 0. It may
 * add small wall corners, always lays columns below the centre with optional outer ones, and
 * stamps the midpoint block.
 */
import java.util.Random;

public final class TowerMapGenerator {
  public static int nextPositive() {
    // Math.abs(Integer.MIN_VALUE) is still negative; the mask clears the sign bit so results are
    // never below 0.
    return Math.abs(TowerMapGenerator.random.nextInt()) & Integer.MAX_VALUE;
  }

  private static Random random;

  public static void generate(MapGrid map, int seed, int[] flags) {
    if (seed == 0) {
      TowerMapGenerator.random = new Random();
    } else {
      TowerMapGenerator.random = new Random(seed);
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
    MapTools.placeFeatures(map, TowerMapGenerator.random);
    final Coord midpoint = new Coord(20, 20);
    int flaggedForClear = 0;
    map.fillRect(2, midpoint.col - 6, midpoint.row - 7, midpoint.col + 6, midpoint.row + 8);
    MapTools.fillRect(
        map, midpoint.col - 6, midpoint.row - 7, midpoint.col + 6, midpoint.row + 8, 0);
    boolean generateWalls = (nextPositive() % 2) == 0;
    if (generateWalls) {
      // On a coin flip two L-shaped groups of three cells get value 3, mirrored left and right
      // above the centre.
      map.setTileValue(midpoint.col - 3, midpoint.row - 4, 3);
      map.setTileValue(midpoint.col - 2, midpoint.row - 4, 3);
      map.setTileValue(midpoint.col - 3, midpoint.row - 3, 3);
      map.setTileValue(midpoint.col + 3, midpoint.row - 4, 3);
      map.setTileValue(midpoint.col + 2, midpoint.row - 4, 3);
      map.setTileValue(midpoint.col + 3, midpoint.row - 3, 3);
    }
    // Starts true and flips on an even draw, so the outer columns appear about half the time.
    boolean sideColumns = true;
    if ((nextPositive() % 2) == 0) {
      sideColumns = !sideColumns;
    }
    // Rows row + 2 to row + 5: columns col - 1 and col + 1 always get 3, and col - 2 and col + 2
    // get 1 only when sideColumns holds.
    for (int y = 0; y < 4; y++) {
      map.setTileValue(midpoint.col - 1, midpoint.row + 2 + y, 3);
      map.setTileValue(midpoint.col + 1, midpoint.row + 2 + y, 3);
      if (sideColumns) {
        map.setTileValue(midpoint.col - 2, midpoint.row + 2 + y, 1);
        map.setTileValue(midpoint.col + 2, midpoint.row + 2 + y, 1);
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
          // middle cell, which gets 0.
          map.setTile(midpoint.col - 1 + dx, midpoint.row - 1 + dy, itemsLeft - 1);
          continue;
        }
        map.setTileValue(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 2);
        map.setTile(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 0);
      }
    }
    // The row just below the block, row + 1, gets value 2 in all three columns.
    for (int dx = 0; dx < 3; dx++) {
      map.setTileValue(midpoint.col - 1 + dx, midpoint.row + 1, 2);
    }
  }
}
