import java.util.Random;

public final class CircleMapGenerator {
    private static Random rng;

    public static int nextRandom() {
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static void generate(MapGrid grid, int seed, int[] neighbors) {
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

        for (int centerX = 0; centerX < 2; ++centerX) {
            for (int centerY = 0; centerY < 3; ++centerY) {
                ++y;
                if (centerY == 1 && centerX == 1) {
                    grid.setTileValue(pos.col - 1 + centerY, pos.row - 1 + centerX, 2);
                    grid.setTile(pos.col - 1 + centerY, pos.row - 1 + centerX, 0);
                } else {
                    grid.setTileValue(pos.col - 1 + centerY, pos.row - 1 + centerX, 5);
                    grid.setTile(pos.col - 1 + centerY, pos.row - 1 + centerX, y - 1);
                }
            }
        }

        for (int centerY = 0; centerY < 3; centerY++) {
            grid.setTileValue(pos.col - 1 + centerY, pos.row + 1, 2);
        }
    }
}
