/*
 * Generates a map in which seeded noise fills every cell, fillAll(1) and MapTools carve around a
 * box from (13,13) to (27,27), and four step lines start at (10,20), (30,20), (20,10) and (20,30).
 * Then a group 0 border is drawn.
 */
import java.util.Random;

public final class TerrainGenerator {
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

        grid.fillAll(1);

        Coord center = new Coord(20, 20);

        int tileValue = 0;
        MapTools.fillFourRects(grid, tileValue,
            new Coord(0, 0), new Coord(grid.getWidth(), grid.getHeight()),
            new Coord(13, 13), new Coord(27, 27));

        int orientation = 0;
        if (nextRandom() % 2 == 0) {
            orientation = 1;
        }

        // Both horizontal lines share this width and orientation; each vertical line rolls its own
        // width.
        int width = 4 + (nextRandom() % 3);
        MapTools.drawStepLine(grid, orientation, 10, 20, 6, width);
        MapTools.drawStepLine(grid, orientation, 30, 20, 4, width);

        int orientation2 = 0;
        if (nextRandom() % 2 == 0) {
            orientation2 = 1;
        }

        MapTools.drawStepLine(grid, orientation2, 20, 10, 2, 4 + (nextRandom() % 3));
        MapTools.drawStepLine(grid, orientation2, 20, 30, 8, 4 + (nextRandom() % 3));

        grid.drawBorder(0);
    }
}
