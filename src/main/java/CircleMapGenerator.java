/*
 * Builds a map with a fixed feature around column 20, row 20. It seeds its own Random, fills the
 * tiles with random values and runs DungeonBuilder's layered generation. It then scatters tiles
 * around the centre, fills two rectangles and stamps a 3x2 block with a row beneath it. The static
 * rng is shared between nextRandom and the MapTools calls, so generate must run before nextRandom.
 */
import java.util.Random;

public final class CircleMapGenerator {
    private static Random rng;

    public static int nextRandom() {
        // Masking with Integer.MAX_VALUE keeps the result non-negative even when Math.abs returns
        // Integer.MIN_VALUE unchanged, so callers can safely use %.
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static void generate(MapGrid grid, int seed, int[] neighbors) {
        // A seed of 0 requests an unseeded Random; any other seed gives repeatable output.
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        int x;
        int y;
        for (x = 0; x < grid.getWidth(); ++x) {
            for (y = 0; y < grid.getHeight(); ++y) {
                grid.setTile(x, y, nextRandom());
            }
        }

        DungeonBuilder.build(grid, seed, neighbors);
        Coord pos = new Coord(20, 20);
        x = 0;
        // Picks the scatter value passed to scatterTiles: 0, 1 or 3 with roughly equal odds. Value
        // 2 is never chosen.
        switch (nextRandom() % 3) {
            case 0:
                x = 0;
                break;
            case 1:
                x = 1;
                break;
            case 2:
                x = 3;
        }

        MapTools.placeFeatures(grid, rng);
        MapTools.scatterTiles(grid, 20, 20, 10, x, -1, rng);
        grid.fillRect(2, 17, 17, 23, 23);
        grid.fillRect(2, 5, 20, 20, 20);
        y = 0;

        // y counts the cells visited, so the outer cells of the block at columns 19–21, rows 19–20
        // get tile indices 0, 1, 2, 3 and 5. The centre-bottom cell (dx 1, dy 1) gets value 2 with
        // tile 0.
        for (int dy = 0; dy < 2; ++dy) {
            for (int dx = 0; dx < 3; ++dx) {
                ++y;
                if (dx == 1 && dy == 1) {
                    grid.setTileValue(pos.col - 1 + dx, pos.row - 1 + dy, 2);
                    grid.setTile(pos.col - 1 + dx, pos.row - 1 + dy, 0);
                } else {
                    grid.setTileValue(pos.col - 1 + dx, pos.row - 1 + dy, 5);
                    grid.setTile(pos.col - 1 + dx, pos.row - 1 + dy, y - 1);
                }
            }
        }

        // Row 21, directly below the block, is set to value 2 across columns 19 to 21.
        for (int dx = 0; dx < 3; dx++) {
            grid.setTileValue(pos.col - 1 + dx, pos.row + 1, 2);
        }
    }
}
