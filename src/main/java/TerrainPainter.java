/*
 * Paints terrain. generate reseeds the shared Random, fills the tiles randomly and sets every tile
 * value to 2. It then checks neighbor entries 4, 6, 8, 2, 7, 9, 3 and 1, and for each one at most
 * 1 it paints that value along the left, right, top or bottom edge, or at the top-left, top-right,
 * bottom-right or bottom-left corner. paintBlob draws a rough disc around a centre. nextRandom
 * reads whichever Random seed or generate set last, so one of them must run first.
 */
import java.util.Random;

public final class TerrainPainter {
    private static Random rng;

    public static void paintBlob(MapGrid grid, int centerX, int centerY,
                          int radius, int insideTile, int outsideTile) {
        Coord pos = new Coord(0, 0);
        Coord origin = new Coord(0, 0);

        // Offsets run from -radius to radius-1 on each axis, so the covered square is one cell
        // short on the high side.
        for (pos.col = -radius; pos.col < radius; ++pos.col) {
            for (pos.row = -radius; pos.row < radius; ++pos.row) {
                int distance = pos.distanceTo(origin);
                // The threshold is radius-2 or radius-3, chosen per cell, which roughens the rim.
                // For radius 5, distances up to 2 are always inside and distance 3 is inside about
                // half the time. A distance of -1 counts as outside.
                if (distance != -1 &&
                    distance <= radius - 2 - nextRandom() % 2) {
                    // A negative tile value leaves that side unchanged.
                    if (insideTile >= 0) {
                        grid.setTileValue(pos.col + centerX, pos.row + centerY,
                                         insideTile);
                    }
                } else if (outsideTile >= 0) {
                    grid.setTileValue(pos.col + centerX, pos.row + centerY,
                                     outsideTile);
                }
            }
        }

    }

    /**
     * Seed 0 gives an unseeded Random; any other seed makes the generation repeatable.
     */
    public static void seed(int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }
    }

    public static void generate(MapGrid grid, int seed, int[] neighbors) {
        seed(seed);
        int x;
        int y;

        for (x = 0; x < grid.getWidth(); ++x) {
            for (y = 0; y < grid.getHeight(); ++y) {
                grid.setTile(x, y, nextRandom());
            }
        }

        if (neighbors != null) {
            for (int index = 0; index < neighbors.length; ++index) {
            }
        }

        // Every tile value starts at 2 here, and the edge and corner passes below paint over it.
        grid.fillAll(2);
        // When neighbors is non-null it needs at least 10 entries, because index 9 is read. Each
        // edge band is 3 tiles deep; for index 4 that is columns 0..2. Blobs of radius 5..9 are
        // then centred along the edge every 1 to 6 tiles.
        if (neighbors != null && neighbors[4] <= 1) {
            grid.fillRect(neighbors[4], 0, 0, 2,
                          grid.getHeight() - 1);

            for (y = 0; y < grid.getHeight(); y += 1 + nextRandom() % 6) {
                paintBlob(grid, 0, y, 5 + nextRandom() % 5,
                          neighbors[4], -1);
            }
        }

        if (neighbors != null && neighbors[6] <= 1) {
            grid.fillRect(neighbors[6],
                          grid.getWidth() - 3, 0, grid.getWidth() - 1,
                          grid.getHeight() - 1);

            for (y = 0; y < grid.getHeight(); y += 1 + nextRandom() % 6) {
                paintBlob(grid, grid.getWidth() - 1, y,
                          5 + nextRandom() % 5, neighbors[6], -1);
            }
        }

        if (neighbors != null && neighbors[8] <= 1) {
            grid.fillRect(neighbors[8], 0, 0,
                          grid.getWidth() - 1, 2);

            for (x = 0; x < grid.getWidth(); x += 1 + nextRandom() % 6) {
                paintBlob(grid, x, 0, 5 + nextRandom() % 5, neighbors[8], -1);
            }
        }

        if (neighbors != null && neighbors[2] <= 1) {
            grid.fillRect(neighbors[2], 0,
                          grid.getHeight() - 3, grid.getWidth() - 1,
                          grid.getHeight() - 1);

            for (x = 0; x < grid.getWidth(); x += 1 + nextRandom() % 6) {
                paintBlob(grid, x, grid.getHeight() - 1,
                          5 + nextRandom() % 5, neighbors[2], -1);
            }
        }

        // Each corner gets a single larger blob of radius 8..15, centred on the corner tile.
        if (neighbors != null && neighbors[7] <= 1) {
            paintBlob(grid, 0, 0, 8 + nextRandom() % 8, neighbors[7],
                      -1);
        }

        if (neighbors != null && neighbors[9] <= 1) {
            paintBlob(grid, grid.getWidth() - 1, 0, 8 + nextRandom() % 8,
                      neighbors[9], -1);
        }

        if (neighbors != null && neighbors[3] <= 1) {
            paintBlob(grid, grid.getWidth() - 1, grid.getHeight() - 1,
                      8 + nextRandom() % 8, neighbors[3], -1);
        }

        if (neighbors != null && neighbors[1] <= 1) {
            paintBlob(grid, 0, grid.getHeight() - 1,
                      8 + nextRandom() % 8, neighbors[1], -1);
        }

    }

    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }
}
