import java.util.Random;

public final class MapPatcher {
    private static Random rng;

    public static void placeRectSeeded(MapGrid grid, int startX, int startY,
                                int width, int height,
                                int style, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        MapTools.carveJaggedPath(grid, TileMap.getRegionPos(startX),
                                    TileMap.getRegionPos(startY),
                                    width, height, 0, 2, rng);
    }

    public static void placeSquare(MapGrid grid, int startX, int startY,
                            int size, int style, int seed) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        MapTools.carveJaggedPath(grid, TileMap.getRegionPos(startX),
                                    TileMap.getRegionPos(startY),
                                    size, size, 0, 1, rng);
    }
}
