/*
 * Carves a road between two regions. It reseeds a shared Random and passes the regions' positions
 * to MapTools.carveJaggedPath. The speckled variant passes two tile values with mode 2, and the
 * jagged variant passes one value twice with mode 1.
 */
import java.util.Random;

public final class MapPatcher {
    private static Random rng;

    public static void drawSpeckledRoad(MapGrid grid, int from, int to,
                                int value1, int value2,
                                int style, int seed) {
        // A seed of 0 gives a fresh unseeded Random, so the road differs on each call; any other
        // seed repeats the same road.
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        MapTools.carveJaggedPath(grid, TileMap.getRegionPos(from),
                                    TileMap.getRegionPos(to),
                                    value1, value2, 0, 2, rng);
    }

    public static void drawJaggedRoad(MapGrid grid, int from, int to,
                            int value, int style, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        MapTools.carveJaggedPath(grid, TileMap.getRegionPos(from),
                                    TileMap.getRegionPos(to),
                                    value, value, 0, 1, rng);
    }
}
