/*
 * Fills every cell with a non-negative random value, seeded by seed or unseeded when seed is 0,
 * then calls fillAll(1) and draws a room of 4 with an inner fill of 5.
 */
import java.util.Random;

public final class HutMapGenerator {
   private static Random random;

    public static int nextNonNegative() {
        // Math.abs(Integer.MIN_VALUE) is still negative; the mask clears its sign bit, giving 0.
        return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
   }

    public static void generateMap(MapGrid world, int seed, int[] neighbors) {
      if (seed == 0) {
         random = new Random();
      } else {
         random = new Random(seed);
      }

        for(int col = 0; col < world.getWidth(); ++col) {
            for(int row = 0; row < world.getHeight(); ++row) {
            world.setTile(col, row, nextNonNegative());
         }
      }

      world.fillAll(1);
      Coord topLeft = new Coord(19, 19);
      Coord roomSize = new Coord(4, 4);
      // 20 - 4/2 puts the corner at (18,18), so the two rects span 18..22 and 19..21.
      topLeft.col = 20 - roomSize.col / 2;
      topLeft.row = 20 - roomSize.row / 2;
        world.fillRect(4, topLeft.col, topLeft.row, topLeft.col + roomSize.col, topLeft.row + roomSize.row);
        world.fillRect(5, topLeft.col + 1, topLeft.row + 1, topLeft.col + roomSize.col - 1, topLeft.row + roomSize.row - 1);
    }
}
