import static org.junit.Assert.*;
import org.junit.Test;

/** Walking, changing sector, the layers of every place and the map view. */
public class WorldJobsTest {
    private static Hero player() {
        return game.session.getLeader();
    }

    /** Presses key with the player at from and no other unit about. */
    private static void stepFrom(TestCore core, Coord from, int key) {
        game.session.clearUnitsExceptLeader();
        player().position = from.copy();
        core.press(new int[]{key});
    }

    /** A world cell that, with its four neighbours, the player may enter, and that holds no place. */
    private static Coord openWorldCell() {
        // Scanning 2 to 37 keeps all four neighbours within 1 to 38.
        for (int c = 2; c < 38; c++) {
            for (int r = 2; r < 38; r++) {
                Coord h = new Coord(c, r);
                if (game.world.unitAtPos(h) == null && game.world.accepts(h) && game.world.accepts(new Coord(c + 1, r))
                        && game.world.accepts(new Coord(c - 1, r)) && game.world.accepts(new Coord(c, r + 1))
                        && game.world.accepts(new Coord(c, r - 1))) {
                    return h;
                }
            }
        }
        throw new AssertionError("no open world cell");
    }

    @Test
    public void keysWalkOneCellButNotIntoWallsNorOffTheWorld() {
        TestCore core = TestCore.newGame("Normal", "Female");
        TileMap m = game.currentSector;
        Coord straight = null, diagonal = null, wall = null;
        // The last match of each kind is kept; wall is a walkable cell whose east neighbour is
        // not.
        for (int c = 1; c < 39; c++) {
            for (int r = 1; r < 39; r++) {
                Coord p = new Coord(c, r);
                if (m.accepts(p)) {
                    if (m.accepts(new Coord(c + 1, r))) {
                        straight = p;
                    } else {
                        wall = p;
                    }
                    if (m.accepts(new Coord(c + 1, r + 1))) {
                        diagonal = p;
                    }
                }
            }
        }
        stepFrom(core, straight, 6);
        assertEquals("" + new Coord(straight.col + 1, straight.row), "" + player().position);
        stepFrom(core, diagonal, 9);
        assertEquals("" + new Coord(diagonal.col + 1, diagonal.row + 1), "" + player().position);
        stepFrom(core, wall, 6);
        assertEquals("" + wall, "" + player().position);
        // on a world cell at the world's edge (never walkable, so set directly) the edge holds the player
        Coord at = new Coord(39, 20);
        player().homePosition = at.copy();
        stepFrom(core, at, 6);
        assertEquals("" + at, "" + player().homePosition);
        assertEquals("" + at, "" + player().position);
    }

    @Test
    public void walkingOffTheSectorEdgeEntersTheNeighbouringCell() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Coord home = openWorldCell();
        // key, dx, dy, the cell left from, the edge the player must then stand on (col or row)
        int[][] ways = {{6, 1, 0, 39, 20}, {2, 0, -1, 20, 0}};
        for (int i = 0; i < ways.length; i++) {
            // Each way starts again from home, so both are measured from the same cell.
            assertTrue(game.teleport(home));
            TileMap before = game.currentSector;
            stepFrom(core, new Coord(ways[i][3], ways[i][4]), ways[i][0]);
            Coord next = new Coord(home.col + ways[i][1], home.row + ways[i][2]);
            Hero v = player();
            assertEquals("" + next, "" + v.homePosition);
            assertTrue(game.world.isExplored(next.col, next.row));
            assertNotSame(before, game.currentSector);
            assertEquals("" + next, "" + game.world.playerPos);
            if (ways[i][1] != 0) {
                // The player enters on the opposite edge, e.g. leaving from col 39 lands on col 0.
                assertEquals(39 - ways[i][3], v.position.col);
            } else {
                assertEquals(39 - ways[i][4], v.position.row);
            }
        }
    }

    @Test
    public void exitsLeadDownAndUpALayer() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero v = player();
        // a cave: down its entrance and back up its stairs
        Tile cave = game.world.unitByIndex(25);
        assertTrue(game.teleport(cave.getTile()));
        Coord down = game.currentSector.getEndPos();
        // Standing west of the exit and pressing 6 steps onto it; going down lands on the new
        // layer's start.
        stepFrom(core, new Coord(down.col - 1, down.row), 6);
        assertEquals(-1, v.homePosition.layer);
        assertSame(cave, game.currentSector.owner);
        assertEquals("" + game.currentSector.getStartPos(), "" + v.position);
        Coord up = game.currentSector.getStartPos();
        stepFrom(core, new Coord(up.col - 1, up.row), 6);
        assertEquals(0, v.homePosition.layer);
        assertEquals("" + game.currentSector.getEndPos(), "" + v.position);
        // a tower: up its door and back down
        Tile tower = game.world.unitByIndex(3);
        assertTrue(game.teleport(tower.getTile()));
        up = game.currentSector.getStartPos();
        stepFrom(core, new Coord(up.col, up.row + 1), 2);
        assertEquals(1, v.homePosition.layer);
        assertEquals("" + game.currentSector.getEndPos(), "" + v.position);
        down = game.currentSector.getEndPos();
        stepFrom(core, new Coord(down.col + 1, down.row), 4);
        assertEquals(0, v.homePosition.layer);
        assertEquals("" + game.currentSector.getStartPos(), "" + v.position);
    }

    @Test
    public void everyPlaceBuildsEachLayerWithItsExits() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero v = player();
        for (int i = 0; i < game.world.countUnits(); i++) {
            Tile t = game.world.unitByIndex(i);
            // Layers run from min(0, bossLayer) to max(0, bossLayer), e.g. bossLayer -2 gives -2
            // to 0 and bossLayer 2 gives 0 to 2.
            for (int layer = Math.min(0, t.bossLayer); layer <= Math.max(0, t.bossLayer); layer++) {
                String where = t.name + " (" + i + ") layer " + layer;
                Coord c = new Coord(t.getTile().col, t.getTile().row, layer);
                assertTrue(where, game.teleport(c));
                TileMap m = game.currentSector;
                assertEquals(where, "" + c, "" + v.homePosition);
                assertSame(where, t, m.owner);
                // E.g. bossLayer -2: layer 0 has only a way down and layer -2 only a way up.
                // bossLayer 2: layer 0 has only a way up and layer 2 only a way down.
                boolean up = layer < t.bossLayer || (t.bossLayer < 0 && layer < 0);
                boolean down = layer > 0 || (t.bossLayer < 0 && layer > t.bossLayer);
                assertEquals(where + " up", up, m.startPos != null && m.containsPos(m.startPos));
                assertEquals(where + " down", down, m.endPos != null && m.containsPos(m.endPos));
                assertTrue(where, m.accepts(v.position));
                core.screen();
            }
        }
    }

    @Test
    public void rightSoftKeyShowsTheWorldMap() {
        TestCore core = TestCore.newGame("Normal", "Female");
        // Key 11 opens the map, and pressing it again closes it.
        String map = core.press(new int[]{11});
        assertTrue(map, map.indexOf("World") >= 0);
        assertTrue(map, map.indexOf("" + player().homePosition) >= 0);
        // Only the start cell is explored in a new game; the corner is not.
        assertTrue(game.world.isExplored(20, 20));
        assertFalse(game.world.isExplored(0, 0));
        String back = core.press(new int[]{11});
        assertTrue(back, back.indexOf("World") < 0);
    }

    @Test
    public void edgesUndergroundLockedStairsAndMountainsHoldThePlayer() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero v = player();
        Tile cave = game.world.unitByIndex(25);
        Coord below = new Coord(cave.getTile().col, cave.getTile().row, -1);
        assertTrue(game.teleport(below));
        // underground the sector edge is a wall
        stepFrom(core, new Coord(39, 20), 6);
        assertEquals("" + below, "" + v.homePosition);
        assertEquals(39, v.position.col);
        // a locked exit does not take the player up
        game.currentSector.level = 1;
        Coord up = game.currentSector.getStartPos();
        stepFrom(core, new Coord(up.col - 1, up.row), 6);
        assertEquals("" + below, "" + v.homePosition);
        // on the surface a diagonal step off the edge stays in the sector
        Coord home = openWorldCell();
        assertTrue(game.teleport(home));
        // Key 9 is diagonal, so walking off the edge this way does not change the world cell.
        stepFrom(core, new Coord(39, 20), 9);
        assertEquals("" + home, "" + v.homePosition);
        // the world refuses a cell the player may not enter
        assertFalse(game.teleport(new Coord(0, 0)));
        assertEquals("" + home, "" + v.homePosition);
    }

    @Test
    public void tilesNeighboursAndInfluenceReadTheMapAsItIs() {
        TestCore.newGame("Normal", "Female");
        // a tile the map view draws as blocked is not walked on
        for (int t = 0; t < 36; t++) {
            if (game.tileSet.getDefaultTarget(t) == ImageBank.image120Id) {
                assertFalse("tile " + t, game.tileSet.isAccepting(t));
            }
        }
        // one flag each for directions 1 to 9: only the northeast cell is set
        TileMap m = new TileMap();
        // flags[d-1] holds direction d.
        m.tiles[21][19] = 1;
        boolean[] flags = m.getNeighborFlags(new Coord(20, 20));
        for (int d = 1; d <= 9; d++) {
            assertEquals("direction " + d, d == 9, flags[d - 1]);
        }
        // a faction's share is its part of all the influence on the cell
        Coord at = new Coord(3, 3);
        for (int f = InfluenceMap.ALLIES; f < game.world.fog.getFactionCount(); f++) {
            game.world.fog.setInfluence(f, at, f == InfluenceMap.ORCS ? 30 : f == InfluenceMap.UNDEAD ? 10 : 0);
        }
        // The total is 30 + 10 = 40, so orcs hold 30/40 of 100 = 75 and undead 10/40 = 25.
        assertEquals(75, game.world.fog.shareOf(InfluenceMap.ORCS, at, 100));
        assertEquals(25, game.world.fog.shareOf(InfluenceMap.UNDEAD, at, 100));
        assertEquals(0, game.world.fog.shareOf(InfluenceMap.ANTS, at, 100));
    }
}
