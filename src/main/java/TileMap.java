/*
 * Keeps a 40 by 40 grid of byte tile ids beside a parallel int grid of values and answers bounds,
 * neighbour and tile-type queries over it. Drawing helpers write raw ids or, through setTileValue,
 * an entry of the eight-slot tileTypes palette. Placement methods draw candidate cells at random,
 * from a seed, on an edge or in a region, and take the first one that accepts and the filters
 * allow. accepts refuses the start and end cells and any tile the tile set rejects. save and load
 * stream the level and every cell in the same column-major order.
 */
import java.util.Random;

public class TileMap implements MapGrid, Persistable {

	/**
	 * Indexed [col][row]; entries are bytes, so any id written through putTile is narrowed to
	 * -128..127.
	 */
	public byte[][] tiles;
	protected static final int WIDTH = 40;
	protected static final int HEIGHT = 40;
	/**
	 * Per-cell ints parallel to tiles, read by countOf and getValueAt and written by setTile;
	 * reset zeroes them.
	 */
	protected int[][] values;
	/**
	 * setTileValue and every drawing helper index this palette by group, so a group outside 0..7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public int[] tileTypes;
	public int count;
	Tile owner;
	public int level;
	boolean active;
	/**
	 * An id of -1 makes getStartId fall back to the default marker; reset leaves this and endId
	 * untouched.
	 */
	public int startId;
	public int endId;
	/**
	 * Null means no start or end; accepts refuses whichever cell these hold.
	 */
	Coord startPos;
	Coord endPos;

	/**
	 * With no end set this returns a fresh (-1, -1); otherwise it returns the stored Coord itself,
	 * so changing the result moves the end.
	 */
	Coord getEndPos() {

		if (endPos == null) {
			return new Coord(-1, -1);
		}

		return endPos;
	}

	Coord getStartPos() {

		if (startPos == null) {
			return new Coord(-1, -1);
		}

		return startPos;

	}

	/**
	 * Returns -1 without a start, startId when it is not -1, and the default start marker
	 * otherwise.
	 */
	int getStartId() {

		if (startPos == null) {
			return -1;
		}

		if (startId != -1) {
			return startId;
		}

		return ImageBank.startMarker();
	}

	/**
	 * Same fallback as getStartId, except that a map whose level is -1 gets the top end marker.
	 */
	int getEndId() {

		if (endPos == null) {
			return -1;
		}

		if (endId != -1) {
			return endId;
		}

		if (level == -1) {
			return ImageBank.topEndMarker();
		}

		return ImageBank.endMarker();
	}

	public void setOwner(Tile source, int level) {
		owner = source;

		if (owner == null) {
			return;
		}
	}

	public TileMap() {
		reset();
	}

	void reset() {
		tiles = new byte[WIDTH][HEIGHT];
		values = new int[WIDTH][HEIGHT];
		tileTypes = new int[8];
		startPos = null;
		endPos = null;
		owner = null;

		level = 0;
		active = true;
	}

	@Override
	public int getWidth() {
		return WIDTH;
	}

	@Override
	public int getHeight() {
		return HEIGHT;
	}

	@Override
	public Coord getSize() {
		return new Coord(WIDTH, HEIGHT);
	}

	public boolean containsPos(Coord pos) {
		return inBounds(pos.col, pos.row);
	}

	@Override
	public boolean inBounds(int col, int row) {
		if (col < 0) {
			return false;
		}
		if (col >= WIDTH) {
			return false;
		}
		if (row < 0) {
			return false;
		}
		if (row >= HEIGHT) {
			return false;
		}
		return true;
	}

	@Override
	public int getTile(int col, int row) {
		Coord c = new Coord(col, row);
		return getTileAt(c);
	}

	/**
	 * Off-grid cells read as -1 instead of throwing; stored bytes are sign-extended, so a tile
	 * written as 200 reads back as -56.
	 */
	@Override
	public int getTileAt(Coord pos) {

		if (!inBounds(pos.col, pos.row)) {
			return -1;
		}

		return tiles[pos.col][pos.row];

	}

	/**
	 * Each flag is true when the tile one step in direction 8, 6, 2 or 4 is anything but 0, so an
	 * off-grid neighbour, which reads -1, counts as set.
	 */
	public boolean[] getCardinalFlags(Coord pos) {
		boolean result[] = new boolean[4];

		Coord temp = pos.stepDirection(0x08);
		if (getTileAt(temp) != 0) {
			result[0] = true;
		} else {
			result[0] = false;
		}

		temp = pos.stepDirection(0x06);
		if (getTileAt(temp) != 0) {
			result[1] = true;
		} else {
			result[1] = false;
		}

		temp = pos.stepDirection(0x02);
		if (getTileAt(temp) != 0) {
			result[2] = true;
		} else {
			result[2] = false;
		}

		temp = pos.stepDirection(0x04);
		if (getTileAt(temp) != 0) {
			result[3] = true;
		} else {
			result[3] = false;
		}

		return result;
	}

	/**
	 * Index i holds direction i + 1, so codes 1..9 are all checked, including 5, with the same
	 * non-zero rule.
	 */
	public boolean[] getNeighborFlags(Coord pos) {
		boolean result[] = new boolean[9];
		int i = 0;

		while (i < 9) {
			Coord temp = pos.stepDirection(i + 1);
			if (getTileAt(temp) != 0) {
				result[i] = true;
			} else {
				result[i] = false;
			}

			i++;
		}

		return result;
	}

	/**
	 * Compares the tile set's type of each neighbour with tileType in the order 8, 6, 2, 4;
	 * matchDiagonal uses 7, 9, 3, 1, and off-grid neighbours pass -1 to typeOf.
	 */
	public boolean[] matchCardinal(Coord pos, int tileType) {
		boolean result[] = new boolean[4];

		int temp = getTileAt(pos.stepDirection(0x08));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[0] = true;
		} else {
			result[0] = false;
		}

		temp = getTileAt(pos.stepDirection(0x06));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[1] = true;
		} else {
			result[1] = false;
		}

		temp = getTileAt(pos.stepDirection(0x02));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[2] = true;
		} else {
			result[2] = false;
		}

		temp = getTileAt(pos.stepDirection(0x04));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[3] = true;
		} else {
			result[3] = false;
		}

		return result;
	}

	public boolean[] matchDiagonal(Coord pos, int tileType) {
		boolean result[] = new boolean[4];

		int temp = getTileAt(pos.stepDirection(0x07));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[0] = true;
		} else {
			result[0] = false;
		}

		temp = getTileAt(pos.stepDirection(0x09));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[1] = true;
		} else {
			result[1] = false;
		}

		temp = getTileAt(pos.stepDirection(0x03));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[2] = true;
		} else {
			result[2] = false;
		}

		temp = getTileAt(pos.stepDirection(0x01));
		if (game.tileSet.typeOf(temp) == tileType) {
			result[3] = true;
		} else {
			result[3] = false;
		}

		return result;
	}

	public boolean[] getDiagonalFlags(Coord pos) {
		boolean result[] = new boolean[4];

		Coord temp = pos.stepDirection(0x07);
		if (getTileAt(temp) != 0) {
			result[0] = true;
		} else {
			result[0] = false;
		}

		temp = pos.stepDirection(0x09);
		if (getTileAt(temp) != 0) {
			result[1] = true;
		} else {
			result[1] = false;
		}

		temp = pos.stepDirection(0x03);
		if (getTileAt(temp) != 0) {
			result[2] = true;
		} else {
			result[2] = false;
		}

		temp = pos.stepDirection(0x01);
		if (getTileAt(temp) != 0) {
			result[3] = true;
		} else {
			result[3] = false;
		}

		return result;
	}

	/**
	 * A null location counts as 0, but there is no bounds check, so an off-grid location throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public int countOf(Coord loc) {
		if (loc == null) {
			return 0;
		}

		return values[loc.col][loc.row];
	}

	@Override
	public int getValueAt(int col, int row) {
		return values[col][row];
	}

	/**
	 * Writes the values grid, not tiles, with no bounds check.
	 */
	public void setTile(int col, int row, int val) {
		values[col][row] = val;
	}

	public int putTileAt(Coord loc, int tileType) {
		return putTile(loc.col, loc.row, tileType);
	}

	/**
	 * Returns -1 and writes nothing when off-grid; otherwise it returns the byte just stored, so
	 * putTile(0, 0, 200) returns -56.
	 */
	public int putTile(int col, int row, int tileType) {
		if (!inBounds(col, row)) {
			return -1;
		}
		tiles[col][row] = (byte) tileType;

		return tiles[col][row];
	}

	/**
	 * Off-grid cells are skipped by putTile, but a bad group still throws on the palette lookup.
	 */
	public int setTileValue(int col, int row, int group) {
		return putTile(col, row, tileTypes[group]);
	}

	/**
	 * Writes tileType only where source reads 0 and this map accepts the cell; every other cell
	 * keeps its tile.
	 */
	public void applyTemplate(MapGrid source, int tileType) {
		Coord pos = new Coord(0, 0);
		pos.col = 0;

		while (pos.col < getWidth()) {
			pos.row = 0;

			while (pos.row < getHeight()) {

				if (source.getTileAt(pos) == 0) {
					if (accepts(pos)) {
						putTileAt(pos, tileType);
					}
				}

				pos.row = pos.row + 1;
			}

			pos.col = pos.col + 1;
		}
	}

	public void fillWithTile(int tileType) {
		int i = 0;

		while (i < getWidth()) {
			int j = 0;

			while (j < getHeight()) {
				putTile(i, j, tileType);
				j = j + 1;
			}

			i = i + 1;
		}
	}

	public void fillAll(int drawLevel) {
		int i = 0;

		while (i < getWidth()) {
			int j = 0;

			while (j < getHeight()) {
				setTileValue(i, j, drawLevel);
				j = j + 1;
			}

			i = i + 1;
		}
	}

	/**
	 * The second loop is bounded by the width, which equals the height here; the four corners are
	 * written twice.
	 */
	public void drawBorder(int drawLevel) {
		int col = 0;

		while (col < getWidth()) {
			setTileValue(col, 0, drawLevel);
			setTileValue(col, getHeight() - 1, drawLevel);
			col = col + 1;
		}

		int row = 0;

		while (row < getWidth()) {
			setTileValue(0, row, drawLevel);
			setTileValue(getWidth() - 1, row, drawLevel);
			row = row + 1;
		}
	}

	/**
	 * Fills the inclusive rectangle and skips off-grid cells, so left -2 and right 1 paints only
	 * columns 0 and 1.
	 */
	public void fillRect(int drawLevel, int left, int top, int right,
			int bottom) {
		int i = left;

		while (i <= right) {
			int j = top;

			while (j <= bottom) {
				if (inBounds(i, j)) {
					setTileValue(i, j, drawLevel);
				}

				j = j + 1;
			}

			i = i + 1;
		}
	}

	/**
	 * Only the outline of the inclusive rectangle is drawn; off-grid outline cells are dropped by
	 * putTile's bounds check.
	 */
	public void fillArea(int drawLevel, int left, int top, int right, int bottom) {
		int c = left;

		/*
		 * __{top, left } |_{bottom, right}
		 */

		while (c <= right) {
			setTileValue(c, top, drawLevel);
			setTileValue(c, bottom, drawLevel);
			c = c + 1;
		}

		int r = top;

		while (r <= bottom) {
			setTileValue(left, r, drawLevel);
			setTileValue(right, r, drawLevel);
			r = r + 1;
		}
	}

	/**
	 * The cell is refused if the tile set exists and rejects its tile id, or if it is the start or
	 * end position.
	 */
	public boolean accepts(Coord pos) {
		boolean result = true;

		if (game.tileSet != null) {
			if (!game.tileSet.isAccepting(getTileAt(pos))) {
				result = false;
			}
		}

		if (startPos != null) {
			if (startPos.sameAs(pos)) {
				result = false;
			}
		}

		if (endPos != null) {
			if (endPos.sameAs(pos)) {
				result = false;
			}
		}

		return result;
	}

	public boolean isBlocked(Coord pos){ return !accepts(pos); }

	/**
	 * Each axis wraps on its own: a cell on column 0 or 39 jumps to the opposite column, and
	 * likewise for rows, so (0, 0) becomes (39, 39) while interior cells stay put.
	 */
	void wrapAround(Locatable target) {
		Coord pos = target.getTile();

		if (pos.col == 0) {
			pos.col = getWidth() - 1;
		} else if (pos.col == getWidth() - 1) {
			pos.col = 0;
		}

		if (pos.row == 0) {
			pos.row = getHeight() - 1;
		} else if (pos.row == getHeight() - 1) {
			pos.row = 0;
		}

		target.setTile(pos);
	}

	@Override
	public String toString() {

		return "";
	}

	/**
	 * Ids 1..9 map to corners, edge midpoints and the centre (20, 20), with 7, 8 and 9 on row 0
	 * and 1, 2 and 3 on row 39; any other id gives (0, 0).
	 */
	public static Coord getRegionPos(int regionId) {
		Coord result;
		result = new Coord(0, 0);

		switch (regionId) {
		case 0x01:
			result.col = 0;
			result.row = 39;
			break;
		case 0x02:
			result.col = 20;
			result.row = 39;
			break;
		case 0x03:
			result.col = 39;
			result.row = 39;
			break;
		case 0x04:
			result.col = 0;
			result.row = 20;
			break;
		case 0x05:
			result.col = 20;
			result.row = 20;
			break;
		case 0x06:
			result.col = 39;
			result.row = 20;
			break;
		case 0x07:
			result.col = 0;
			result.row = 0;
			break;
		case 0x08:
			result.col = 20;
			result.row = 0;
			break;
		case 0x09:
			result.col = 39;
			result.row = 0;
			break;
		default:

		}

		return result;
	}

	/**
	 * Code 0 picks an interior cell, 1..38 on each axis for non-negative draws; 2, 4, 6 and 8 pick
	 * a non-corner cell on row 39, column 0, column 39 and row 0; other codes give (0, 0).
	 */
	public Coord getSpawnPoint(int edgeId) {

		Coord result = new Coord(0, 0);

		switch (edgeId) {
		case 0:
			result.col = Rng.next() % (getWidth() - 2) + 1;
			result.row = Rng.next() % (getHeight() - 2) + 1;
			break;

		case 2:
			result.row = getHeight() - 1;
			result.col = Rng.next() % (getWidth() - 2) + 1;
			break;
		case 4:
			result.col = 0;
			result.row = Rng.next() % (getHeight() - 2) + 1;
			break;
		case 6:
			result.col = getWidth() - 1;
			result.row = Rng.next() % (getHeight() - 2) + 1;
			break;

		case 8:
			result.row = 0;
			result.col = Rng.next() % (getWidth() - 2) + 1;
			break;
		}

		return result;

	}

	public static Coord getSpawnPos(int edgeId) {
		// 0 is anywhere inside, 2 near the bottom edge, 4 near the left,
		// 6 near the right, 8 near the top; 5 and 10 pick a spot around
		// the centre, -1 picks 10 or one of the edges at random.

		Coord result = new Coord(0, 0);
		int spawnEdge = 0;
		int spawnBorder = 10;

		// One draw in five becomes 10; the rest become 2 + (n % 4) * 2, which is 2, 4, 6 or 8.
		if (edgeId == -1) {
			if (Rng.next() % 5 == 0) {
				edgeId = 10;
			} else {
				edgeId = 0x02 + (Rng.next() % 4 * 0x02);
			}
		}

		int levelWidth = WIDTH;
		int levelHeight = HEIGHT;

		switch (edgeId) {
		case 0:
			result.col = Rng.next() % (levelWidth - 2) + 1;
			result.row = Rng.next() % (levelHeight - 2) + 1;
			break;

		case 2:
			result.row = (levelHeight - 1) - (Rng.next() % spawnBorder);
			result.col = Rng.next() % (levelWidth - 2) + 1;
			break;
		case 4:
			result.col = spawnEdge + (Rng.next() % spawnBorder);
			result.row = Rng.next() % (levelHeight - 2) + 1;
			break;

		// Falls through into case 5 with a border of 18, so each axis becomes 18 + (n % 2 + 1),
		// either 19 or 20; case 5 with a border of 10 gives 11..28.
		case 0x0A:
			spawnBorder = 18;
		case 5:
			result.col = spawnBorder
					+ (Rng.next() % (levelWidth - 2 - (spawnBorder * 2)) + 1);
			result.row = spawnBorder
					+ (Rng.next() % (levelHeight - 2 - (spawnBorder * 2)) + 1);
			break;

		case 6:
			result.col = (levelWidth - 1) - (Rng.next() % spawnBorder);
			result.row = Rng.next() % (levelHeight - 2) + 1;
			break;

		case 8:
			result.row = spawnEdge + (Rng.next() % spawnBorder);
			result.col = Rng.next() % (levelWidth - 2) + 1;
			break;

		}

		return result;

	}

	/**
	 * A null filter array skips the filters, and an empty one passes.
	 */
	public boolean canPlace(TargetFilter[] filters, Coord pos) {

		if (!accepts(pos)) {
			return false;
		}

		if (!containsPos(pos)) {
			return false;
		}

		if (filters == null) {
			return true;
		}

		for (int i = 0; i < filters.length; i++) {
			if (!filters[i].accepts(pos)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * For directions 2 and 8 it scans the same row at growing offsets, lower column first; for 4
	 * and 6 it scans the same column, higher row first. If nothing fits, or the code is another
	 * value, initialPos comes back unchanged even though it failed.
	 */
	public Coord findNearest(int direction, Coord initialPos,
			TargetFilter filters[]) {

		if (!canPlace(filters, initialPos)) {

			Coord offset = new Coord(0, 0);

			switch (direction) {
			case 2:
			case 8:
				offset.col = 0;

				while (offset.col < getWidth()) {

					Coord b = new Coord(initialPos.col - offset.col, initialPos.row);
					if (canPlace(filters, b)) {
						return b;
					}

					b = new Coord(initialPos.col + offset.col, initialPos.row);
					if (canPlace(filters, b)) {
						return b;
					}

					offset.col = offset.col + 1;
				}
				break;

			case 4:
			case 6:
				offset.row = 0;

				while (offset.row < getHeight()) {

					Coord c = new Coord(initialPos.col, initialPos.row + offset.row);
					if (canPlace(filters, c)) {
						return c;
					}

					c = new Coord(initialPos.col, initialPos.row - offset.row);
					if (canPlace(filters, c)) {
						return c;
					}

					offset.row = offset.row + 1;
				}
				break;

			default:

			}

		} else {
			return initialPos;
		}

		return initialPos;
	}

	/**
	 * Checks the 3x3 block centred on pos, pos included; any off-grid or refused cell fails, so a
	 * cell on the border never qualifies.
	 */
	public boolean allNeighborsFree(Coord pos) {
		Coord off = new Coord(0, 0);

		off.col = -1;
		while (off.col < 2) {
			off.row = -1;

			while (off.row < 2) {

				if (!inBounds(pos.col + off.col, pos.row + off.row)) {
					return false;
				}

				if (!accepts(pos.sum(off))) {
					return false;
				}

				off.row = off.row + 1;
			}

			off.col = off.col + 1;
		}

		return true;
	}

	public void placeRandomReachable(Locatable target, Random rnd) {
		int seed = Rng.next(rnd);
		placeSearch(target, seed);
	}

	/**
	 * Tries seed through seed + 99 and keeps the first spot whose 3x3 block is free; if none is,
	 * both fields of the target's Coord are set to -1.
	 */
	public void placeSearch(Locatable target, int seed) {

		int i = 0;

		while (i < 100) {
			placeWithSeed(target, seed + i);
			if (allNeighborsFree(target.getTile())) {
				return;
			}
			i = i + 1;
		}

		target.getTile().col = -1;
		target.getTile().row = -1;
	}

	public void place(Locatable target, TargetFilter filters[]) {
		placeGeneric(target, 0, 0, 0, filters);
	}

	public void placeInRegion(Locatable target, int regionId) {
		placeGeneric(target, regionId, 0x02, 0, null);
	}

	public void placeWithFilter(Locatable target, int edge, TargetFilter filters[]) {
		placeGeneric(target, edge, 0x02, 0, filters);
	}

	/**
	 * A drawn seed of 0 makes placeGeneric take the unseeded random path.
	 */
	public void placeRandomly(Locatable target, Random rnd) {
		int seed = Rng.next(rnd);
		placeGeneric(target, 0, 0, seed, null);
	}

	public void accept(Locatable target) {
		placeGeneric(target, 0, 0, 0, null);
	}

	public void placeWithSeed(Locatable target, int seed) {
		placeGeneric(target, 0, 0, seed, null);
	}

	public void placeOnEdge(Locatable target, int edgeId, int seed) {
		placeGeneric(target, edgeId, 0x01, seed, null);
	}

	public void placeAtEdge(Locatable target, int edgeId) {
		placeGeneric(target, edgeId, 0x01, 0, null);
	}

	/**
	 * Makes up to 1600 attempts. The default type uses interior cells and type 1 uses the edge
	 * named by spawnFlag, both seeded with seed + i when seed is non-zero; type 2 draws from
	 * getSpawnPos only when seed is 0. The last candidate is assigned even when none passed.
	 */
	public void placeGeneric(Locatable target, int spawnFlag, int placementType, int seed,
			TargetFilter filters[]) {

		int i = 0;
		Coord pos = null;

		while (i < getWidth() * getHeight()) {
			switch (placementType) {

			default:
				if (seed != 0) {
					pos = getSeededPos(0, seed + i);
				} else {
					pos = getSpawnPoint(0);
				}
				break;

			case 1:
				if (seed != 0) {
					pos = getSeededPos(spawnFlag, seed + i);
				} else {
					pos = getSpawnPoint(spawnFlag);
				}
				break;

			case 2:
				if (seed == 0) {
					pos = getSpawnPos(spawnFlag);
				}
				break;

			}

			if (accepts(pos) && canPlace(filters, pos)) {
				break;
			}

			i = i + 1;
		}

		target.setTile(pos);
	}

	/**
	 * Steps inward from a corner by dirOffset on both axes: with offset 3, code 2 gives (36, 3),
	 * code 3 gives (3, 36), code 4 gives (36, 36) and any other code gives (3, 3).
	 */
	public Coord getTilePosition(int directionCode, int dirOffset) {
		Coord result;

		switch (directionCode) {
		case 2:
			result = new Coord(getWidth() - 1 - dirOffset, 0 + dirOffset);
			break;
		case 3:
			result = new Coord(0 + dirOffset, getHeight() - 1 - dirOffset);
			break;
		case 4:
			result = new Coord(getWidth() - 1 - dirOffset, getHeight() - 1 - dirOffset);
			break;
		default:
			result = new Coord(0 + dirOffset, 0 + dirOffset);
		}

		return result;
	}

	/**
	 * Seeded counterpart of getSpawnPoint using Rng.hash. For interior cells the column hashes
	 * seed + 1 and the row hashes seed + 2, so under placeGeneric's seed + i one attempt's row
	 * hash equals the next attempt's column hash.
	 */
	public Coord getSeededPos(int baseOffset, int seed) {

		Coord result = new Coord(0, 0);

		switch (baseOffset) {

		case 0:
			result.col = Rng.hash(seed + 1) % (getWidth() - 2) + 1;
			result.row = Rng.hash(seed + 2) % (getHeight() - 2) + 1;
			break;

		case 2:
			result.row = getHeight() - 1;
			result.col = Rng.hash(seed) % (getWidth() - 2) + 1;
			break;
		case 4:
			result.col = 0;
			result.row = Rng.hash(seed) % (getHeight() - 2) + 1;
			break;
		case 6:
			result.col = getWidth() - 1;
			result.row = Rng.hash(seed) % (getHeight() - 2) + 1;
			break;

		case 8:
			result.row = 0;
			result.col = Rng.hash(seed) % (getWidth() - 2) + 1;
			break;

		}

		return result;
	}

	/**
	 * Writes the level, then for each column and each row a byte tile followed by an int value,
	 * 1600 pairs in all, and always reports true.
	 */
	@Override
	public boolean save(SaveStream stream) {
		stream.writeInt(level);

		int x = 0;
		int y = 0;

		while (x < getWidth()) {
			y = 0;
			while (y < getHeight()) {
				stream.writeByte(tiles[x][y]);
				stream.writeInt(values[x][y]);

				y++;
			}
			x++;
		}

		return true;
	}

	/**
	 * Reads in the order save writes, into the existing arrays; the palette, positions, ids and
	 * owner are not part of the stream.
	 */
	@Override
	public boolean load(SaveReader stream) {
		level = stream.readInt();

		int x = 0;
		int y = 0;

		while (x < getWidth()) {
			y = 0;
			while (y < getHeight()) {
				tiles[x][y] = stream.readByte();
				values[x][y] = stream.readInt();

				y++;
			}

			x++;
		}

		return true;
	}

}
