/*
 * Fills a MapGrid procedurally from a shared static Random. The steps are random tile values, a
 * uniform fill, two inset area fills, clusters scattered along the four edges and around four
 * anchor positions, and a region-labeling pass applied back to the map. generateMap must run
 * before nextRandom or nextRandomValue, because the field they read stays null until then and
 * would throw NullPointerException.
 */
import java.util.Random;

// Builds a map from a seed; a seed of 0 picks a random one
public final class WorldMapGenerator
{
    /**
     * Used by both accessors and passed to Rng.permutation and every MapTools.scatterTiles call.
     * Each generateMap call replaces it.
     */
    private static Random rng;

    public static int nextRandom()
    {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the result is never negative. For
        // Integer.MIN_VALUE, where Math.abs alone stays negative, it gives 0.
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static int nextRandomValue()
    {
        return Math.abs(rng.nextInt()) & Integer.MAX_VALUE;
    }

    public static void generateMap(MapGrid map, int bseed)
    {
        if(bseed == 0)
            rng = new Random();
        else
            rng = new Random(bseed);
        for(int i = 0; i < map.getWidth(); i++)
        {
            for(int j = 0; j < map.getHeight(); j++)
                map.setTile(i, j, nextRandomValue());

        }

        map.fillAll(2);
        map.fillArea(0, 0, 0, map.getWidth() - 1, map.getHeight() - 1);
        map.fillArea(0, 1, 1, map.getWidth() - 2, map.getHeight() - 2);
        // Each of the four anchors takes a different entry of order plus 1 as its first
        // getTilePosition argument, with a second argument of 3..5.
        int order[] = Rng.permutation(4, rng);
        Coord depot = map.getTilePosition(order[0] + 1, 3 + nextRandomValue() % 3);
        MapTools.scatterTiles(map, depot.col, depot.row, 18 + nextRandomValue() % 8, 3, -1,rng);
        // Each edge pass steps 1 to 6 per iteration and scatters 5..9 tiles with third argument 0,
        // along row 0, row 39, column 0 and column 39. All four loops are bounded by getWidth.
        for(int i = 0; i < map.getWidth(); i += 1 + nextRandomValue() % 6 )
            MapTools.scatterTiles(map, i, 0, 5 + nextRandomValue() % 5, 0, -1,rng);

        for(int i = 0; i < map.getWidth(); i += 1 + nextRandomValue() % 6)
            MapTools.scatterTiles(map, i, 39, 5 + nextRandomValue() % 5, 0, -1,rng);

        for(int i = 0; i < map.getWidth(); i += 1 + nextRandomValue() % 6)
            MapTools.scatterTiles(map, 0, i, 5 + nextRandomValue() % 5, 0, -1,rng);

        for(int i = 0; i < map.getWidth(); i += 1 + nextRandomValue() % 6)
            MapTools.scatterTiles(map, 39, i, 5 + nextRandomValue() % 5, 0, -1,rng);

        Coord mine_a = map.getTilePosition(order[1] + 1, 3 + nextRandomValue() % 3);
        MapTools.scatterTiles(map, mine_a.col, mine_a.row, 10 + nextRandomValue() % 8, 0, -1,rng);

        Coord mine_b = map.getTilePosition(order[2] + 1, 3 + nextRandomValue() % 3);
        MapTools.scatterTiles(map, mine_b.col, mine_b.row, 10 + nextRandomValue() % 8, 0, -1,rng);

        Coord forge = map.getTilePosition(order[3] + 1, 3 + nextRandomValue() % 3);
        MapTools.scatterTiles(map, forge.col, forge.row, 12 + nextRandomValue() % 9, 1, -1,rng);
        // Regions are labeled from the finished grid and applied to the map as a template with 0.
        MapGrid regions = MapTools.labelRegions(map);
        map.applyTemplate(regions, 0);
        return;
    }
}
