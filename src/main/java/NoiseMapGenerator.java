import java.util.Random;

/*
NoiseMapGenerator fills the grid with random tile values and then carves winding paths through a chain of
random points kept at least 3 cells away from the borders.
*/

public final class NoiseMapGenerator
{
        public NoiseMapGenerator()
        {
        }

        public static int nextRandom()
        {
                return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
        }

        public static void generateNoiseMap(MapGrid mapgrid, int i, int ai[])
        {
                if(i == 0)
                        random = new Random();
                else
                        random = new Random(i);
                int j = 0;
                mapgrid.fillAll(0);
                for(int k = 0; k < mapgrid.getWidth(); k++)
                {
                        for(int i1 = 0; i1 < mapgrid.getHeight(); i1++)
                                mapgrid.setTile(k, i1, nextRandom());

                }

                // This keeps each point at least 3 cells from every edge. A width of 20 gives
                // columns 3 to 16. Width and height must exceed 6, because at exactly 6 the modulo
                // is by zero.
                int l = nextRandom() % (mapgrid.getWidth() - 6) + 3;
                int j1 = nextRandom() % (mapgrid.getHeight() - 6) + 3;
                // At least 21 segments, then each further one with a 14 in 15 chance
                for(int k1 = 0; k1 <= 20 || nextRandom() % 15 != 0; k1++)
                {
                        int l1 = nextRandom() % (mapgrid.getWidth() - 6) + 3;
                        int i2 = nextRandom() % (mapgrid.getHeight() - 6) + 3;
                        // Each segment starts where the previous one ended, so all the paths form
                        // one connected chain.
                        MapTools.carveRandomPath(mapgrid, l, j1, l1, i2, 1, random);
                        l = l1;
                        j1 = i2;
                }

                // The border is drawn last and overwrites any edge cell a path reached.
                mapgrid.drawBorder(0);
        }

        private static Random random;
}
