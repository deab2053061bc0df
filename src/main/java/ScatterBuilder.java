/*
 * Paints the base terrain through TerrainPainter.generate, then places three to five square blobs
 * of random size at random positions. Each blob is painted only where MapTools reports the area
 * clear. The Random is reseeded on each call and shared with nextRandom.
 */
import java.util.Random;

public final class ScatterBuilder {
    private static Random rng;

    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static void scatter(MapGrid grid, int seed, int[] neighbors) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        TerrainPainter.generate(grid, seed, neighbors);

        // count is 3 plus 0..2, so 3 to 5 blob attempts are made.
        for (int index = 0, count = 3 + nextRandom() % 3; index < count; ++index) {
            Coord extent = new Coord(0, 0);
            Coord pos = new Coord(0, 0);

            // Subtracting 3 lets a blob centre lie up to 3 tiles left of or above the grid, e.g.
            // -3 when the roll is a multiple of the width.
            pos.col = nextRandom() % grid.getWidth() - 3;
            pos.row = nextRandom() % grid.getHeight() - 3;
            extent.col = 3 + nextRandom() % 4;
            extent.row = extent.col;

            // The clear check uses a radius two larger than the blob.
            if (MapTools.isAreaClear(grid, pos, extent.col + 2)) {
                int tile;
                // On one roll in 19 the blob paints tile 1 with its radius cut by 2, so an extent
                // of 3..6 becomes 1..4. Otherwise it paints tile 0 at full size.
                if (nextRandom() % 19 == 0) {
                    extent.col -= 2;
                    tile = 1;
                } else {
                    tile = 0;
                }

                // An outside tile of -1 leaves the cells around the blob unchanged.
                TerrainPainter.paintBlob(grid, pos.col, pos.row,
                                     extent.col, tile, -1);
            }
        }
    }
}
