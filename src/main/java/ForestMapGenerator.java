/*
 * Builds a forest map on a MapGrid: a noise map is laid down first, then patches with paths are
 * drawn on a separate TileMap whose tileTypes 0 to 5 map onto themselves. That TileMap is then
 * laid over the noise. Every draw in this class comes from the static random field, which
 * generateForestMap sets, so it must run before nextRandom is used.
 */
import java.util.Random;

/*
ForestMapGenerator fills the grid with the noise map, then draws one patch (sometimes two) with a path leading
away from it onto a tile map, and finally copies that tile map onto the grid, skipping tile 0.
*/

public final class ForestMapGenerator
{
        public ForestMapGenerator()
        {
        }

        /**
         * Masking with Integer.MAX_VALUE clears the sign bit, so the result is never negative,
         * even when nextInt returns Integer.MIN_VALUE, whose Math.abs is still negative; the %
         * ranges below rely on this.
         */
        public static int nextRandom()
        {
                return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
        }

        public static void generateForestMap(MapGrid mapgrid, int i, int ai[])
        {
                // Seed 0 gives an unrepeatable map and any other seed a repeatable one. The same
                // seed goes to the noise pass, which seeds its own generator, so this field is not
                // advanced by it.
                if(i == 0)
                        random = new Random();
                else
                        random = new Random(i);
                TileMap terrainmap = new TileMap();
                NoiseMapGenerator.generateNoiseMap(mapgrid, i, null);
                terrainmap.tileTypes[0] = 0;
                terrainmap.tileTypes[1] = 1;
                terrainmap.tileTypes[2] = 2;
                terrainmap.tileTypes[3] = 3;
                terrainmap.tileTypes[4] = 4;
                terrainmap.tileTypes[5] = 5;
                int k = 0;
                int l = 0;
                // Patch sizes are 6 to 12. The centre ranges from -5 to width+4, and likewise for
                // height, so a patch may lie partly off the tile map.
                int i1 = 6 + nextRandom() % 7;
                int j1 = 6 + nextRandom() % 7;
                int k1 = -5 + nextRandom() % (terrainmap.getWidth() + 10);
                int l1 = -5 + nextRandom() % (terrainmap.getHeight() + 10);
                MapTools.drawJitteredBar(terrainmap, new Coord(k1, l1), i1, j1, 2, -1, random);
                MapTools.replaceTilesNear(terrainmap, new Coord(k1, l1), 0, 2, 1, 0, random);
                MapTools.carveRandomPath(terrainmap, k1, l1, 20, 20, 1, random);
                // Half the time a second, smaller patch is drawn, with sizes 6 to 9 and its centre
                // always inside the map.
                if(nextRandom() % 2 == 0)
                {
                        int i2 = 6 + nextRandom() % 4;
                        int j2 = 6 + nextRandom() % 4;
                        int k2 = nextRandom() % terrainmap.getWidth();
                        int l2 = nextRandom() % terrainmap.getHeight();
                        MapTools.drawJitteredBar(terrainmap, new Coord(k2, l2), i2, j2, 2, -1, random);
                        MapTools.replaceTilesNear(terrainmap, new Coord(k2, l2), 0, 2, 1, 0, random);
                        MapTools.carveRandomPath(terrainmap, k2, l2, 20, 20, 1, random);
                }
                MapTools.copyTilesExcept(terrainmap, mapgrid, 0);
        }

        private static Random random;
}
