/*
 * Builds a starting area on top of a DungeonBuilder layout. Seeded noise goes into every cell,
 * DungeonBuilder.build reuses the same seed and data, and then a group 2 square covers
 * (17,17)-(23,23), with (20,23) reset to value 0. A 3x2 block at columns 19 to 21, rows 19 to 20,
 * is stamped last. No border is drawn afterwards.
 */
import java.util.Random;

public final class StartAreaGenerator {
    private static Random rng;

    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static void generate(MapGrid grid, int seed, int[] data) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        int x = 0;
        while (x < grid.getWidth()) {
            int y = 0;
            while (y < grid.getHeight()) {
                grid.setTile(x, y, nextRandom());
                y = y + 1;
            }
            x = x + 1;
        }

        DungeonBuilder.build(grid, seed, data);

        Coord center = new Coord(20, 20);

        grid.fillRect(2, 17, 17, 23, 23);
        grid.setTileValue(20, 23, 2);
        grid.setTile(20, 23, 0);

        int tileIndex = 0;
        int row = 0;
        while (row < 2) {
            int col = 0;
            while (col < 3) {
                // tileIndex rises before use, so the cells get values 0, 1, 2, 3, then 5 at
                // (21,20): index 5 goes to the centre cell (20,20), which is set to group 2 with
                // value 0 instead.
                tileIndex = tileIndex + 1;
                if (col == 1 && row == 1) {
                    grid.setTileValue(center.col - 1 + col, center.row - 1 + row, 2);
                    grid.setTile(center.col - 1 + col, center.row - 1 + row, 0);
                } else {
                    grid.setTileValue(center.col - 1 + col, center.row - 1 + row, 5);
                    grid.setTile(center.col - 1 + col, center.row - 1 + row, tileIndex - 1);
                }
                col = col + 1;
            }
            row = row + 1;
        }
    }
}
