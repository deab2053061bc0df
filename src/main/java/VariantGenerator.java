/*
 * Generates a map like TerrainGenerator's, but with a box from (10,10) to (30,30) and orientation
 * 0 for every step line. Then, on a coin flip, west and east plazas with corridors are added. Only
 * if they were drawn do further coin flips fill the middle areas and add tapered lines at the
 * corners. A group 0 border is drawn last. The number of nextRandom calls depends on earlier
 * branches, yet a fixed seed still repeats the whole map.
 */
import java.util.Random;

public final class VariantGenerator {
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
            new Coord(10, 10), new Coord(30, 30));

        int variance = nextRandom() % 3;
        MapTools.drawStepLine(grid, 0, 10, 20, 6, 4 + variance);
        MapTools.drawStepLine(grid, 0, 30, 20, 4, 4 + variance);

        // A 1-in-3 roll re-rolls variance for the vertical pair, and the new roll may repeat the
        // old value; otherwise the pair reuses the horizontal width.
        if (nextRandom() % 3 == 0) {
            variance = nextRandom() % 3;
        }

        MapTools.drawStepLine(grid, 0, 20, 10, 2, 4 + variance);
        MapTools.drawStepLine(grid, 0, 20, 30, 8, 4 + variance);

        boolean drewInner = false;
        if (nextRandom() % 2 == 0) {
            int tt = 1;
            int hw = 3;
            int bl = 3;
            // With hw and bl of 3, the plazas fill (2,17)-(5,23) and (34,17)-(37,23), and the
            // corridors fill rows 19 to 21 out to columns 15 and 25.
            grid.fillRect(tt, 2, 20 - bl, 2 + hw, 20 + bl);
            grid.fillRect(tt, 2 + hw, 19, 15, 21);
            grid.fillRect(tt, 37 - hw, 20 - bl, 37, 20 + bl);
            grid.fillRect(tt, 25, 19, 37 - hw, 21);
            drewInner = true;
        }

        int midTile = 1;
        int innerInset = 1;

        if (drewInner) {
            if (nextRandom() % 2 == 0) {
                grid.fillArea(midTile, 7, 7, 32, 32);
                grid.fillArea(midTile, 6, 6, 33, 33);

                if (nextRandom() % 2 == 0) {
                    MapTools.drawTaperedLine(grid, new Coord(5, 31), 5, 6, midTile);
                    MapTools.drawTaperedLine(grid, new Coord(34, 31), 5, 6, midTile);
                }
                if (nextRandom() % 2 == 0) {
                    MapTools.drawTaperedLine(grid, new Coord(5, 2), 5, 6, midTile);
                    MapTools.drawTaperedLine(grid, new Coord(34, 2), 5, 6, midTile);
                }
            }
        }

        grid.drawBorder(0);
    }
}
