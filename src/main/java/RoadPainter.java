/*
 * Turns two region indices into positions and has MapTools.drawNoisyLine join them with the two
 * given values. Seed 0 uses an unseeded generator; any other seed repeats the same noise.
 */
import java.util.Random;

public final class RoadPainter {
    private static Random rng;

    public static void drawRoad(MapGrid grid, int from, int to,
                                int value1, int value2, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        Coord a = TileMap.getRegionPos(from);
        Coord b = TileMap.getRegionPos(to);
        MapTools.drawNoisyLine(grid, a.col, a.row, b.col, b.row,
                                    value1, value2, rng);
    }
}
