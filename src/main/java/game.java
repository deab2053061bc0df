/*
 * Holds the whole game as static state and drives it. init sets up the screen, assets, the unit
 * board and the item inventory; new_game or load then build the world and the current sector.
 * keyPressed routes each key to the title, an open dialog, movement or shortcuts, and after a move
 * or a wait it ticks units, may spawn a creature and counts the round. Sector changes go through
 * teleport, which rebuilds the sector with new_map and carries a pursuing foe along. draw renders
 * the title, panel, dialog, map view or tile view, using redrawAll, worldmapDirty,
 * sectorTileBuffer and panelToggle to skip unchanged parts.
 */
import java.util.Vector;

public final class game {

    private static final int PANEL_X = 7;
    private static final int PANEL_TEXT_X = 7;
    private static final int BAR_HEIGHT = 3;
    private static final int BORDER_WIDTH = 3;
    private static final int MARGIN = 4;
    /**
     * Pixel side of one tile in the 7 by 7 view; with MARGIN the view spans pixels 4 to 172 on
     * each axis.
     */
    public static final int TILE_SIZE = 24;
    public static TileSet tileSet = null;
    public static core_interface screen = null;
    public static Overworld world = null;
    public static TileMap currentSector = null;
    public static Inventory environment = null;
    public static UnitBoard session = null;
    /**
     * The item inventory and the unit board, passed together to placement and drawing calls on the
     * sector; built in init once both exist.
     */
    private static TargetFilter[] actors;
    private static String[] labels;
    /**
     * -1 shows the title screen, 1 the tile view and 2 the map view; key 11 switches between 1 and
     * 2.
     */
    public static int mode;
    public static int roundCount;
    public static int difficulty;
    /**
     * Set after a panel draw caused by a change, so the next call draws once more unconditionally
     * and then clears it.
     */
    private static boolean panelToggle;
    /**
     * The world map is redrawn only while this is set; draw_map sets it on a full redraw and
     * draw_worldmap clears it.
     */
    private static boolean worldmapDirty = true;
    /**
     * Forces draw_map to repaint its background and both maps, and lets draw_panel draw without
     * any change; set after dialog keys, the view toggle and teleports, and cleared by draw_map or
     * a tile-view draw.
     */
    private static boolean redrawAll = true;
    /**
     * Cells to repaint from terrain on the next minimap pass; null means the whole minimap is
     * drawn anew.
     */
    private static Vector sectorTileBuffer;

    /**
     * Maps difficulty 1, 2 and 3 to names; any other value gives "Invalid".
     */
    public static String diff2name(int d) {
        if (d == 1) {
            return "Easy";
        }
        if (d == 2) {
            return "Normal";
        }
        if (d == 3) {
            return "Hard";
        }
        return "Invalid";
    }

    /**
     * Fills the dialog with difficulty, round count and kill count, plus a menu option with id 1;
     * does nothing before a session exists.
     */
    public static void score() {
        if (session == null) {
            return;
        }
        Dialog.addText(TextWrap.justifyPair(" Difficulty:", diff2name(difficulty), true));
        Dialog.addText(TextWrap.justifyPair(" Game round:", "" + roundCount, true));
        if (session.getLeader().attacksWon == 0) {
            Dialog.addText(" Your never took live.");
        } else {
            Dialog.addText(TextWrap.justifyPair(" Kills:", "" + session.getLeader().attacksWon, true));
        }
        Dialog.addOption(" Main Menu", 1);
    }

    /**
     * Must run first: it stores the screen, readies text, dialog, tiles and images, creates the
     * unit board and item inventory, builds actors from them, and starts on the title screen with
     * difficulty 2.
     */
    public static void init(core_interface prs, String skinDir) {
        screen = prs;
        TextWrap.setGameInterface(screen, skinDir);
        Dialog.init();
        tileSet = new TileSet();
        tileSet.bind(screen, skinDir + "24/terrain/24_");
        ImageBank.init(screen, skinDir);
        ImageBank.loadGroup(2);
        ImageBank.loadGroup(36);
        session = new UnitBoard();
        environment = new Inventory();
        actors = new TargetFilter[]{environment, session};
        mode = -1;
        difficulty = 2;
        screen.update();
    }

    /**
     * Shared start of new_game and load: builds the tile set, loads image groups, makes a fresh
     * Overworld, then clears every unit but the leader, all items and the current sector.
     */
    public static void prepare_game() {
        tileSet.build();
        ImageBank.loadGroup(37);
        ImageBank.loadGroup(35);
        ImageBank.loadGroup(32);
        ImageBank.loadGroup(34);
        world = new Overworld();
        reset();
    }

    /**
     * The leader is created and levelled before new_map, because new_map reads its home position
     * and cooldown. It is placed only after the sector and its units exist, and its world cell is
     * marked explored with argument 2.
     */
    public static void new_game(int variant) {
        roundCount = 0;
        prepare_game();
        session.setLeader(new Hero(variant));
        session.getLeader().setLevel(5);
        session.getLeader().onStart();
        new_map();
        place_player();
        world.markExplored(session.getLeader().homePosition.col, session.getLeader().homePosition.row, 2);
        Dialog.close();
    }

    public static void place_player() {
        currentSector.placeWithFilter(session.getLeader(), 10, actors);
    }

    public static void place_player_anywhere() {
        currentSector.place(session.getLeader(), actors);
    }

    /**
     * Drops the sector reference before requesting a collection, so the old sector's data can be
     * freed before the next one is built.
     */
    public static void reset() {
        session.clearUnitsExceptLeader();
        environment.clear();
        currentSector = null;
        System.gc();
    }

    /**
     * The sector comes from the leader's home position, so that position must be set; load calls
     * this last to rebuild the sector without repopulating it.
     */
    public static void get_map() {
        currentSector = world.resolveCell(session.getLeader().homePosition);
        tileSet.processAll(currentSector.tileTypes);
    }

    /**
     * cooldown records how the leader left the last sector: -1 after stepping onto an end position
     * (down a layer), so it arrives on the new start position; 1 after a start position (up a
     * layer), so it arrives on the end position. Zeroing it afterwards makes the next edge
     * crossing a plain one.
     */
    public static void new_map() {
        reset();
        get_map();
        if (session.getLeader().cooldown == -1) {
            session.getLeader().position = currentSector.getStartPos().copy();
        }
        if (session.getLeader().cooldown == 1) {
            session.getLeader().position = currentSector.getEndPos().copy();
        }
        session.getLeader().cooldown = 0;
        populate_map();
    }

    /**
     * Units and items are added before they are drawn onto the sector, so the two draw calls see
     * the new ones.
     */
    public static void populate_map() {
        world.spawnFlow(session);
        world.addEncounters(session);
        world.addLoot(environment);
        session.drawUnitsNotHidden(currentSector, actors);
        environment.draw(currentSector, actors);
    }

    /**
     * Shown before a sector is rebuilt; screen.update makes the message visible while the rebuild
     * runs.
     */
    public static void draw_sectorchange() {
        draw_panel_bg();
        TextWrap.writeWrapped(6, 174, "Changing sector...", 1);
        screen.update();
    }

    public static void draw_panel_bg() {
        screen.set_clip(4, 172, 168, 30);
        screen.blit(ImageBank.panelBackground(), 4, 172);
    }

    /**
     * Redraws only when the leader's XP, level, gold or health changed this turn or redrawAll is
     * set, then once more on the following call through panelToggle. The last writeWrapped
     * argument is 2 for a changed value and 1 for an unchanged one. Energy uses 2 when rising and
     * 0 when falling, and 3 whenever health is below 30, whatever the trend.
     */
    public static void draw_panel() {
        if (session.getLeader() == null) {
            draw_panel_bg();
            return;
        }
        Combatant p = session.getLeader();
        boolean xpUp = p.gainedXpThisTurn();
        boolean lvlUp = p.changedLevelThisTurn();
        boolean goldUp = p.gainedGoldThisTurn();
        int healthState = p.getHealthTrend();
        if (panelToggle == true) {
            panelToggle = false;
        } else {
            if (redrawAll == false) {
                if ((xpUp == false) && (lvlUp == false) && (goldUp == false) && (healthState == 0)) {
                    return;
                }
            }
            panelToggle = true;
        }
        draw_panel_bg();
        int txtY = 174;
        // The left column holds EP and Level, and the right column starts at half the screen width
        // plus 2; the second row is one font height lower.
        TextWrap.writeWrapped(PANEL_TEXT_X, txtY, TextWrap.justifyPair("EP:", "" + session.getLeader().getXp(), false), xpUp == true ? 2 : 1);
        TextWrap.writeWrapped(PANEL_TEXT_X, txtY + screen.fontdy(), TextWrap.justifyPair("Level:", "" + session.getLeader().getLevel(), false), lvlUp == true ? 2 : 1);
        int g;
        switch (healthState) {
        case(1):
            g = 2;
            break;
        case(-1):
            g = 0;
            break;
        default:
            g = 1;
        }
        if (p.health < 30) {
            g = 3;
        }
        TextWrap.writeWrapped(screen.dx() / 2 + 2, txtY, TextWrap.justifyPair("Energy:", "" + session.getLeader().health, false), g);
        TextWrap.writeWrapped(screen.dx() / 2 + 2, txtY + screen.fontdy(), TextWrap.justifyPair("Gold:", "" + session.getLeader().getGold(), false), goldUp == true ? 2 : 1);
    }

    /**
     * A full redraw repaints the background and forces both maps to redraw completely on this
     * call.
     */
    public static void draw_map() {
        if (redrawAll == true) {
            draw_bg();
            redrawAll = false;
            worldmapDirty = true;
            sectorTileBuffer = null;
        }
        draw_sectormap();
        draw_worldmap();
    }

    /**
     * Each sector cell is a 2 pixel square from (4,4), so cell (10,5) lands at (24,14); cells
     * whose tile is -1 are left as they are.
     */
    public static void draw_sectormap_tile(Coord i) {
        if (i == null) {
            return;
        }
        int xo = 4;
        int yo = 4;
        int d = 2;
        int tile = currentSector.getTile(i.col, i.row);
        if (tile == -1) {
            return;
        }
        int t = tileSet.getDefaultTarget(tile);
        screen.blit(t, xo + i.col * d, yo + i.row * d);
    }

    /**
     * Draws every cell, then the exit markers, which go last so terrain does not cover them; an
     * exit is marked only if it exists and its column is 0 or more.
     */
    public static void draw_sectormap_all() {
        int xo = 4;
        int yo = 4;
        int d = 2;
        Coord i = new Coord(0, 0);
        for (i.col = 0; i.col < currentSector.getWidth(); i.col++) {
            for (i.row = 0; i.row < currentSector.getHeight(); i.row++) {
                draw_sectormap_tile(i);
            }
        }
        Coord c = currentSector.getEndPos();
        if (c != null) {
            if (c.col >= 0) {
                screen.blit(ImageBank.exitDownMarker(), c.col * d + xo, c.row * d + yo);
            }
        }
        c = currentSector.getStartPos();
        if (c != null) {
            if (c.col >= 0) {
                screen.blit(ImageBank.exitUpMarker(), c.col * d + xo, c.row * d + yo);
            }
        }
    }

    public static void draw_sectormap_v(Vector vec) {
        for (int j = 0; j < vec.size(); j++) {
            Coord i = (Coord) vec.elementAt(j);
            draw_sectormap_tile(i);
        }
    }

    /**
     * The 80 pixel clip holds 40 cells per side at 2 pixels each. The first pass after a reset
     * draws the full terrain and creates an empty buffer; later passes repaint only the buffered
     * cells and empty it. The buffer is then handed to the item and unit drawing calls, so any
     * cells they add are repainted from terrain next time.
     */
    public static void draw_sectormap() {
        int xo = 4;
        int yo = 4;
        int d = 2;
        screen.set_clip(xo, yo, 80, 80);
        if (sectorTileBuffer == null) {
            draw_sectormap_all_on_bg();
            sectorTileBuffer = new Vector();
        } else {
            draw_sectormap_v(sectorTileBuffer);
            sectorTileBuffer.removeAllElements();
        }
        environment.drawItems(d, xo, yo, sectorTileBuffer);
        session.drawUnitsScaled(d, xo, yo, sectorTileBuffer);
        // Exit markers are drawn after items and units so they stay visible on top.
        Coord c = currentSector.getEndPos();
        if (c != null) {
            if (c.col >= 0) {
                screen.blit(ImageBank.exitDownMarker(), c.col * d + xo, c.row * d + yo);
            }
        }
        c = currentSector.getStartPos();
        if (c != null) {
            if (c.col >= 0) {
                screen.blit(ImageBank.exitUpMarker(), c.col * d + xo, c.row * d + yo);
            }
        }
    }

    /**
     * Picks one of three background images by the sector's count field, then draws only the cells
     * whose tile differs from it.
     */
    public static void draw_sectormap_all_on_bg() {
        int xo = 4;
        int yo = 4;
        int d = 2;
        Coord i = new Coord(0, 0);
        int baseTile = currentSector.count;
        // the background already shows the sector's base tile, so only the other tiles are drawn
        if (baseTile == 2) {
            screen.blit(ImageBank.sectorBackgroundTile2(), xo, yo);
        } else if (baseTile == 1) {
            screen.blit(ImageBank.sectorBackgroundTile1(), xo, yo);
        } else {
            screen.blit(ImageBank.sectorBackgroundDefault(), xo, yo);
        }
        for (i.col = 0; i.col < currentSector.getWidth(); i.col++) {
            for (i.row = 0; i.row < currentSector.getHeight(); i.row++) {
                if (currentSector.getTileAt(i) != baseTile) {
                    draw_sectormap_tile(i);
                }
            }
        }
    }

    /**
     * Skipped unless worldmapDirty is set. It draws a 2 pixel square per cell at x 88, right of
     * the minimap, using an unexplored image where the world reports the cell unexplored. The
     * overlay, the leader's home marker and two text lines below follow.
     */
    public static void draw_worldmap() {
        int xo = 88;
        int yo = 4;
        int d = 2;
        if (worldmapDirty == false) {
            return;
        }
        screen.set_clip(xo, yo, 80, 120);
        worldmapDirty = false;
        for (int i = 0; i < currentSector.getWidth(); i++) {
            for (int j = 0; j < currentSector.getHeight(); j++) {
                int tile = world.worldMapTileAt(i, j);
                int t = tileSet.getDefaultTarget(tile);
                if (world.isExplored(i, j) == false) {
                    screen.blit(ImageBank.worldUnexplored(), xo + i * d, yo + j * d);
                } else {
                    screen.blit(t, xo + i * d, yo + j * d);
                }
            }
        }
        world.drawOverlay(d, xo, yo);
        Coord c = session.getLeader().homePosition;
        screen.blit(ImageBank.worldPlayerMarker(), c.col * d + xo, c.row * d + yo);
        TextWrap.writeWrapped(xo, yo + d * currentSector.getWidth() + screen.fontdy(), "" + session.getLeader().homePosition, 0);
        TextWrap.writeWrapped(xo, yo + d * currentSector.getWidth() + screen.fontdy() * 2, "World", 0);
    }

    /**
     * Fills the 7 by 7 view: i and j from -3 to 3 map to pixel (i+3)*24+4, so i = -3 gives 4 and i
     * = 3 gives 148.
     */
    public static void draw_bg() {
        for (int i = -3; i <= 3; i++) {
            for (int j = -3; j <= 3; j++) {
                screen.blit(ImageBank.mapBackground(), (i + 3) * TILE_SIZE + MARGIN, (j + 3) * TILE_SIZE + MARGIN);
            }
        }
    }

    /**
     * Renders one frame: the title image in mode -1; otherwise the panel, then the open dialog
     * over a plain background, the map view in mode 2, or the tile view of the 7 by 7 cells
     * centred on the leader.
     */
    public static void draw() {
        Coord c = new Coord(0, 0);
        // title screen
        if (mode == -1) {
            // The title image group is loaded only for this blit and unloaded right after it.
            ImageBank.loadGroup(68);
            screen.blit(ImageBank.titleScreen(), 0, 0);
            ImageBank.unloadGroup(68);
            return;
        }
        // player stats
        draw_panel();
        screen.set_clip(MARGIN, MARGIN, TILE_SIZE * 7, TILE_SIZE * 7);
        // dialog
        if (Dialog.isOpen()) {
            draw_bg();
            Dialog.draw();
            return;
        }
        if (mode == 2) {
            draw_map();
            return;
        }
        redrawAll = false;
        // transition overlays between neighbouring tiles
        int bs[] = new int[6];
        // The tile type that transition overlays are matched against: the sector's count on layer
        // 0, 2 on a positive layer and the sector's second tile type on a negative one.
        int bds = currentSector.count;
        if (session.getLeader().homePosition.layer > 0) {
            bds = 2;
        }
        if (session.getLeader().homePosition.layer < 0) {
            bds = currentSector.tileTypes[1];
        }
        for (int gx = -3; gx <= 3; gx++) {
            c.col = session.getLeader().position.col + gx;
            for (int gy = -3; gy <= 3; gy++) {
                c.row = session.getLeader().position.row + gy;
                int cx = (gx + 3) * TILE_SIZE + MARGIN;
                int cy = (gy + 3) * TILE_SIZE + MARGIN;
                // Cells outside the sector get a fixed image, so the view still fills all 49
                // squares near an edge.
                if (currentSector.inBounds(c.col, c.row) == false) {
                    screen.blit(ImageBank.outOfBoundsTile(), cx, cy);
                } else {
                    int tile = currentSector.getTileAt(c);
                    int animframe = currentSector.countOf(c);
                    int t = game.tileSet.resolveTarget(tile, animframe);
                    screen.blit(t, cx, cy);
                    // In an active sector, tiles 0, 9, 21 and 5 get up to six transition overlays,
                    // computed from which cardinal and diagonal neighbours match bds; slots set to
                    // -1 are skipped. Other tiles, and every tile in an inactive sector, get one
                    // overlay from lookup.
                    if (currentSector.active == true) {
                        if ((tile == 0) || (tile == 9) || (tile == 21) || (tile == 5)) {
                            boolean cardinal[] = currentSector.matchCardinal(c, bds);
                            boolean radial[] = currentSector.matchDiagonal(c, bds);
                            game.tileSet.computeCode(cardinal, radial, bs);
                            for (int index = 0; index < bs.length; index++) {
                                if (bs[index] == -1) {
                                    continue;
                                }
                                t = game.tileSet.getRecorded(bds, bs[index]);
                                screen.blit(t, cx, cy);
                            }
                        } else {
                            t = game.tileSet.lookup(tile, animframe);
                            screen.blit(t, cx, cy);
                        }
                    } else {
                        t = game.tileSet.lookup(tile, animframe);
                        screen.blit(t, cx, cy);
                    }
                }
            }
        }
        // exits to the neighbouring layers
        Coord ttlc = new Coord(-3, -3);
        Coord brrc = new Coord(3, 3);
        int tile = -1;
        Coord endpos = currentSector.getEndPos();
        if (endpos != null && currentSector.containsPos(endpos)) {
            // Example: with the leader at (10,10) and the exit at (12,9), the offset is (2,-1). It
            // lies inside -3..3, becomes view cell (5,2) and is drawn at pixel (124,52).
            Coord start = session.getLeader().position.vectorTo(endpos);
            if (start.isInBounds(ttlc, brrc)) {
                // shift the offset from the player (-3..3) to a view cell (0..6)
                start.add(brrc);
                tile = currentSector.getEndId();
                screen.blit(tile, start.col * TILE_SIZE + MARGIN, start.row * TILE_SIZE + MARGIN);
            }
        }
        tile = -1;
        endpos = currentSector.getStartPos();
        if (endpos != null && currentSector.containsPos(endpos)) {
            Coord start = session.getLeader().position.vectorTo(endpos);
            if (start.isInBounds(ttlc, brrc)) {
                start.add(brrc);
                tile = currentSector.getStartId();
                screen.blit(tile, start.col * TILE_SIZE + MARGIN, start.row * TILE_SIZE + MARGIN);
            }
        }
        // items that rest on the floor
        environment.drawAt(session.getLeader().position);
        // environment
        session.drawUnitSprites(session.getLeader().position);
        // Items, unit sprites and then badges are drawn last and in this order, so each layer
        // covers the ones before it.
        session.drawUnitBadges(session.getLeader().position);
    }

    public static void keyPressed(int keyCode) {
        if (session != null) {
            session.refreshUnits();
        }
        if (mode == -1) {
            mode = 1;
            Dialog.open(new TitleMenu());
            screen.update();
            return;
        }
        if (Dialog.isOpen()) {
            Dialog.keyPressed(keyCode);
            // The dialog may have covered the view, so the next draw repaints everything.
            redrawAll = true;
            screen.update();
            return;
        }
        // Names the leader's target as the killer when one is set.
        if (session.getLeader().canMove() == false) {
            if (session.getLeader().incomingFoe != null) {
                Dialog.open(new ExitScreen("You were killed by " + session.getLeader().incomingFoe.name + " (" + session.getLeader().incomingFoe.getLevel() + ")"));
            } else {
                Dialog.open(new ExitScreen("You were killed."));
            }
            screen.update();
            return;
        }
        // keys 1-9 are laid out like a numeric keypad; 5 opens the item on the player's cell
        switch (keyCode) {
        case 1:
            playermove(-1, -1);
            break;
        case 2:
            playermove(0, -1);
            break;
        case 3:
            playermove(1, -1);
            break;
        case 4:
            playermove(-1, 0);
            break;
        case 5:
            // With no item on the leader's cell the key falls through to break, so it acts as a
            // wait and the units still take their turn.
            int selix = game.environment.indexMatching(session.getLeader().position);
            if (selix == -1) {
            	break;
            }
            Dialog.open((MenuHandler)game.environment.get(selix));
            screen.update();
            return;
        case 6:
            playermove(1, 0);
            break;
        case 7:
            playermove(-1, 1);
            break;
        case 8:
            playermove(0, 1);
            break;
        case 9:
            playermove(1, 1);
            break;
        case 10:
            Dialog.open(new MainMenu());
            screen.update();
            return;
        case 11:
        	// Toggles between the tile view and the map view; in any other mode the key is
        	// ignored.
        	if(mode == 2) {
        		mode = 1;
        	}else if(mode == 1) {
        		mode=2;
        	} else {
        		return;
        	}
            redrawAll = true;
            screen.update();
            return;
        case 12:
        case 13:
        case 14:
            // Keys 12 to 14 select shortcuts 0 to 2. A first entry of -2 opens the leader's
            // inventory, -3 the item inventory and -1 does nothing; any other value is looked up
            // in the leader's inventory.
            int[] key = Dialog.getShortcut(keyCode - 12);
            switch (key[0]) {
            case -2:
                Dialog.open(game.session.getLeader().inventory);
                screen.update();
                break;
            case -1:
                // Unlike the other cases, this return leaves lastShortcutKey unchanged.
                return;
            case -3:
                Dialog.open(game.environment);
                screen.update();
                break;
            default:
                Thing item = session.getLeader().inventory.getByKey(key);
                if (item != null) {
                    Dialog.open((MenuHandler) item);
                    screen.update();
                }
                break;
            }
            Dialog.lastShortcutKey = keyCode;
            return;
        default:
            return;
        }
        // The result of playermove is not checked, so a blocked step still ends the round.
        session.tickUnits();
        // When Rng.next() is a multiple of 400, a creature spawns from direction 2, 4, 6 or 8 (g
        // from 0 to 3 gives 2 + 2g). Off layer 0 the sector takes it anywhere; on layer 0 it is
        // placed at the matching edge.
        if (Rng.next() % 400 == 0) {
            int g = (Rng.next() % 4);
            int dir = 2 + g * 2;
            Combatant p = world.spawnCreature(dir);
            if (p != null) {
                if (session.getLeader().homePosition.layer != 0) {
                    currentSector.accept(p);
                } else {
                    currentSector.placeAtEdge(p, dir);
                }
                session.add(p);
            }
        }
        screen.update();
        roundCount++;
    }

    public static void debug() {}

    /**
     * Moves the leader to world cell c and rebuilds the sector around it; returns false without
     * changes if the world refuses c.
     */
    public static boolean teleport(Coord c) {
        Hero hp = game.session.getLeader();
        if (game.world.accepts(c) == false) {
            return false;
        }
        draw_sectorchange();
        redrawAll = true;
        hp.homePosition = c.copy();
        game.world.markExplored(hp.homePosition.col, hp.homePosition.row, 1);
        // World turns advance every 6 / difficulty rounds by integer division: every 6 on
        // difficulty 1, every 3 on 2 and every 2 on 3.
        if (roundCount % (6 / difficulty) == 0) {
            game.world.updateTurn();
        }
        // cooldown must be read before new_map resets it. Only a plain edge crossing (cooldown 0)
        // wraps the leader's position with flippos; stair moves already got their position in
        // new_map.
        boolean flip = true;
        if (hp.cooldown != 0) {
            flip = false;
        }
        new_map();
        Coord oldp = null;
        // Copied after new_map but before flippos. On an edge crossing it still holds the
        // out-of-sector step, and on a stair move the arrival exit, so the foe is placed from
        // where the leader arrived.
        if (hp.incomingFoe != null) {
            oldp = hp.position.copy();
        }
        if (flip) {
            flippos(hp);
        }
        // the pursuing foe follows into the new sector unless something stops it
        if (hp.incomingFoe != null) {
            // The foe is dropped depending on the new sector's owner kind, or its faction together
            // with the layer, or the foe's own unitType; otherwise it joins the new sector's units
            // with level 0.
            if ((game.currentSector.owner != null) && (game.currentSector.owner.kind == 88)) {
                hp.incomingFoe = null;
            } else if ((game.currentSector.owner != null) && (game.currentSector.owner.faction == 1) && (hp.homePosition.layer != 0)) {
                hp.incomingFoe = null;
            } else {
                if (hp.incomingFoe.unitType == 170) {
                    hp.incomingFoe = null;
                } else if ((hp.incomingFoe.unitType == 120) && (hp.homePosition.layer == 0)) {
                    hp.incomingFoe = null;
                }
            }
            if (hp.incomingFoe != null) {
                hp.incomingFoe.level = 0;
                hp.incomingFoe.position = oldp;
                flippos(hp.incomingFoe);
                game.session.add(hp.incomingFoe);
            }
        }
        // Every sector change also tries to spawn one creature from a direction between 1 and 9.
        int d = (1 + Rng.next() % 9);
        Combatant p = game.world.spawnCreature(d);
        if (p != null) {
            if (game.session.getLeader().homePosition.layer != 0) {
                currentSector.accept(p);
            } else {
                currentSector.placeAtEdge(p, d);
            }
            game.session.add(p);
        }
        return true;
    }

    /**
     * Looks a unit up by index and moves it; returns false when no unit is there.
     */
    public static boolean move(int unitIndex, int x, int y) {
        Unit p = session.getUnitAt(unitIndex);
        if (p == null) {
            return false;
        }
        return move(p, x, y);
    }

    /**
     * A poisoned or stunned leader skips the edge and stair checks and goes straight to move.
     */
    public static boolean playermove(int x, int y) {
        Combatant p = session.getLeader();
        Unit pl = session.getLeader();
        if ((p.isPoisoned() == true) || (p.isStunned() == true)) {
        } else {
            // Diagonal steps out of the sector are refused. Orthogonal ones change sector only on
            // layer 0, and only into a world cell that exists and accepts entry.
            if (currentSector.inBounds(pl.position.col + x, pl.position.row + y) == false) {
                // oob
                if ((x == 0) || (y == 0)) {
                    if (pl.homePosition.layer != 0) {
                        return false;
                    }
                    if (world.inBounds(pl.homePosition.col + x, pl.homePosition.row + y) == false) {
                        return false;
                    }
                    if (world.accepts(new Coord(pl.homePosition.col + x, pl.homePosition.row + y)) == false) {
                        return false;
                    }
                    // The step is applied first, leaving the position just outside, e.g. column
                    // -1, which teleport's flippos then wraps to the far column.
                    pl.position.add(new Coord(x, y));
                    return teleport(pl.homePosition.sum(new Coord(x, y)));
                }
                // we cannot move here
                return false;
            }
            // Stepping onto the end position goes down one layer and onto the start position up
            // one, unless the sector's level is -1 or 1 respectively. cooldown is set before
            // teleport so new_map puts the leader on the opposite exit.
            if ((new Coord(pl.position.col + x, pl.position.row + y)).sameAs(currentSector.getEndPos())) {
                if (currentSector.level == -1) {
                    return false;
                }
                pl.moveBy(x, y);
                ((Hero) pl).cooldown = -1;
                return teleport(pl.homePosition.sum(new Coord(0, 0, -1)));
            }
            if ((new Coord(pl.position.col + x, pl.position.row + y)).sameAs(currentSector.getStartPos())) {
                if (currentSector.level == 1) {
                    return false;
                }
                pl.moveBy(x, y);
                ((Hero) pl).cooldown = 1;
                return teleport(pl.homePosition.sum(new Coord(0, 0, 1)));
            }
        }
        return move(session.getLeader(), x, y);
    }

    /**
     * A zero step is refused. For a bleeding combatant, whenever Rng.next() % 4 is above 0, the
     * step is replaced by a random one with each axis in -1..1. Only the leader may aim outside
     * the sector, and the sector must accept the target cell. An occupied cell is attacked through
     * getDamageAgainst: 0 refuses, any other value succeeds without moving. An empty cell is
     * entered.
     */
    public static boolean move(Unit who, int x, int y) {
        if (x == 0 && y == 0) {
            return false;
        }
        Object attack = null;
        if (who.isCombatant() && ((Combatant) who).isBleeding() && Rng.next() % 4 > 0) {
            x = -1 + Rng.next() % 3;
            y = -1 + Rng.next() % 3;
        }
        if ((session.isLeader(who) == false) && (currentSector.inBounds(who.position.col + x, who.position.row + y) == false)) {
            return false;
        }
        if (currentSector.accepts(new Coord(who.position.col + x, who.position.row + y)) == false) {
            return false;
        }
        Unit at = session.getUnitAtCell(who.position.col + x, who.position.row + y);
        if (at != null) {
            if (who.getDamageAgainst(at) == 0) {
                return false;
            }
        } else {
            who.moveBy(x, y);
        }
        return true;
    }

    /**
     * Wraps a unit that crossed an edge to the opposite side and records the side it entered from.
     * A column past the width gives column 0 and direction 6, and a column below 0 gives the last
     * column and 4. Rows likewise give 8 or 2, and a row crossing overrides the column's
     * direction. findNearest then moves the unit from there, using the actors filter unless its
     * type is 0. A unit still inside the sector is placed anywhere with the filter.
     */
    public static void flippos(Unit p) {
        int dir = 0;
        if (p.position.col >= currentSector.getWidth()) {
            p.position.col = 0;
            dir = 6;
        } else if (p.position.col < 0) {
            p.position.col = currentSector.getWidth() - 1;
            dir = 4;
        }
        if (p.position.row >= currentSector.getHeight()) {
            p.position.row = 0;
            dir = 8;
        } else if (p.position.row < 0) {
            p.position.row = currentSector.getHeight() - 1;
            dir = 2;
        }
        if (dir == 0) {
            currentSector.place(p, actors);
        } else if (p.type == 0) {
            p.position = currentSector.findNearest(dir, p.position, null).copy();
        } else {
            p.position = currentSector.findNearest(dir, p.position, actors).copy();
        }
    }

    /**
     * Writes section markers 1 to 8 around the round count, units, items, two world blocks and the
     * dialog shortcuts. load reads the sections back in the same order and discards the markers,
     * so both must change together. Returns the result of finish.
     */
    public static boolean save(int slot) {
        SaveStream writer = new SaveStream(screen, "p" + slot + "_");
        writer.writeInt(1);
        writer.writeInt(roundCount);
        writer.writeInt(2);
        session.save(writer);
        writer.writeInt(3);
        environment.save(writer);
        writer.writeInt(4);
        writer.writeInt(5);
        world.saveState(writer);
        writer.writeInt(6);
        world.writeState(writer);
        writer.writeInt(7);
        writer.writeIntMatrix(Dialog.shortcuts);
        writer.writeInt(8);
        return writer.finish();
    }

    /**
     * Returns false as soon as the save is invalid or a section fails, leaving a hint in
     * LoadMenu.message. prepare_game must come first, because it creates the Overworld that
     * loadState and readState fill, and clearAllUnits leaves an empty board for the loaded units.
     * get_map rebuilds the sector only after everything has been read.
     */
    public static boolean load(int slot) {
        SaveReader reader = new SaveReader(screen, "p" + slot + "_");
        if (reader.checkValid() == false) {
            return false;
        }
        prepare_game();
        session.clearAllUnits();
        reader.readInt();
        roundCount = reader.readInt();
        reader.readInt();
        if (session.load(reader) == false) {
            LoadMenu.message += "(Units)";
            return false;
        }
        reader.readInt();
        if (environment.load(reader) == false) {
            LoadMenu.message = "(Units)";
            return false;
        }
        reader.readInt();
        reader.readInt();
        if (world.loadState(reader) == false) {
            LoadMenu.message = "(World2)";
            return false;
        }
        reader.readInt();
        if (world.readState(reader) == false) {
            LoadMenu.message = "(World3)";
            return false;
        }
        reader.readInt();
        Dialog.shortcuts = reader.readIntMatrix();
        reader.readInt();
        if (reader.isValid() == false) {
            return false;
        }
        get_map();
        return true;
    }

    public static void exit() {
        screen.exit();
    }
}
