/*
 * Clears the grid to tile 0 and draws rooms in tile 1, carving each new room's path to the bottom
 * cell of the room before it; the first room gets no path. The opening random fill advances the
 * generator by width times height draws, so for one seed the room layout also depends on the grid
 * size.
 */
import java.util.Random;

/*
RoomMapGenerator fills the grid with random tile values, then places a random number of rectangular rooms,
connecting each new room to the previous one with a path.
*/

public final class RoomMapGenerator
{
        public RoomMapGenerator()
        {
        }

        public static int nextRandom()
        {
                return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
        }

        public static void generateRoomMap(MapGrid mapgrid, int i, int ai[])
        {
                if(i == 0)
                        random = new Random();
                else
                        random = new Random(i);
                for(int j = 0; j < mapgrid.getWidth(); j++)
                {
                        for(int k = 0; k < mapgrid.getHeight(); k++)
                                mapgrid.setTile(j, k, nextRandom());

                }

                mapgrid.fillAll(0);
                int l = 5 + nextRandom() % 5;
                Coord coord = new Coord(20, 20);
                Coord coord2 = null;
                for(int i1 = 0; i1 < l; i1++)
                {


                        // Rooms number 5 to 9, with j1 from 3 to 6 and k1 from 6 to 9.
                        int j1 = 3 + nextRandom() % 4;
                        int k1 = 6 + nextRandom() % 4;
                        // col lies in [j1+2, width-j1-3] and row in [2, height-k1-2]. The divisors
                        // need width above 16 and height above 12, or % by zero throws. Example:
                        // width 40 and j1 4 give col 6 to 33.
                        coord.col = j1 + 2 + nextRandom() % (mapgrid.getWidth() - (j1 + 2) * 2);
                        coord.row = 2 + nextRandom() % (mapgrid.getHeight() - k1 - 3);
                        // The path is carved before the new room is drawn, from its start cell to
                        // the previous room's bottom cell.
                        if(coord2 != null)
                                MapTools.carveRandomPath(mapgrid, coord.col, coord.row, coord2.col, coord2.row, 1, random);
                        MapTools.drawTaperedLine(mapgrid, coord, j1, k1, 1);
                        if(coord2 == null)
                                coord2 = new Coord(20, 20);
                        // coord2 copies the values rather than sharing the object, because coord
                        // is overwritten next pass. It marks row+k1-1, the room's last row.
                        coord2.col = coord.col;
                        coord2.row = coord.row + k1 - 1;
                }

        }

        private static Random random;
}
