/*
 * Generates a village map from a seed using a shared static Random, unseeded when the seed is 0,
 * which nextPositive and drawBuilding read, so generate must set it before either runs. After
 * random tile values, DungeonBuilder and MapTools.placeFeatures, it fills a box reaching 10 cells
 * around (20, 20), draws three nested squares of half-width 4, 6 and 8 with drawBuilding, and
 * stamps the midpoint block.
 */
import java.util.Random;

public final class VillageMapGenerator {
  public static int nextPositive() {
    // The mask clears the sign bit that Math.abs leaves set for Integer.MIN_VALUE, so results are
    // never below 0.
    return Math.abs(VillageMapGenerator.random.nextInt()) & Integer.MAX_VALUE;
  }

  private static Random random;

  // Fills the rectangle and puts one wall tile at a random spot on its border
  public static void drawBuilding(
      MapGrid map,
      int floorTile,
      int wallTile,
      int left,
      int top,
      int right,
      int bottom) {
    map.fillArea(floorTile, left, top, right, bottom);
    int doorX, doorY;
    // A coin flip picks a top or bottom edge versus a left or right one; the other coordinate
    // stays two cells from each corner, e.g. left 16, right 24 gives x = 18 + draw % 4, so 18 to
    // 21. right - left and bottom - top must exceed 4, since a span of 4 divides by zero.
    if ((nextPositive() % 2) == 0) {
      doorX = (left + 2) + (nextPositive() % (right - left - 4));
      doorY = ((nextPositive() % 2) == 0) ? top : bottom;
    } else {
      doorY = (top + 2) + (nextPositive() % (bottom - top - 4));
      doorX = ((nextPositive() % 2) == 0) ? left : right;
    }
    map.setTileValue(doorX, doorY, wallTile);
  }

  public static void generate(MapGrid map, int seed, int[] flags) {
    if (seed == 0) {
      VillageMapGenerator.random = new Random();
    } else {
      VillageMapGenerator.random = new Random(seed);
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
    MapTools.placeFeatures(map, VillageMapGenerator.random);
    final Coord midpoint = new Coord(20, 20);
    map.fillRect(2, midpoint.col - 10, midpoint.row - 10, midpoint.col + 10, midpoint.row + 10);
    drawBuilding(
        map,
        3,
        2,
        midpoint.col - 4,
        midpoint.row - 4,
        midpoint.col + 4,
        midpoint.row + 4);
    drawBuilding(
        map,
        3,
        2,
        midpoint.col - 6,
        midpoint.row - 6,
        midpoint.col + 6,
        midpoint.row + 6);
    drawBuilding(
        map,
        3,
        2,
        midpoint.col - 8,
        midpoint.row - 8,
        midpoint.col + 8,
        midpoint.row + 8);
    // 3x2 block at the midpoint: the middle of the lower row gets tile 2, the others tile 5
    int itemsLeft = 0;
    for (int dy = 0; dy < 2; dy++) {
      for (int dx = 0; dx < 3; dx++) {
        itemsLeft++;
        if ((dx != 1) || (dy != 1)) {
          map.setTileValue(midpoint.col - 1 + dx, midpoint.row - 1 + dy, 5);
          // itemsLeft - 1 numbers the five outer cells 0, 1, 2, 3 and 5; the middle cell gets 0.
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
