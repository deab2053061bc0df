/*
 * Generates and runs the overworld. It builds a terrain grid from a saved seed and a table of up
 * to 35 site tiles (towns, towers, dens, caves and landmarks), placed off the paths and away from
 * each other. resolveCell turns the player's cell into a local TileMap, stores it in lastState and
 * copies the position into playerPos. addEncounters, addLoot, spawnFlow, spawnCreature and
 * isSpecialEncounter all read those two fields, so resolveCell must run before any of them. A
 * per-faction InfluenceMap is seeded from the sites, spread by updateTurn and consulted for
 * spawns. saveState/loadState and writeState/readState are paired and must keep the same write and
 * read order.
 */
import java.util.Random;
import java.util.Vector;

/** Overworld - 40x40 tiles = whole world. */
public final class Overworld extends TileMap {
  /**
   * Site kind codes, compared with Tile.kind below the surface and with Tile.surfaceKind on the
   * surface. KIND_TOWN, KIND_TUNNEL and KIND_OBELISK equal the surfaceKind values that populate
   * gives the towns, the tunnel and the obelisk, so resolveCell and addEncounters pick them up by
   * these constants.
   */
  public static final int KIND_OBELISK = 12;
  public static final int KIND_TUNNEL = 11;
  public static final int KIND_TOWN = 1;
  public static final int KIND_TOWER = 2;
  public static final int KIND_RUINS = 33;
  public static final int KIND_ANT_HIVE = 44;
  public static final int KIND_AMAZON_VILLAGE = 55;
  public static final int KIND_WOLF_DEN = 66;
  public static final int KIND_SABERTOOTH_DEN = 77;
  public static final int KIND_FAIRY_RING = 88;
  public static final int KIND_OLD_MINE = 99;
  public static final int KIND_HERMIT = 111;
  public static final int KIND_VILLAGE = 222;
  public static final int KIND_PORTAL = 333;
  public static final int KIND_CITY = 444;
  public static final int KIND_CAVE = 555;
  public static final int DEFAULT_STYLE = 2;

  /**
   * Map built by the latest resolveCell call. It is null until then, and every encounter, loot and
   * spawn method reads its owner.
   */
  TileMap lastState;
  // Moveable - player token
  Coord playerPos;
  /**
   * Kept so that resolveCell can move the hive onto the player's cell without searching the unit
   * table.
   */
  Tile antHive;
  /**
   * Fixed table of 35 slots, filled in order by addUnit. Slots 0 to 2 are the three towns that
   * pathsByRoute joins, and slot 1 is the town that several methods single out by index.
   */
  private Tile[] units;
  // Marked as you walk around
  protected boolean[][] explored;
  /**
   * Faction influence per cell. The constructor seeds it, updateTurn spreads it, and the spawn
   * methods read the strongest or any faction at a cell.
   */
  InfluenceMap fog;

  public StoryFlags player;
  /**
   * Saved instead of the terrain itself, so loadState rebuilds an identical grid by running the
   * generator again with this value.
   */
  public int seed;
  /**
   * Eight entries indexed in addLoot by the encounter kind plus four times the terrain band. A
   * zero entry switches addLoot to its sparse, low-tier roll.
   */
  private int[] encounterCounts;
  /**
   * Both portals drift one step at a time in updateTurn. Standing on either one triggers the extra
   * spawns in addEncounters.
   */
  Coord portalA;
  Coord portalB;
  /**
   * updateWarning sets the number of dungeon rooms from the distance between the player and this
   * cell.
   */
  Coord exitPos;

  /**
   * Round after which the faction 3 tower guardian is joined by an extra unit, unless
   * StoryFlags.blackKnightSlain is set.
   */
  int alarmTurn;
  /**
   * Saved and restored with the world.
   */
  int waitTurns;

  // Paths between the first three units
  Vector[] pathsByRoute;
  /**
   * One entry, filled by carveRoute. Its cells feed edgesB and are excluded by canSpawnAt.
   */
  Vector[] corridors;

  /** Create world. */
  Overworld() {
    // The steps here run in a fixed order. Terrain must exist before carveRoute reads its corner
    // tiles. The corridor must exist before populate, so that canSpawnAt keeps sites off it. Sites
    // must exist before the influence map is seeded from them. The edge vectors must exist before
    // the first resolveCell clears them.
    this.reset();

    this.explored = new boolean[40][40];
    this.player = new StoryFlags();
    this.player.reset();

    // Tile values 0 to 3 map to themselves on the world grid. setupTemplate gives the local maps
    // different palettes.
    tileTypes[0] = 0;
    tileTypes[1] = 1;
    tileTypes[2] = 2;
    tileTypes[3] = 3;

    this.lastState = null;

    this.playerPos = null;

    this.units = null;

    this.seed = Rng.next();
    // Three slots of the eight are filled by Rng.fillRandomSlot. addLoot treats any entry left at
    // zero as a sparse band.
    this.encounterCounts = new int[8];
    Rng.fillRandomSlot(this.encounterCounts, 0, 1);
    Rng.fillRandomSlot(this.encounterCounts, 0, 2);
    Rng.fillRandomSlot(this.encounterCounts, 0, 3);

    WorldMapGenerator.generateMap(this, seed);
    carveRoute();

    this.populate();

    // Turn on enemy influence
    this.fog = new InfluenceMap();
    this.fog.setWorld(this);
    // Only sites of factions 1 to 4 radiate influence, at strength 120 on their own cell. Fairy
    // rings are skipped even though they are faction 1, and factions 5 to 7 (the hive, dens and
    // ruins) get none here.
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] == null) {
        continue;
      }
      if (this.units[i].faction < 1) {
        continue;
      }

      if (this.units[i].faction == 2
          || this.units[i].faction == 3
          || this.units[i].faction == 4
          || this.units[i].faction == 1) {
        if (this.units[i].kind != Overworld.KIND_FAIRY_RING) {
          this.fog.setInfluence(this.units[i].faction, this.units[i].getTile(), 120);
        }
      }
    }
    // The first town, which populate always places at (20,20), becomes the influence target before
    // the initial spread.
    this.fog.setTarget(this.units[0].getTile());
    this.fog.seedInfluence();

    // Each fixture starts at (0,0) and goes through accept, the same call findSpawnCell uses to
    // choose a candidate cell.
    this.portalA = new Coord(0, 0);
    this.accept(this.portalA);
    this.portalB = new Coord(0, 0);
    this.accept(this.portalB);

    // Adds Rng.next() % 5000 to 5000, so the alarm round varies from world to world.
    this.alarmTurn = 5000 + (Rng.next() % 5000);
    this.waitTurns = 500;
    this.exitPos = new Coord(0, 0);
    this.accept(this.exitPos);

    // Paths
    this.edgesB = new Vector();
    this.edgesA = new Vector();
  }

  /** Lay a corridor between two opposite corners. */
  public void carveRoute() {
    // The two corner points are inset 4 columns and 6 rows from the edges. The first of the grid's
    // corner cells (0,0), (39,0), (0,39) and (39,39), checked in that order, whose tile value is 1
    // chooses the end point, and the walk starts from the opposite inset point. On a 40x40 grid
    // with tile 1 at (0,0), the walk goes from (36,34) toward (4,6). With a step of (-1,-1), the
    // row reaches 6 first, so 28 cells are recorded. The loop stops when either coordinate matches
    // or after 50 steps.
    this.corridors = new Vector[1];
    for (int i = 0; i < this.corridors.length; i++) {
      this.corridors[i] = new Vector();
    }

    // Build 4 corners
    int INSET_COL = 4;
    int INSET_ROW = 6;
    Coord topLeft = null;
    Coord bottomRight = null;
    Coord[] corners = new Coord[] {
        new Coord(INSET_COL, INSET_ROW),
        new Coord(this.getWidth() - INSET_COL, INSET_ROW),
        new Coord(INSET_COL, this.getHeight() - INSET_ROW),
        new Coord(this.getWidth() - INSET_COL, this.getHeight() - INSET_ROW)
    };

    // Find attached corners
    if (this.getTile(0, 0) == 1) {
      topLeft = corners[0];
      bottomRight = corners[3];
    } else if (this.getTile(39, 0) == 1) {
      topLeft = corners[1];
      bottomRight = corners[2];
    } else if (this.getTile(0, 39) == 1) {
      topLeft = corners[2];
      bottomRight = corners[1];
    } else if (this.getTile(39, 39) == 1) {
      topLeft = corners[3];
      bottomRight = corners[0];
    }

    // Line between the two points
    Coord dir = bottomRight.vectorTo(topLeft);
    dir.clampToUnit();

    // Draw a path between them
    Coord cursor = bottomRight.copy();
    for (int i = 0; cursor.col != topLeft.col && cursor.row != topLeft.row && i < 50; i++) {
      this.corridors[0].addElement(cursor.copy());
      cursor.add(dir);
    }
  }

  // Moves the coordinate one step if the target cell is open and unoccupied
  public void stepIfFree(Coord p, int direction) {
    // Directions run 1 to 9 with 5 as the centre, as spawnCreature treats them. The move is made
    // only when the target tile is 2 or 3 and no site stands there, so a blocked step leaves p
    // unchanged.
    if (!accepts(p.stepDirection(direction))) {
      return;
    }
    if (unitAtPos(p.stepDirection(direction)) != null) {
      return;
    }
    p.add(Coord.directionVector(direction));
  }

  // Turn and charges for objects
  public void updateTurn() {
    // Influence spreads one step per turn, before the portals move.
    this.fog.propagateOnce();

    // Portal A moves on about one turn in five and portal B on about one in three. The random
    // direction may be 5, the centre.
    if (Rng.next() % 5 == 0) {
      int rx = 1 + (Rng.next() % 9);
      stepIfFree(this.portalA, rx);
    }
    if (Rng.next() % 3 == 0) {
      int rx = 1 + (Rng.next() % 9);
      stepIfFree(this.portalB, rx);
    }
  }

  /** If player has seen the coordinate. */
  public boolean isExplored(int col, int row) {
    // No bounds check, so callers must pass a cell inside the grid.
    return this.explored[col][row];
  }

  /** Mark the area as explored. */
  public void markExplored(int col, int row, int radius) {
    // Marks a square of side 2*radius+1, clipped to the grid. Radius 1 at (0,0) marks only the
    // four cells from (0,0) to (1,1).
    for (int i = col - radius; i <= col + radius; i++) {
      for (int j = row - radius; j <= row + radius; j++) {
        if (this.inBounds(i, j)) {
          this.explored[i][j] = true;
        }
      }
    }
  }

  /** Get one of 35 tiles. */
  Tile unitByIndex(int id) {
    // Valid for 0 to 34. Returns null for a slot that addUnit never filled.
    return this.units[id];
  }

  /**
   * Matches on column and row only, so the layer of pos is ignored. If two sites share a cell, the
   * lowest index wins.
   */
  Tile unitAtPos(Coord pos) {
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] == null) {
        continue;
      }
      if (this.units[i].getTile().sameAs(new Coord(pos.col, pos.row))) {
        return this.units[i];
      }
    }
    return null;
  }

  /**
   * Counts occupied slots. Because addUnit fills the lowest free slot first, this equals the
   * number of leading filled slots.
   */
  int countUnits() {
    int n = 0;
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] != null) {
        n++;
      }
    }
    return n;
  }

  /**
   * Index -1 in the helper calls stands for the player. A distance of 0 gets its own sentence.
   * Otherwise the site name is joined with "is" or "are" (by pluralName), Coord.distanceWord and
   * Coord.compassName.
   */
  String directionsTo(int unitIndex) {
    Tile u = unitByIndex(unitIndex);
    if (u == null) {
      return "error";
    }

    int compass = relativeDirection(unitIndex, -1);
    int distance = unitDistance(unitIndex, -1);

    // Right on top of you
    if (distance == 0) {
      if (u.pluralName) {
        return u.name + " " + "are right here.";
      } else {
        return u.name + " " + "is right here.";
      }
    }

    String w = u.pluralName ? (u.name + " " + "are") : (u.name + " " + "is");
    w += " ";
    w += Coord.distanceWord(distance);
    w += " ";
    w += "in the";
    w += " ";
    w += Coord.compassName(compass);
    return w + ".";
  }

  /**
   * Same phrase as directionsTo without the site name. Unlike directionsTo, it does not check for
   * an empty slot.
   */
  String describeLocation(int unitIndex) {
    int compass = relativeDirection(unitIndex, -1);
    int distance = unitDistance(unitIndex, -1);

    String w = Coord.distanceWord(distance);
    w += " ";
    w += "in the";
    w += " ";
    w += Coord.compassName(compass);
    return w;
  }

  /**
   * unitB of -1 compares against playerPos, which is null before the first resolveCell. A shared
   * cell returns 0 instead of a compass value.
   */
  int relativeDirection(int unitA, int unitB) {
    Tile a = this.units[unitA];

    Coord b = null;
    if (unitB == -1) {
      b = this.playerPos;
    } else {
      b = unitByIndex(unitB).getTile();
    }

    if (b.sameAs(a.getTile())) {
      return 0;
    }
    return a.getTile().compassFrom(b);
  }

  /**
   * unitB of -1 measures to the player. Coord.distanceTo does the measuring.
   */
  public int unitDistance(int unitA, int unitB) {
    Tile a = this.units[unitA];

    Coord b = null;
    if (unitB == -1) {
      b = this.playerPos;
    } else {
      b = unitByIndex(unitB).getTile();
    }
    return b.distanceTo(a.getTile());
  }

  // Marks the first activated, not yet arrived unit among the first three
  public int findFreeSlot() {
    // Only the three towns are scanned. A town qualifies once firstSeenTurn is set and mark is
    // still -1, and it is then stamped with the current round. Each call claims at most one town,
    // so repeated calls step through them, and -1 means none is left.
    for (int i = 0; i < 3; i++) {
      if (this.units[i].firstSeenTurn != -1 && this.units[i].mark == -1) {
        this.units[i].mark = game.roundCount;
        return i;
      }
    }
    return -1;
  }

  /**
   * Screen position is the shift plus the cell times squareSize. With squareSize 8 and a column
   * shift of 10, column 3 draws at x 34. Path cells are drawn first so that site icons cover them,
   * and both appear only on explored cells.
   */
  public void drawOverlay(int squareSize, int screenColShift, int screenRowShift) {
    int iconsSet = ImageBank.TOWN_ICON();

    // Plot out the paths
    for (int i = 0; i < this.pathsByRoute.length; i++) {
        if (this.pathsByRoute[i].size() == 0) {
            continue;
        }
        for (int k = 0; k < this.pathsByRoute[i].size(); k++) {
            Coord p = (Coord) this.pathsByRoute[i].elementAt(k);
            if (p == null) {
                continue;
            }

            if (isExplored(p.col, p.row)) {
                int pathTile = ImageBank.PATH_ICON();
                game.screen.blit(
                    pathTile, 
                    screenColShift + (p.col * squareSize), 
                    screenRowShift + (p.row * squareSize));
            }
        }
    }

    // Plot the explored units
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] == null) {
        continue;
      }
      if (!isExplored(this.units[i].position.col, this.units[i].position.row)) {
        continue;
      }

      int iconRect = this.units[i].icon;
      game.screen.blit(
          iconRect, 
          screenColShift + (this.units[i].position.col * squareSize), 
          screenRowShift + (this.units[i].position.row * squareSize));
    }
  }

  /**
   * Only world tiles 2 and 3 are open ground. Everything else blocks portals and is refused by
   * accepts.
   */
  public boolean accepts(Coord p) {
    switch (this.getTileAt(p)) {
      case 2:
      case 3:
        return true;
      default:
        return false;
    }
  }

  /**
   * Converts a world tile value to a world map tile. Values outside 0 to 3 give -1.
   */
  int worldMapTile(int tileStyle) {
    switch (tileStyle) {
      case 0:
        return 10;

      case 1:
        return 0;

      case 2:
        return 2;

      case 3:
        return 1;
    }
    return -1;
  }

  int worldMapTileAt(int col, int row) {
    return worldMapTile(this.getTile(col, row));
  }

  /**
   * Null checks let this run while populate is still building pathsByRoute, and before carveRoute
   * has run. Sites with no position, or with column -1, are ignored. Any placed site closer than
   * distance 2 rejects the cell, so sites never touch.
   */
  public boolean canSpawnAt(Coord p) {
    // Not on a path
    if (this.pathsByRoute != null && p.containedInAny(this.pathsByRoute)) {
      return false;
    }
    if (this.corridors != null && p.containedInAny(this.corridors)) {
      return false;
    }
    // No placing near other units
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] == null || this.units[i].position == null) {
        continue;
      }
      if (this.units[i].position.col == -1) {
        continue;
      }
      if (this.units[i].position.sameAs(p)) {
        return false;
      }
      if (this.units[i].position.distanceTo(p) < 2) {
        return false;
      }
    }
    return true;
  }

  /**
   * Tries up to 100 random cells and returns null when every try is rejected.
   */
  public Coord findSpawnCell() {
    for (int i = 0; i < 100; i++) {
      Coord coord = new Coord(-1, -1);
      accept(coord);
      if (canSpawnAt(coord)) {
        return coord;
      }
    }
    return null;
  }

  /**
   * When no cell is found, the site keeps whatever position it already had.
   */
  public void respawnUnit(Tile u) {
    Coord p = findSpawnCell();
    if (p == null) {
      return;
    }
    u.setTile(p);
  }

  /**
   * Fills the lowest empty slot and does nothing when all 35 are taken. The site is placed before
   * it is stored, so canSpawnAt does not measure it against itself. With no planSeed, the seed
   * becomes the cell's count plus the slot, so a count of 7 in slot 4 gives 11.
   */
  void addUnit(Tile u) {
    for (int i = 0; i < this.units.length; i++) {
      if (this.units[i] != null) {
        continue;
      }

      // Place it
      if (u.position == null) {
        respawnUnit(u);
      }
      u.index = i;
      this.units[i] = u;
      u.initCharges();

      // No seed given: derive one from the position
      if (u.planSeed == -1) {
        u.planSeed = countOf(u.getTile()) + i;
      }

      return;
    }
  }
  
  /**
   * Each town must lie off the route that joins the other two. For example, town 0 sitting on
   * route 2 (towns 1 to 2) fails.
   */
  boolean pathsAligned() {
    if (this.units[0].position.containedIn(this.pathsByRoute[2])) {
      return false;
    }
    if (this.units[1].position.containedIn(this.pathsByRoute[1])) {
      return false;
    }
    if (this.units[2].position.containedIn(this.pathsByRoute[0])) {
      return false;
    }

    return true;
  }

  /**
   * Order fixes the slots. Towns take 0 to 2, wizard towers 3 to 5, ruins 6, tunnel 7, obelisk 8,
   * ant hive 9, the surface Amazon village 10, the wolf den 11, the sabertooth den 12, fairy rings
   * 13 to 17, the old mine 18, the hermit 19, villages 20 to 23, the second Amazon village 24 and
   * caves 25 to 29. That leaves five slots free.
   */
  void populate() {
    this.units = new Tile[35];
    for (int i = 0; i < this.units.length; i++) {
      this.units[i] = null;
    }

    // Null here makes canSpawnAt skip the path test while the first towns are placed.
    this.pathsByRoute = null;

    Tile u = new Tile();
    u.name = "Kamyran";
    // The first town is fixed at (20,20), the same cell the influence target uses. Only towns 1
    // and 2 are moved on retries.
    u.setTile(new Coord(20, 20));
    u.bossLayer = 0;
    u.surfaceKind = 1;
    u.kind = 0;
    u.faction = 1;
    u.icon = ImageBank.TOWN_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Noeres";
    u.bossLayer = 1;
    u.startPoints = new Coord[] {new Coord(20, 20)};
    u.floorSize = 5;
    u.surfaceKind = 1;
    u.wallImage = ImageBank.cityWalls();
    u.kind = Overworld.KIND_CITY;
    u.icon = ImageBank.TOWN_ICON();
    u.faction = 1;
    this.addUnit(u);

    u = new Tile();
    u.name = "Telabel";
    u.bossLayer = 0;
    u.surfaceKind = 1;
    u.kind = 0;
    u.icon = ImageBank.TOWN_ICON();
    u.faction = 1;
    this.addUnit(u);

    // Draw until routes line up nicely
    this.pathsByRoute = new Vector[3];
    for (int i = 0; i < this.pathsByRoute.length; i++) {
      this.pathsByRoute[i] = null;
    }

    // Draw three paths
    for (int i = 0; i < 50; i++) {
      if (i > 0) {
        // Try again in a slightly different place
        this.respawnUnit(this.units[1]);
        this.respawnUnit(this.units[2]);
      }

      for (int j = 0; j < this.pathsByRoute.length; j++) {
        this.pathsByRoute[j] = new Vector();
      }
      Rng.tracePath(this.pathsByRoute[0], this.units[0].position, 
          this.units[1].position);
      Rng.tracePath(this.pathsByRoute[1], this.units[0].position, 
          this.units[2].position);
      Rng.tracePath(this.pathsByRoute[2], this.units[1].position, 
          this.units[2].position);

      // Done
      if (this.pathsAligned()) {
        break;
      }
    }
    // Failed to draw nice paths?
    if (!this.pathsAligned()) {
      for (int i = 0; i < this.pathsByRoute.length; i++) {
        this.pathsByRoute[i] = new Vector();
      }
    }

    // Wizards
    for (int i = 0; i < 3; i++) {
      // The three towers get factions 2, 3 and 4, which addEncounters uses to pick the guardian
      // sprite and the alarm unit.
      String[] name = new String[] {"Red Wizard", "Blue Wizard", "Black Wizard"};
      int[] col = new int[] {2, 3, 4};

      u = new Tile();
      u.name = name[i];
      // Boss layer is 5 plus Rng.next() % 4 and base level is 20 plus Rng.next() % 5, so towers
      // differ in depth and strength.
      u.bossLayer = 5 + (Rng.next() % 4);
      u.baseLevel = 20 + (Rng.next() % 5);
      u.layerStyle = 2;
      u.surfaceKind = 2;
      u.faction = col[i];
      u.startPoints = new Coord[] {new Coord(20, 20)};
      u.startIds = new int[] {-2};
      u.kind = Overworld.KIND_TOWER;
      u.wallImage = ImageBank.towerWalls();
      u.floorImage = ImageBank.towerFloor();
      u.icon = ImageBank.TOWER_ICON();
      this.addUnit(u);      
    }

    u = new Tile();
    u.name = "The Ruins";
    u.pluralName = true;    
    u.baseLevel = 15;
    u.layerStyle = 1;
    u.layerImages = new int[] {ImageBank.ruinsTiles()};
    u.startIds = new int[] {-1, ImageBank.ruinsTheme()};
    // A negative boss layer puts the ruins boss in a basement, 13 levels down.
    u.bossLayer = -13;
    u.kind = Overworld.KIND_RUINS;
    u.faction = 7;
    u.icon = ImageBank.RUINS_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Tunnel";
    u.bossLayer = 0;
    // Tunnel and obelisk only set surfaceKind. addEncounters spawns their fixture on the surface
    // from that value.
    u.surfaceKind = 11;
    u.icon = ImageBank.LANDMARK_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Obelisk";
    u.bossLayer = 0;
    u.surfaceKind = 12;
    u.icon = ImageBank.LANDMARK_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Ant hive";
    u.bossLayer = -10;
    u.surfaceKind = 0;
    u.baseLevel = 10;
    u.faction = 5;
    u.kind = Overworld.KIND_ANT_HIVE;
    u.wallImage = ImageBank.caveWalls();
    u.floorImage = ImageBank.caveFloor();
    u.icon = ImageBank.DEN_ICON();
    this.addUnit(u);
    // This must be the same object that was just added, so that moving it in resolveCell moves the
    // table entry too.
    this.antHive = u;

    u = new Tile();
    u.name = "Amazon village";
    // This village has only a surface kind, which sends resolveCell to the hut generator. The
    // second Amazon village below also sets kind and so gets the underground spawns.
    u.surfaceKind = Overworld.KIND_AMAZON_VILLAGE;
    u.faction = 1;
    u.icon = ImageBank.TOWN_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Wolf den";
    u.bossLayer = -5;
    u.baseLevel = 15;
    u.surfaceKind = Overworld.KIND_WOLF_DEN;
    u.layerImages = new int[] {ImageBank.caveTiles()};
    u.wallImage = ImageBank.caveWalls();
    u.floorImage = ImageBank.caveFloor();
    u.kind = Overworld.KIND_WOLF_DEN;
    u.faction = 6;
    u.icon = ImageBank.DEN_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Sabertooth den";
    u.bossLayer = -5;
    u.baseLevel = 20;
    u.surfaceKind = Overworld.KIND_SABERTOOTH_DEN;
    u.layerImages = new int[] {ImageBank.caveTiles()};
    u.wallImage = ImageBank.caveWalls();
    u.floorImage = ImageBank.caveFloor();
    u.kind = Overworld.KIND_SABERTOOTH_DEN;
    u.faction = 6;
    u.icon = ImageBank.DEN_ICON();
    this.addUnit(u);

    for (int i = 0; i < 5; i++) {
      u = new Tile();
      u.name = "Fairy ring";
      u.bossLayer = 2;
      u.startPoints = new Coord[] {null, new Coord(20, 20)};
      u.endPoints = new Coord[] {null, new Coord(20, 23), new Coord(20, 20)};
      u.layerImages = new int[] {-1, ImageBank.fairyTiles(), ImageBank.towerFloor()};
      u.startIds = new int[] {ImageBank.fairyTiles(), -2};
      u.wallImage = ImageBank.fairyTiles();
      u.floorImage = ImageBank.fairyTiles();
      u.kind = Overworld.KIND_FAIRY_RING;
      u.faction = 1;
      // All five rings take their seed from the value at (15,15). Because the seed is given,
      // addUnit does not derive one from the position, so every ring uses the same seed.
      u.planSeed = getValueAt(15, 15);
      u.floorSize = 5;
      u.icon = ImageBank.FAIRY_ICON();
      this.addUnit(u);
    }

    u = new Tile();
    u.name = "Old mine";
    u.bossLayer = -5;
    u.baseLevel = 11;
    u.surfaceKind = Overworld.KIND_OLD_MINE;
    u.wallImage = ImageBank.caveWalls();
    u.layerImages = new int[] {ImageBank.caveTiles()};
    u.floorImage = ImageBank.caveFloor();
    u.kind = Overworld.KIND_OLD_MINE;
    u.faction = 6;
    u.icon = ImageBank.DEN_ICON();
    this.addUnit(u);

    u = new Tile();
    u.name = "Hermit";
    u.bossLayer = -1;
    u.layerImages = new int[] {ImageBank.caveTiles()};
    u.wallImage = ImageBank.caveWalls();
    u.floorImage = ImageBank.caveFloor();
    u.kind = Overworld.KIND_HERMIT;
    u.surfaceKind = Overworld.KIND_HERMIT;
    // Closed, so spawnFlow never spawns waves below the hermit.
    u.open = false;
    u.faction = 1;
    u.icon = ImageBank.LANDMARK_ICON();
    this.addUnit(u);

    for (int i = 0; i < 4; i++) {
      u = new Tile();
      u.name = "Village";
      u.surfaceKind = Overworld.KIND_VILLAGE;
      u.faction = 1;
      u.icon = ImageBank.TOWN_ICON();
      this.addUnit(u);
    }

    u = new Tile();
    u.name = "Amazon village";
    u.bossLayer = -1;
    u.kind = Overworld.KIND_AMAZON_VILLAGE;
    u.floorSize = 5;
    u.wallImage = ImageBank.caveWalls();
    u.floorImage = ImageBank.caveTiles();
    u.surfaceKind = Overworld.KIND_AMAZON_VILLAGE;
    u.faction = 1;
    u.icon = ImageBank.TOWN_ICON();
    this.addUnit(u);

    for (int i = 0; i < 5; i++) {
      u = new Tile();
      u.name = "Cave";
      u.baseLevel = 12;
      // Cave boss layers range from -1 to -3, depending on Rng.next() % 3.
      u.bossLayer = -1 - (Rng.next() % 3);
      u.layerImages = new int[] {ImageBank.caveTiles()};
      u.wallImage = ImageBank.caveWalls();
      u.floorImage = ImageBank.caveFloor();
      u.kind = Overworld.KIND_CAVE;
      u.faction = 6;
      u.icon = ImageBank.DEN_ICON();
      this.addUnit(u);
    }
  }

  // Record the path directions through the player's cell
  void addEdges(Vector ring, Vector edges) {
    // For each occurrence of the player's cell in the ring, this records the compass directions to
    // the previous and next cells. Direction 5 stands in at a ring end. Pairs are stored smaller
    // first, and a pair already present in either order ends the method. For example, directions 6
    // and 2 are stored as {2,6}, and a later {6,2} is dropped.
    for (int i = 0; i < ring.size(); i++) {
      if (this.playerPos.sameAs((Coord) ring.elementAt(i))) {
        int dirBefore = 5;
        if (i != 0) {
          // Record previous
          dirBefore = ((Coord) ring.elementAt(i)).vectorTo((Coord) ring.elementAt(i - 1)).
              getCompassDirection();
        }
        int dirAfter = 5;
        if (i != ring.size() - 1) {
          // Record next
          dirAfter = ((Coord) ring.elementAt(i)).vectorTo((Coord) ring.elementAt(i + 1)).
              getCompassDirection();
        }
        // Don't add the same pair twice
        for (int edge = 0; edge < edges.size(); edge++) {
          int[] e = (int[]) edges.elementAt(edge);
          if (e[0] == dirBefore && e[1] == dirAfter) {
            return;
          }
          if (e[1] == dirBefore && e[0] == dirAfter) {
            return;
          }
        }
        if (dirBefore < dirAfter) {
          edges.addElement(new int[] {dirBefore, dirAfter});
        } else {
          edges.addElement(new int[] {dirAfter, dirBefore});
        }
      }
    }
  }

  void drawRoutes(MapGrid builder, int surface, int priority) {
    // Seeding from the cell's count makes the same cell draw the same roads on every visit.
    int seed = countOf(this.playerPos);

    // Both edge lists in use
    boolean multiPaths = this.edgesB.size() > 0;
    multiPaths = multiPaths && this.edgesA.size() > 0;

    // Priority 0 draws town paths from edgesA. Any other priority draws the corridor from edgesB.
    Vector ring = priority == 0 ? this.edgesA : this.edgesB;

    for (int i = 0; i < ring.size(); i++) {
      int[] joins = (int[]) ring.elementAt(i);

      // Plot start/end of line segment
      if (multiPaths) {
        int w = surface;
        if (priority != 0) {
          w = 6;
        }
        // Where both kinds of road meet, both use drawRoad. Town paths keep the given surface, and
        // the corridor uses 6.
        RoadPainter.drawRoad(builder, joins[0], joins[1], surface, w, seed);
      } else {
        if (priority == 0) {
          MapPatcher.drawJaggedRoad(builder, joins[0], joins[1], surface, 1, seed);
        } else {
          MapPatcher.drawSpeckledRoad(builder, joins[0], joins[1], surface, 6, 1, seed);
        }
      }
    }
  }

  /**
   * Sets the static room count that DungeonBuilder.build reads. It is 2 from distance 9 up, 3
   * below 9, 4 below 5 and 5 below 2, so distance 4 gives 4. It runs at the start of resolveCell,
   * so the next build sees the new value.
   */
  private void updateWarning() {
    if (this.exitPos == null) {
      return;
    }

    DungeonBuilder.roomCount = 2;
    int dst = this.playerPos.distanceTo(this.exitPos);
    if (dst < 9) {
      DungeonBuilder.roomCount = 3;
    }
    if (dst < 5) {
      DungeonBuilder.roomCount = 4;
    }
    if (dst < 2) {
      DungeonBuilder.roomCount = 5;
    }
  }

  /**
   * Types 2 and 3 match the two open terrain values, and any other type leaves the map's palette
   * alone. Slot 4 changes once the round passes 2000 plus the cell's count modulo 5000 (or 7000
   * for type 3). A count of 12345 gives 2000 + 2345 = 4345.
   */
  private void setupTemplate(TileMap world, int type) {
    switch (type) {
      case 2:
        world.count = 2;
        world.tileTypes[0] = 10;
        world.tileTypes[1] = 0;
        world.tileTypes[2] = 2;
        world.tileTypes[3] = 13;
        world.tileTypes[5] = 9;
        world.tileTypes[6] = 21;
        if (game.roundCount > 2000 + (countOf(this.playerPos) % 5000)) {
          world.tileTypes[4] = 19;
        } else {
          world.tileTypes[4] = 15;
        }
        break;

      case 3:
        world.count = 1;

        world.tileTypes[0] = 12;
        world.tileTypes[1] = 0;
        world.tileTypes[2] = 1;
        world.tileTypes[3] = 14;
        world.tileTypes[4] = 16;
        world.tileTypes[5] = 9;
        world.tileTypes[6] = 21;
        if (game.roundCount > 2000 + (countOf(this.playerPos) % 7000)) {
          world.tileTypes[4] = 32;
        } else {
          world.tileTypes[4] = 16;
        }
        break;

      default:
        break;
    }
  }

  /** Build map for given location. */
  public TileMap resolveCell(Coord pos) {
    // Must run before the encounter and loot methods, since it sets playerPos and lastState.
    this.playerPos = pos.copy();

    // Warning
    updateWarning();

    // Below surface - map comes from the unit
    if (pos.layer != 0) {
      Tile site = unitAtPos(new Coord(pos.col, pos.row));
      if (site == null) {
        return null;
      }
      this.lastState = site.buildPlan(pos.layer);
      return this.lastState;
    }

    // Surface
    TileMap world = new TileMap();
    // Slots 1 to 9 hold the world tile in each direction around the cell, and slot 0 stays 0. The
    // town case and DungeonBuilder get it before it is filled.
    int[] georgraphy = new int[10];
    for (int i = 0; i < georgraphy.length; i++) {
      georgraphy[i] = 0;
    }

    // Dynamic objects
    world.setOwner(this.unitAtPos(pos), 0);
    
    // The ant hive may move to the player's cell
    int normalEncounter = 0;
    // The hive moves only onto an empty cell with no faction influence, on 1 roll in 7. It must
    // still be faction 5 and have been hit more than 500 rounds ago. It is then reseeded from the
    // new cell, faction 6 influence is added there, and the owner is looked up again so this visit
    // treats the hive as the site.
    if (world.owner == null) {
        if (this.fog.countFactionsAt(this.playerPos) == 0) {
            if (Rng.next() % 7 == 0 && this.antHive != null) {
                if (this.antHive.faction == 5) {
                    if (this.antHive.lastHitTurn != -1 && this.antHive.lastHitTurn < game.roundCount - 500) {
                        this.antHive.lastHitTurn = -1;
                        this.antHive.setTile(this.playerPos);
                        this.antHive.planSeed = countOf(this.playerPos);
                        this.fog.addInfluence(6, this.playerPos, 50);

                        // Recalculate
                        world.setOwner(this.unitAtPos(pos), 0);
                    }
                }
            }
        }
    }

    // Record entry
    if (world.owner != null) {
        // An empty cell keeps kind 0 and falls to the default branch, which builds a random
        // dungeon.
        normalEncounter = world.owner.surfaceKind;
        world.owner.recordTurn();
    }

    switch (normalEncounter) {
      case Overworld.KIND_TOWN:
        setupTemplate(world, 2);
        world.count = 2;
        world.tileTypes[1] = 2;
        world.tileTypes[3] = 34;
        world.tileTypes[5] = 9;
        // A town never seen before uses a different tile in slot 4 than on later visits.
        if (world.owner.firstSeenTurn == -1) {
          world.tileTypes[4] = 7;
        } else {
          world.tileTypes[4] = 11;
        }
        TownMapGenerator.generateMap(world, this.values[pos.col][pos.row], georgraphy);
        // Edges are rebuilt for the current cell each time. Only town paths are drawn here, not
        // the corridor.
        this.edgesA.removeAllElements();
        this.edgesB.removeAllElements();
        addEdges(this.pathsByRoute[0], this.edgesA);
        addEdges(this.pathsByRoute[1], this.edgesA);
        addEdges(this.pathsByRoute[2], this.edgesA);
        drawRoutes(world, 5, 0);
        // The centre cell gets tile 3, or tile 1 in the town at slot 1.
        world.setTileValue(20, 20, 3);
        if (world.owner.index == 1) {
          world.setTileValue(20, 20, 1);
        }
        break;

      case Overworld.KIND_TOWER:
        setupTemplate(world, 2);
        for (int i = 1; i < georgraphy.length; i++) {
          Coord n = pos.stepDirection(i);
          georgraphy[i] = this.getTileAt(n);
        }

        world.count = 2;
        // Random arena
        switch (countOf(pos.stepDirection(2)) % 4) {
          case 1:
            world.tileTypes[5] = 24;
            break;
          case 2:
            world.tileTypes[5] = 25;
            break;
          case 3:
            world.tileTypes[5] = 26;
            break;
          default:
            world.tileTypes[5] = 23;
            break;
        }

        switch (countOf(pos) % 4) {
          case 1:
            CircleMapGenerator.generate(world, this.values[pos.col][pos.row], georgraphy);
            break;
          case 2:
            TowerMapGenerator.generate(world, this.values[pos.col][pos.row], georgraphy);
            break;
          case 3:
            VillageMapGenerator.generate(world, this.values[pos.col][pos.row], georgraphy);
            break;
          default:
            FortMapGenerator.generate(world, this.values[pos.col][pos.row], georgraphy);
            break;
        }
        break;

      case Overworld.KIND_AMAZON_VILLAGE:
        setupTemplate(world, 2);
        for (int i = 1; i < georgraphy.length; i++) {
          Coord n = pos.stepDirection(i);
          georgraphy[i] = this.getTileAt(n);
        }

        world.count = 2;
        world.tileTypes[0] = 0;
        world.tileTypes[1] = 2;
        world.tileTypes[5] = 2;
        // Hut villages swap slot 4 between first and later visits. The swap goes the other way
        // from the one setupTemplate makes for towns.
        if (world.owner.firstSeenTurn == -1) {
          world.tileTypes[4] = 15;
        } else {
          world.tileTypes[4] = 19;
        }
        HutMapGenerator.generateMap(world, this.values[pos.col][pos.row], georgraphy);
        break;

      case Overworld.KIND_VILLAGE:
        setupTemplate(world, 2);
        for (int i = 1; i < georgraphy.length; i++) {
          Coord n = pos.stepDirection(i);
          georgraphy[i] = this.getTileAt(n);
        }

        world.count = 2;
        world.tileTypes[0] = 0;
        world.tileTypes[1] = 2;
        world.tileTypes[5] = 2;
        if (world.owner.firstSeenTurn == -1) {
          world.tileTypes[4] = 15;
        } else {
          world.tileTypes[4] = 19;
        }
        HutMapGenerator.generateMap(world, this.values[pos.col][pos.row], georgraphy);
        break;

      default:
        // The palette comes from the terrain value of the player's cell. Only terrain values 2 and
        // 3 change it.
        setupTemplate(world, this.getTileAt(this.playerPos));
        for (int i = 1; i < georgraphy.length; i++) {
          Coord n = pos.stepDirection(i);
          georgraphy[i] = this.getTileAt(n);
        }

        // Draw random
        DungeonBuilder.build(world, this.values[pos.col][pos.row], georgraphy);
        // Draw routes
        this.edgesA.removeAllElements();
        this.edgesB.removeAllElements();
        // Save path directions
        for (int i = 0; i < this.corridors.length; i++) {
          addEdges(this.corridors[i], this.edgesB);
        }
        addEdges(this.pathsByRoute[0], this.edgesA);
        addEdges(this.pathsByRoute[1], this.edgesA);
        addEdges(this.pathsByRoute[2], this.edgesA);
        // The corridor is drawn first so that town paths laid afterwards draw over it.
        drawRoutes(world, 1, 1);
        drawRoutes(world, 5, 0);
        break;
    }

    if (world.owner != null) {
        // Every site cell gets its plan step after the map is fully built, whichever branch ran.
        world.owner.addPlanStep(world, 0);
    }

    // Cache the built map
    this.lastState = world;
    return world;
  }

  // Places a small group of creatures and units around a seeded spot
  public void spawnAt(Coord pos, TileMap world) {
    // dz is the seeded anchor and dp walks a 3x3 block from it. Only a hostile strongest faction,
    // or faction 5, spawns anything.
    Coord dz = new Coord(0, 0);
    Coord dp = new Coord(0, 0);

    int fac = this.fog.strongestFactionAt(this.playerPos);

    if (!this.fog.isHostileFaction(fac)
      && fac != 5) {
        return;
    }
    
    world.placeWithSeed(dz, countOf(pos) % 5432);

    // Near edge
    if (dz.col < 5) {
      return;
    }
    if (dz.row < 5) {
      return;
    }
    if (dz.col > 35) {
      return;
    }
    if (dz.row > 35) {
      return;
    }

    for (dp.col = 0; dp.col < 3; dp.col++) {
      for (dp.row = 0; dp.row < 3; dp.row++) {
        if (!world.accepts(dz.sum(dp))) {
          continue;
        }
        // Per-cell hashes make the same cell keep the same layout. About half the cells are
        // skipped. A quarter of the rest may become an item, of tier 1 + (count + dp.col - dp.row)
        // % 3. A count of 10 with dp (0,2) gives 1 + 8 % 3 = 3.
        if (Rng.hash(countOf(pos) + dp.col + dp.row + 13) % 2 == 0) {
          continue;
        }

        if (Rng.hash(countOf(pos) + dp.col + dp.row) % 4 == 0) {
          if (Rng.next() % 2 != 0) {
            Thing creature = ItemFactory.createWeightedItem(
                1 + (countOf(pos) + dp.col - dp.row) % 3, null, -1);
            creature.position.col = dz.col + dp.col;
            creature.position.row = dz.row + dp.row;
            creature.stackable = true;
            game.environment.add(creature);
          }
          continue;
        }

        // This hash uses lastState's count, not the world's, so it depends on the map last built.
        if (Rng.hash(this.lastState.countOf(dz.sum(dp))) % 7 == 0) {
          Unit spy = UnitBoard.createUnitByType(400);
          spy.position.col = dz.col + dp.col;
          spy.position.row = dz.row + dp.row;
          game.session.add(spy);
          continue;
        }

        Unit tape = null;
        if (Rng.next() % 5 == 0) {
          tape = UnitBoard.createUnitByType(420);
        } else {
          tape = UnitBoard.createUnitByType(290);
        }

        tape.position.col = dz.col + dp.col;
        tape.position.row = dz.row + dp.row;
        // These units take the spawning faction as their state, and onLoaded runs after the state
        // is set.
        tape.state = fac;
        tape.onLoaded();
        game.session.add(tape);
      }
    }
  }

  // Group of spawned units
  public void spawnUnits(UnitBoard map, int factionID, int count, int outside, int inside) {
    // How power is split out
    int[] powerAmounts = new int[count];
    // count must be at least 1, since a count of 0 divides by zero. Power is split evenly, and the
    // first share decides the jitter range: a share of 20 gives factor 3.
    for (int i = 0; i < count; i++) {
        powerAmounts[i] = outside / count;
    }

    int factor = 1 + (powerAmounts[0] / 10);
    int[] levels = Rng.jitter(powerAmounts, 0, factor);

    for (int i = 0; i < count; i++) {
      Unit u = UnitBoard.createRandomUnit(factionID, levels[i], kindAt(this.playerPos), 
          this.playerPos.layer, this.countOf(this.playerPos));
      if (u == null) {
        continue;
      }
      u.level = levels[i];

      // When inside differs from a non-zero outside value, each level shifts by the difference
      // divided by count. spawnFlow passes count times power as outside and the remaining duration
      // as inside. With 5 units at power 20 and duration 40, each level drops by (40 - 100) / 5 =
      // 12.
      if (inside != outside) {
        if (inside != 0) {
          u.level += (inside - outside) / count;
        }
      }
      map.add(u);
    }
  }

  // Most common terrain around the player
  public int pickEncounterKind() {
    // Tallies the terrain of the nine cells in directions 1 to 9, which includes the cell itself,
    // and hands the tallies to Rng.weightedPick. Terrain values must stay within 0 to 4.
    int[] counts = new int[5];
    for (int i = 1; i < 10; i++) {
      Coord n = this.playerPos.stepDirection(i);
      int t = this.getTileAt(n);
      counts[t]++;
    }

    return Rng.weightedPick(counts);
  }
  
  /**
   * Needs a resolved cell. Only dungeon-type site kinds count, and towns, towers, landmarks and
   * fairy rings do not.
   */
  public boolean isSpecialEncounter() {
    if (this.lastState.owner == null) {
      return false;
    }

    switch (this.lastState.owner.kind) {
      case Overworld.KIND_RUINS:
      case Overworld.KIND_SABERTOOTH_DEN:
      case Overworld.KIND_WOLF_DEN:
      case Overworld.KIND_ANT_HIVE:
      case Overworld.KIND_OLD_MINE:
      case Overworld.KIND_CAVE:
      case Overworld.KIND_HERMIT:
        return true;
    }
    return false;
  }

  // Some loot values
  public void addLoot(Inventory loot) {
      // Basements
      if (this.playerPos.layer < 0) {
        // Basements give loot only at special sites. The old mine draws from the tertiary table.
        // The hermit draws rare items, but only within 60 rounds of its recorded turn.
        if (!isSpecialEncounter()) {
            return;
        }

        int[] tiers = null;
        if (this.lastState.owner.kind == Overworld.KIND_OLD_MINE) {
          tiers = Ingredient.TERTIARY_IDS;
        } else if (this.lastState.owner.kind == Overworld.KIND_HERMIT) {
          // Expires
          if (game.roundCount > this.lastState.owner.recordedTurn + 60) {
            return;
          }
          tiers = Ingredient.RARE_IDS;
        } else {
          tiers = Ingredient.RARE_IDS;
        }

        int amount = 0;
        // The amount grows with depth up to 5 and shrinks with difficulty. At difficulty 2 and
        // depth 3, the range is 1 + Rng.next() % 6, from 1 to 6 items.
        int depth = Math.abs(this.playerPos.layer);
        if (depth == 0) {
          amount = Rng.next() % 2;
        } else if (depth < 5) {
          amount = 1 + Rng.next() % (5 - game.difficulty + depth);
        } else {
          amount = 1 + Rng.next() % (5 - game.difficulty + 5);
        }

        for (int i = 0; i < amount; i++) {
            loot.add(ItemFactory.createIngredient(
                tiers[Rng.next() % tiers.length]));
        }
        return;
      }

      // On topside
      if (this.lastState.owner != null) {
        // Upper floors and site cells on the surface give nothing. Only open ground rolls for loot
        // here.
        return;
      }
      
      // New tiles
      if (this.playerPos.distanceTo(this.portalA) != -1 && (Rng.next() % 3) > 0) {
        loot.add(ItemFactory.createDefaultItem());
      }
      
      normalEncounter: {
        // Terrain 2 maps to codes 0 to 3 and terrain 3 to codes 4 to 7. Terrain 3 with kind 1
        // gives code 5.
        int terrain = this.getTileAt(this.playerPos) - 2;
        // 4 x bands per terrain type
        int code = this.pickEncounterKind() + (terrain * 4);

        int encounters = 0;
        // A zero band gives nothing on 3 rolls in 4, and otherwise 0 or 1 ingredient of tier 1 to
        // 3. A filled band gives 0 to 3 ingredients.
        if (this.encounterCounts[code] == 0) {
            if ((Rng.next() % 4) != 0) {
              break normalEncounter;
            }
            encounters = Rng.next() % 2;
        } else {
            encounters = Rng.next() % 4;
        }

        // Up to 3 ingredients
        for (int i = 0; i < encounters; i++) {
            int tier = 0;
            if (this.encounterCounts[code] == 0) {
              tier = 1 + (Rng.next() % 3);
            } else {
                // Each roll has a 1 in 20 chance each of tiers 1, 2 and 3. Every other roll uses
                // the tier stored for the band.
                int rarityRoll = Rng.next() % 20;
                switch (rarityRoll) {
                    case 0:
                      tier = 1;
                      break;
                    case 1:
                      tier = 2;
                      break;
                    case 2:
                      tier = 3;
                      break;
                    default:
                        tier = this.encounterCounts[code];
                        break;
                }
            }

            loot.add(ItemFactory.createIngredient(tier));
        }
    }
  }

  /**
   * Only the straight directions 2, 4, 6 and 8 can spawn.
   */
  public Combatant spawnCreature(int direction) {
    // From center or from edge
    if (direction == 5) {
      return null;
    }
    if (direction < 1) {
      return null;
    }
    if (direction > 9) {
      return null;
    }
    // No diagonal attacks
    if (direction != 2 && direction != 4 
      && direction != 6 && direction != 8) {
        return null;
    }

    // Fairy rings, and the first floor of the town at slot 1, never spawn attackers.
    if (this.lastState.owner != null) {
      if (this.lastState.owner.kind == Overworld.KIND_FAIRY_RING) {
        return null;
      }
    }
    if (this.lastState.owner != null
        && this.lastState.owner.index == 1
        && this.playerPos.layer == 1) {
      return null;
    }

    // Cross layer
    if (Math.abs(this.playerPos.layer) > 1) {
      return null;
    }

    // Attack vector
    boolean isVertical = this.playerPos.layer != 0;

    Coord target = null;
    if (!isVertical) {
      target = this.playerPos.stepDirection(direction);
    } else {
      target = this.playerPos.copy();
      target.layer = 0;
    }
    if (this.fog.countFactionsAt(target) == 0) {
      return null;
    }

    // The level is between 1 and attackPower, and the faction is whichever is strongest at the
    // source cell.
    return UnitBoard.createRandomUnit(this.fog.strongestFactionAt(target), 
        1 + (Rng.next() % this.attackPower()), kindAt(this.playerPos), 
        this.playerPos.layer, countOf(this.playerPos));
  }

  public int attackPower() {
    // On the surface, or on a site layer with level 0, the leader's level plus three times
    // difficulty minus 6 is used. A leader at level 10 on difficulty 2 gives 10.
    int level = this.levelAt(this.playerPos);

    // Fall back to the player's level on the surface
    if (level == 0 || this.playerPos.layer == 0) {
      level = game.session.getLeader().getLevel()
          + (game.difficulty * 3 - 6);
    }
    return level;    
  }

  public void addEncounters(UnitBoard map) {
    // On top of fixtures
    if (this.playerPos.sameAs(portalA)) {
      Unit u = UnitBoard.createUnitByType(260);
      map.add(u);
    }
    // Portal B spawns only on the surface: 3 to 7 portal units at level 30, one at level 40 until
    // StoryFlags.flagO is set, plus a spawnAt group.
    if (this.playerPos.sameAs(portalB) && this.playerPos.layer == 0) {
      // Scattered units
      for (int i = 0, n = 3 + (Rng.next() % 5); i < n; i++) {
        map.add(UnitBoard.createRandomUnit(1, 30, Overworld.KIND_PORTAL,
          0, this.countOf(this.playerPos)));
      }

      if (!StoryFlags.flagO) {
        map.add(UnitBoard.createRandomUnit(1, 40, Overworld.KIND_PORTAL,
          0, this.countOf(this.playerPos)));
      }

      spawnAt(this.playerPos, this.lastState);
    }

    Tile owner = null;
    TileMap world = this.lastState;
    if (world.owner != null) {
      owner = world.owner;
    }

    // Surface
    if (this.playerPos.layer == 0) {
      int townType = 0;
      if (owner != null) {
        townType = owner.surfaceKind;
      }

      // Tunnel and obelisk fixtures are placed with a seed from the cell, so they land in the same
      // spot each visit.
      if (townType == Overworld.KIND_TUNNEL) {
        Unit m = UnitBoard.createUnitByType(440);
        world.placeWithSeed(m, this.countOf(this.playerPos));
        game.session.add(m);
      }
      if (townType == Overworld.KIND_OBELISK) {
        Unit m = UnitBoard.createUnitByType(450);
        world.placeWithSeed(m, this.countOf(this.playerPos));
        game.session.add(m);
      }

      // Village spawns vary with the site's recorded turn, and the second group adds 13 to the
      // seed so the two groups do not share placements.
      if (townType == Overworld.KIND_VILLAGE) {
        // Group around town
        for (int i = 0, n = 1 + (Rng.next() % 2); i < n; i++) {
          Unit m = UnitBoard.createUnitByType(400);
          world.placeSearch(m, 
              this.countOf(this.playerPos) + (world.owner.recordedTurn * i));
          game.session.add(m);
        }

        for (int i = 0, n = 1 + (Rng.next() % 4); i < n; i++) {
          Unit m = UnitBoard.createUnitByType(410);
          world.placeSearch(m, 
              this.countOf(this.playerPos) + (world.owner.recordedTurn * i) + 13);
          ((WellObject) m).onLoaded();
          game.session.add(m);
        }
      }

      Unit u;

      // The town at slot 1 gets this unit on the surface until it has been seen, and on its first
      // floor afterwards.
      if (world.owner != null 
        && world.owner.index == 1 
        && this.unitByIndex(1).firstSeenTurn == -1) {
          u = UnitBoard.createUnitByType(250);
          world.placeWithSeed(u, Rng.next() % 5);
          game.session.add(u);
      }

      // Open ground spawns a group only when some faction has influence there.
      if (world.owner == null) {
        if (this.fog.countFactionsAt(this.playerPos) > 0) {
          this.spawnAt(this.playerPos, world);
        }
      }
      return;
    }
    Coord pos = this.playerPos;
    // Seeded from the plan seed minus the recorded turn, so a repeat of the same visit record
    // gives the same random placements.
    Random dbRand = new Random(owner.planSeed - owner.recordedTurn);
    Unit u;

    // Penalty for long goes
    if (this.lastState.owner.kind == Overworld.KIND_TOWER) {
      // A tower layer charge above 100 adds up to count % (1 + charge / 12) units of the tower's
      // faction. The loop bound calls takeCharge again on every pass.
      if (owner.takeCharge(this.playerPos.layer) > 100) {
        for (int i = 0; i < this.countOf(this.playerPos) 
            % (1 + (owner.takeCharge(this.playerPos.layer) / 12)); i++) {
          u = UnitBoard.createUnitByType(420);
          u.state = owner.faction;
          u.onLoaded();
          world.accept(u);
          game.session.add(u);
        }
      }
    }

    // Tower guardian on the boss layer
    if (this.lastState.owner.kind == Overworld.KIND_TOWER
      && pos.layer == this.lastState.owner.bossLayer
      && !this.player.getFlag(owner.faction)) {
        if (this.fog.isHostileFaction(owner.faction)) {
            u = UnitBoard.createUnitByType(170);
            ((Combatant) u).setLevel(40);
            ((Combatant) u).onStart();
            u.state = owner.faction;
            if (owner.faction == 2) {
              u.spriteIndex = ImageBank.redWizardSprite();
            } else if (owner.faction == 3) {
              u.spriteIndex = ImageBank.blueWizardSprite();
            } else if (owner.faction == 4) {
              u.spriteIndex = ImageBank.blackWizardSprite();
            }
            world.accept(u);
            game.session.add(u);

            ((Combatant) u).gold = 777;

            // Check if alarm is up
            if (owner.faction == 3) {
              if (!StoryFlags.blackKnightSlain && game.roundCount > this.alarmTurn) {
                u = UnitBoard.createUnitByType(380);
                ((Combatant) u).setLevel(40);
                world.accept(u);
                game.session.add(u);
              }
            }
        }
    }

    if (this.lastState.owner.kind == Overworld.KIND_RUINS) {
      if (pos.layer == this.lastState.owner.bossLayer) {
        u = UnitBoard.createUnitByType(180);
        world.accept(u);
        game.session.add(u);
      }
    }

    // Ruins on 1st basement
    if (this.lastState.owner.kind == Overworld.KIND_RUINS && pos.layer == -1) {
      // The map level is set before placement, and the seed adds the layer to the cell's count.
      this.lastState.level = -1;
      u = UnitBoard.createUnitByType(200);
      this.lastState.placeWithSeed(u, this.countOf(this.playerPos) + pos.layer);
      game.session.add(u);
    }

    if (this.lastState.owner.kind == Overworld.KIND_FAIRY_RING) {
      // Layer 2 places its unit at the fixed cell (20,4). Layer 1 gets a group placed through
      // accept.
      if (this.playerPos.layer == 2) {
        u = UnitBoard.createUnitByType(230);
        u.position.col = 20;
        u.position.row = 4;
        game.session.add(u);
      }

      if (this.playerPos.layer == 1) {
        Unit possesed = UnitBoard.createUnitByType(130);
        world.accept(possesed);
        game.session.add(possesed);

        for (int i = 0; i < 2; i++) {
          u = UnitBoard.createUnitByType(150);
          world.accept(u);
          game.session.add(u);
        }

        possesed = UnitBoard.createUnitByType(40);
        world.accept(possesed);
        ((Combatant) possesed).onStart();
        game.session.add(possesed);
      }
    }

    // Once the town at slot 1 has been seen, its first floor gets a unit and a chest that starts
    // unopenable.
    if (this.lastState.owner.index == 1 && this.playerPos.layer == 1
      && this.unitByIndex(1).firstSeenTurn != -1) {
      u = UnitBoard.createUnitByType(250);
      world.accept(u);
      game.session.add(u);

      u = UnitBoard.createUnitByType(420);
      u.state = 1;
      u.onLoaded();
      ((Chest) u).canOpen = false;

      world.placeSearch(u, 
          this.countOf(this.playerPos) + owner.recordedTurn);
      game.session.add(u);
    }

    if (this.lastState.owner.kind == Overworld.KIND_WOLF_DEN
        && this.playerPos.layer == this.lastState.owner.bossLayer) {
      // The den bosses return on every visit to the boss layer until their StoryFlags are set.
      if (!StoryFlags.denWolfSlain) {
        u = UnitBoard.createUnitByType(270);
        ((Combatant) u).setLevel(30);
        world.accept(u);
        game.session.add(u);
      }
    }

    if (this.lastState.owner.kind == Overworld.KIND_SABERTOOTH_DEN
        && this.playerPos.layer == this.lastState.owner.bossLayer) {
      if (!StoryFlags.sabertoothSlain) {
        u = UnitBoard.createUnitByType(280);
        ((Combatant) u).setLevel(30);
        world.accept(u);
        game.session.add(u);
      }
    }

    if (this.lastState.owner.kind == Overworld.KIND_ANT_HIVE) {
      // A hive layer charge above 100 adds a faction 5 camp. The boss on the boss layer is level
      // 30 or 31, depending on the cell's count.
      if (owner.takeCharge(this.playerPos.layer) > 100) {
        u = UnitBoard.createUnitByType(290);
        u.state = 5;
        ((Camp) u).onLoaded();
        world.accept(u);
        game.session.add(u);
      }
      if (this.playerPos.layer == this.lastState.owner.bossLayer) {
        u = UnitBoard.createUnitByType(360);
        ((Combatant) u).setLevel(30 + (countOf(this.playerPos) % 2));
        world.accept(u);
        game.session.add(u);
      }
    }
    // Amazon towns
    if (this.lastState.owner.kind == Overworld.KIND_AMAZON_VILLAGE) {
      // One to four units are placed with the seeded generator, so their spots repeat for the same
      // visit record.
      for (int i = 0; i < 1 + (this.countOf(this.playerPos) % 4); i++) {
        u = UnitBoard.createUnitByType(400);
        world.placeRandomReachable(u, dbRand);
        game.session.add(u);
      }

      u = UnitBoard.createUnitByType(420);
      u.state = 1;
      u.onLoaded();
      ((Chest) u).canOpen = false;
      world.placeRandomReachable(u, dbRand);
      game.session.add(u);

      u = UnitBoard.createUnitByType(420);
      u.state = 1;
      ((Chest) u).canOpen = false;
      ((Chest) u).onLoaded();
      world.placeRandomReachable(u, dbRand);
      game.session.add(u);
    }

    if (this.lastState.owner.kind == Overworld.KIND_HERMIT) {
      this.lastState.level = -1;

      u = UnitBoard.createUnitByType(330);
      this.lastState.accept(u);
      game.session.add(u);

      u = UnitBoard.createUnitByType(340);
      this.lastState.accept(u);
      game.session.add(u);

      u = UnitBoard.createUnitByType(340);
      this.lastState.accept(u);
      game.session.add(u);

      u = UnitBoard.createUnitByType(400);
      this.lastState.placeRandomReachable(u, dbRand);
      game.session.add(u);

      // Three draws are skipped so the chest's placement uses later values from the seeded
      // sequence.
      Rng.skip(dbRand);
      Rng.skip(dbRand);
      Rng.skip(dbRand);

      u = UnitBoard.createUnitByType(420);
      u.state = 1;
      ((Chest) u).canOpen = false;
      ((Chest) u).onLoaded();
      world.placeRandomReachable(u, dbRand);
      game.session.add(u);
    }
  }

  // When resting/waiting
  public void spawnFlow(UnitBoard map) {
    // A site's pickLevel for the layer replaces the default cap of 15 on units per group.
    int rollCount = 15;
    if (this.lastState.owner != null) {
      rollCount = this.lastState.owner.pickLevel(this.playerPos.layer);
    }

    // Scaling up to player level
    int power = attackPower();

    // On top or below
    if (this.playerPos.layer != 0) {
      // Below or above the surface, only open sites with a positive layer charge spawn. The count
      // is 3 + charge / 10, capped, so a charge of 45 gives 7.
      if (this.lastState.owner == null) {
        return;
      }
      if (!this.lastState.owner.open) {
        return;
      }

      int duration = this.lastState.owner.takeCharge(this.playerPos.layer);
      if (duration <= 0) {
        return;
      }

      int count = 3 + (duration / 10);
      if (count > rollCount) {
        count = rollCount;
      }

      spawnUnits(map, this.lastState.owner.faction, count, 
          count * power, duration);
      return;
    }

    // Surface sites that are not ready spawn nothing.
    if (this.lastState.owner != null && !this.lastState.owner.ready) {
      return;
    }

    // A cell with no influence skips on 3 rolls in 4. Otherwise, 1 roll in 7 spawns a single
    // faction 1 unit, and the rest seed faction 6 influence of 50 that later turns can spawn from.
    if (this.fog.countFactionsAt(this.playerPos) == 0) {
      if (Rng.next() % 4 > 0) {
        return;
      }

      if (Rng.next() % 7 == 0) {
        spawnUnits(map, 1, 1, 1, 0);
        return;
      }

      this.fog.addInfluence(6, this.playerPos, 50);
      return;
    }

    // Open ground with influence gains faction 6 influence of 30 on 1 roll in 20, before the
    // factions are counted.
    if (this.lastState.owner == null) {
      if (Rng.next() % 20 == 0) {
        this.fog.addInfluence(6, this.playerPos, 30);
      }
    }

    // Units of every faction present here
    for (int faction = 1; faction <= this.fog.getFactionCount(); faction++) {
      // Each faction present spawns its own group, sized from its influence the same way layer
      // charges are.
      int duration = this.fog.getInfluence(faction, this.playerPos);
      if (duration <= 0) {
        continue;
      }

      int count = 3 + (duration / 10);
      if (count > rollCount) {
        count = rollCount;
      }

      spawnUnits(map, faction, count, 
          count * power, duration);
    }
  }

  // Cell level
  public int levelAt(Coord p) {
    // Cells without a site return 0, which attackPower treats as a signal to use the player's
    // level.
    Tile u = unitAtPos(p);
    if (u == null) {
      return 0;
    }
    return u.pickLevel(p.layer);
  }

  // Cell kind
  public int kindAt(Coord p) {
    // Empty cells return 0. Below or above the surface the site's kind applies, and on the surface
    // its surfaceKind.
    Tile u = unitAtPos(p);
    if (u == null) {
      return 0;
    }

    // Underground kind below the surface
    if (p.layer != 0) {
      return u.kind;
    }
    return u.surfaceKind;
  }

  /**
   * Swapping puts the smaller id first, so relation(1,0) is checked as (0,1) and returns 100.
   * Every other pair of different factions, such as (2,3), returns -100.
   */
  public int relation(int id, int to) {
    if (id == to) {
      return 100;
    }

    // Factions 0 and 1 are friendly
    if (id > to) {
      int old = id;
      id = to;
      to = old;
    }
    if (id == 0 && to == 1) {
      return 100;
    }

    return -100;
  }

  // Lowest to highest
  public Tile[] sortedUnits() {
    // Copies the leading countUnits slots, then bubble sorts them by compareTurn. It returns early
    // after a pass with no swaps.
    Tile[] result = new Tile[countUnits()];
    for (int i = 0; i < result.length; i++) {
      result[i] = this.units[i];
    }
        
    for (int i = 0; i < result.length; i++) {
      boolean sorted = true;
      for (int k = 0; k < result.length - 1; k++) {
        if (result[k].compareTurn(result[k + 1]) > 0) {
          Tile swap = result[k];
          result[k] = result[k + 1];
          result[k + 1] = swap;
          sorted = false;
        }
      }
      if (sorted) {
        return result;
      }
    }
    return result;
  }

  public void markNearby(Coord p) {
    // View range 3
    for (int i = 0; i < this.units.length; i++) {
      // Sites at distance 1 to 3 record this cell as their last sighting. The player's own cell,
      // at distance 0, is skipped.
      if (this.units[i] == null) {
        continue;
      }

      int distance = this.units[i].getTile().distanceTo(p);
      if (distance > 0 && distance <= 3) {
        this.units[i].lastSighting = p.copy();
      }
    }
  }

  // Save the influence map
  public boolean writeState(SaveStream out) {
    // The marker ints around the influence data must be read back in the same places by readState.
    out.writeInt(1043);
    this.fog.save(out);
    out.writeInt(1044);
    return true;
  }

  /**
   * Every value here must be written in the same order loadState reads it. The explored grid goes
   * column by column, then the sites, player flags, fixtures, timers, encounter table and the four
   * route vectors.
   */
  public boolean saveState(SaveStream out) {
    out.writeInt(41);
    out.writeInt(this.seed);

    // Explored cells
    for (int col = 0; col < this.getWidth(); col++) {
      for (int row = 0; row < this.getHeight(); row++) {
        out.writeBoolean(this.explored[col][row]);
      }
    }

    out.writeInt(42);
    out.writeInt(countUnits());
    // Saves the leading countUnits slots.
    for (int i = 0; i < countUnits(); i++) {
      this.units[i].save(out);
    }

    out.writeInt(43);
    out.writeInt(44);

    this.player.save(out);
    out.writeInt(45);

    this.portalA.save(out);
    this.portalB.save(out);
    this.exitPos.save(out);

    out.writeInt(this.alarmTurn);
    out.writeInt(this.waitTurns);
    out.writeInt(46);

    out.writeIntArray(this.encounterCounts);
    out.writeInt(47);

    out.writeVector(this.pathsByRoute[0]);
    out.writeVector(this.pathsByRoute[1]);
    out.writeVector(this.pathsByRoute[2]);
    out.writeVector(this.corridors[0]);
    return true;
  }

  // Load the influence map
  public boolean readState(SaveReader in) {
    // Reads and discards the two marker ints without checking them.
    in.readInt();
    this.fog.load(in);
    in.readInt();

    return true;
  }

  public boolean loadState(SaveReader in) {
    // The terrain is regenerated from the saved seed instead of being read. The sites load into
    // the slots the constructor already filled, so this must run on a fully built world.
    in.readInt();
    this.seed = in.readInt();
    WorldMapGenerator.generateMap(this, this.seed);

    // Explored cells
    for (int col = 0; col < this.getWidth(); col++) {
      for (int row = 0; row < this.getHeight(); row++) {
        this.explored[col][row] = in.readBoolean();
      }
    }

    // Marker ints are read and discarded at each point where saveState wrote one.
    in.readInt();
    int count = in.readInt();

    for (int i = 0; i < count; i++) {
      this.units[i].load(in);
    }

    in.readInt();
    in.readInt();

    this.player.load(in);
    in.readInt();

    this.portalA.load(in);
    this.portalB.load(in);
    this.exitPos.load(in);

    this.alarmTurn = in.readInt();
    this.waitTurns = in.readInt();
    in.readInt();

    this.encounterCounts = in.readIntArray();
    in.readInt();

    // The routes and the corridor replace the vectors traced at construction, so roads and spawn
    // exclusions follow the saved world.
    this.pathsByRoute[0] = in.readVector();
    this.pathsByRoute[1] = in.readVector();
    this.pathsByRoute[2] = in.readVector();
    this.corridors[0] = in.readVector();
    return true;
  }

  /**
   * Corridor edges (edgesB) and town path edges (edgesA) at the player's cell. resolveCell clears
   * and rebuilds both before drawRoutes reads them.
   */
  private Vector edgesB;
  private Vector edgesA;
}
