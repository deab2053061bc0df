/*
 * Generates a layered map. build reseeds a shared Random, paints edge terrain, runs the scatter
 * pass and then placeRooms. placeRooms chooses a random number of room centres below roomCount. It
 * then marks tiles whose direction-4 and direction-8 neighbours are out of bounds or blocked with
 * value 3 or 4, and it does so more often near a room. roomCount is a shared static: the
 * constructor sets it to 5, and placeRooms resets it to 5 when it is zero or negative.
 */
import java.util.Random;

public final class DungeonBuilder {
    private static Random rng;
    public static int roomCount;

    public DungeonBuilder() {
        roomCount = 5;
    }

    public static void placeRooms(MapGrid grid, Random random) {
        if (roomCount <= 0) {
            roomCount = 5;
        }

        Coord pos = new Coord(0, 0);
        Coord[] rooms = new Coord[5];
        int[] sizes = new int[5];

        for (int index = 0; index < rooms.length; ++index) {
            rooms[index] = null;
        }

        // With roomCount 5 this yields 0 to 4 rooms, so at least one slot stays null.
        int count = Rng.next(random) % roomCount;

        for (int index = 0; index < count; ++index) {
            rooms[index] = new Coord(Rng.next(random) % grid.getWidth(),
                                    Rng.next(random) % grid.getHeight());
            // Room size is roomCount plus 2 or 3, e.g. 7 or 8 when roomCount is 5.
            sizes[index] = 2 + Rng.next(random) % 2 + roomCount;
        }

        int carved = 0;

        pos.row = 0;
        while (pos.row < grid.getHeight()) {
            for (pos.col = 0; pos.col < grid.getWidth(); ++pos.col) {
                Coord adjacent = pos.stepDirection(4);

                // A tile is a candidate only when its direction-4 neighbour is outside the grid or
                // blocked, and the same holds for direction 8.
                if (!grid.inBounds(adjacent.col, adjacent.row) ||
                    grid.isBlocked(pos.stepDirection(4))) {
                    Coord far = pos.stepDirection(8);
                    if (!grid.inBounds(far.col, far.row) ||
                        grid.isBlocked(pos.stepDirection(8))) {
                        int nearby = 0;

                        // Scanning stops at the first null slot, so only the rooms filled above
                        // are checked. Each room for which isNear reports true adds 2.
                        for (int k = 0;
                             k < rooms.length && rooms[k] != null; ++k) {
                            if (pos.isNear(rooms[k], sizes[k])) {
                                nearby += 2;
                            }
                        }

                        // Tiles close to a room centre are more likely to be set
                        if (Rng.next(random) % 55 <= nearby + roomCount) {
                            // The roll in 0..54 must not exceed nearby + roomCount. With roomCount
                            // 5, a tile near no room is carved with odds 6 in 55, and a tile near
                            // two rooms with odds 10 in 55.
                            ++carved;
                            // Value 4 goes only to tiles with no room nearby, and only on 1 in 23
                            // of those carved tiles; every other carved tile gets 3.
                            if (nearby == 0 && Rng.next(random) % 23 == 0) {
                                grid.setTileValue(pos.col, pos.row, 4);
                            } else {
                                grid.setTileValue(pos.col, pos.row, 3);
                            }
                        }
                    }
                }
            }

            ++pos.row;
        }

    }

    public static void build(MapGrid grid, int seed, int[] neighbors) {
        if (seed == 0) {
            rng = new Random();
        } else {
            rng = new Random(seed);
        }

        // ScatterBuilder.scatter calls TerrainPainter.generate again with the same seed before
        // adding its blobs. placeRooms then draws from this class's own Random.
        TerrainPainter.generate(grid, seed, neighbors);
        ScatterBuilder.scatter(grid, seed, neighbors);
        placeRooms(grid, rng);
    }
}
