/*
 * Builds a crossroads-style map. Seeded noise is first written to every cell with setTile, then
 * fillAll(1) and MapTools carve four rectangles around a central box from (15,15) to (25,25).
 * Group 1 plazas and corridors are laid west, east, north and south, with one north-south corridor
 * running the full height. Group 3 corner marks go on each end plaza and group 4 cells along row
 * 20, and finally a group 0 border is drawn. Later steps overwrite earlier ones, so this order
 * sets the result.
 */
import java.util.Random;

public final class LayoutGenerator {
    private static Random rng;

    public static int nextRandom() {
        // Clearing the sign bit covers Math.abs(Integer.MIN_VALUE), which stays negative; that
        // case yields 0, so results are always 0..Integer.MAX_VALUE.
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    // Sets only the four corner tiles of the given rectangle.
    public static void drawRectangle(MapGrid grid, int left, int top, int right, int bottom, int tileType, int value) {
        // The same four corners are hit whichever way round the bounds are given, so calls with
        // top and bottom swapped still mark the rectangle.
        grid.setTileValue(left, top, tileType);
        grid.setTile(left, top, value);

        grid.setTileValue(right, top, tileType);
        grid.setTile(right, top, value);

        grid.setTileValue(right, bottom, tileType);
        grid.setTile(right, bottom, value);

        grid.setTileValue(left, bottom, tileType);
        grid.setTile(left, bottom, value);
    }

    public static void generate(MapGrid grid, int seed, int[] data) {
        // Seed 0 gives an unseeded generator, so the noise differs per run; any other seed repeats
        // it exactly.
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
            new Coord(15, 15), new Coord(25, 25));

        // These corner values, like doorType below, come from Rng.next() rather than this class's
        // seeded generator.
        drawRectangle(grid, 16, 16, 24, 24, 2, (Rng.next() % 10) + 0);

        int tileType = 1;
        int halfT = 4;
        int halfL = 4;
        // With halves of 4 this fills (2,16)-(6,24) as the west plaza; the next line joins it to
        // the box edge at column 15 with a corridor over rows 19 to 21.
        grid.fillRect(tileType, 2, 20 - halfL, 2 + halfT, 20 + halfL);
        grid.fillRect(tileType, 2 + halfT, 19, 15, 21);

        grid.fillRect(tileType, 37 - halfT, 20 - halfL, 37, 20 + halfL);
        grid.fillRect(tileType, 25, 19, 37 - halfT, 21);

        grid.fillRect(tileType, 20 - halfT, 2, 20 + halfT, 2 + halfL);
        // Spans rows 2 to 37, so it also serves as the south corridor; only the south plaza
        // follows.
        grid.fillRect(tileType, 19, 2, 21, 37);

        grid.fillRect(tileType, 20 - halfT, 37 - halfL, 20 + halfT, 37);

        int doorType = Rng.next() % 10;
        int wallIndex = 3;
        drawRectangle(grid, 2, 20 - halfL, 2 + halfT, 20 + halfL, wallIndex, doorType + 1);
        drawRectangle(grid, 37, 20 - halfL, 37 - halfT, 20 + halfL, wallIndex, doorType + 1);
        drawRectangle(grid, 20 - halfT, 2, 20 + halfT, 2 + halfL, wallIndex, doorType + 2);
        drawRectangle(grid, 20 - halfT, 37, 20 + halfT, 37 - halfL, wallIndex, doorType + 3);

        int treeType = 4;
        int sideOffset = 1;
        // Offsets 1, 3, 5 and 7 place group 4 at columns 8, 10, 12, 14 and 26, 28, 30, 32 on row
        // 20, inside the west and east corridors.
        grid.setTileValue(7 + sideOffset, 20, treeType);
        grid.setTileValue(25 + sideOffset, 20, treeType);
        sideOffset = 3;
        grid.setTileValue(7 + sideOffset, 20, treeType);
        grid.setTileValue(25 + sideOffset, 20, treeType);
        sideOffset = 5;
        grid.setTileValue(7 + sideOffset, 20, treeType);
        grid.setTileValue(25 + sideOffset, 20, treeType);
        sideOffset = 7;
        grid.setTileValue(7 + sideOffset, 20, treeType);
        grid.setTileValue(25 + sideOffset, 20, treeType);

        grid.drawBorder(0);
    }
}
