/*
 * Coord is a mutable integer grid position (column, row, layer) that also serves as a small
 * direction vector. Some methods change the fields in place (setTile, decrement, add, negate,
 * clampToUnit, randomizeAxis, load), while others return new instances, so callers must know which
 * kind they are calling. Directions are coded 1 to 9 with row growing southward: 1 to 3 run west
 * to east along the south row and 7 to 9 along the north row. compassNames, offsets,
 * stepDirection, getCompassDirection and directionFrom all share that order. The box and range
 * tests, isAt, vectorTo and distanceTo look only at column and row.
 */
import java.util.Vector;

public final class Coord implements Locatable, Persistable {
    public int col;
    public int row;
    public int layer;

    /**
     * Indexed by direction code minus one; the centre slot for code 5 is empty, so compassName(5)
     * returns "".
     */
    public static String[] compassNames = {
        "Southwest", "South", "Southeast",
        "West", "", "East",
        "Northwest", "North", "Northeast"
    };
    /**
     * size and margin only feed the offsets table, which is built once when the class loads;
     * changing them later does not rebuild offsets.
     */
    static int size = 24;
    static int margin = 4;
    /**
     * With size 24 and margin 4, size/2 - margin is 8 and size/4 is 6. The first nine rows place a
     * point 8 units out per axis, in direction-code order (index = code - 1), with positive y to
     * the south. The last three give the centre and points 6 to its left and right.
     */
    static int[][] offsets = {
        {-size / 2 + margin, size / 2 - margin},
        {0, size / 2 - margin},
        {size / 2 - margin, size / 2 - margin},
        {-size / 2 + margin, 0},
        {0, 0},
        {size / 2 - margin, 0},
        {-size / 2 + margin, -size / 2 + margin},
        {0, -size / 2 + margin},
        {size / 2 - margin, -size / 2 + margin},
        {0, 0},
        {-size / 4, 0},
        {size / 4, 0}
    };

    /**
     * Returns this object itself, not a copy, so a caller that changes the result moves this
     * coordinate.
     */
    public Coord getTile() {
        return this;
    }

    /**
     * Copies the three fields rather than keeping pos, so later changes to pos leave this
     * unchanged.
     */
    public void setTile(Coord pos) {
        col = pos.col;
        row = pos.row;
        layer = pos.layer;
    }

    public Coord(int c, int r) {
        col = c;
        row = r;
        layer = 0;
    }

    public Coord(int c, int r, int l) {
        col = c;
        row = r;
        layer = l;
    }

    public void decrement() {
        col = col - 1;
        row = row - 1;
        layer = layer - 1;
    }

    public Coord copy() {
        return new Coord(col, row, layer);
    }

    /**
     * True when any axis lies outside the inclusive range -max..max; e.g. max 3 accepts (3,-3,0)
     * but rejects (4,0,0).
     */
    public boolean exceeds(int max) {
        if (col > max) {
            return true;
        }
        if (row > max) {
            return true;
        }
        if (layer > max) {
            return true;
        }
        if (col < -max) {
            return true;
        }
        if (row < -max) {
            return true;
        }
        if (layer < -max) {
            return true;
        }
        return false;
    }

    /**
     * Clamps each axis on its own to -1..1, keeping only the sign of each component; (5,-2,0)
     * becomes (1,-1,0).
     */
    public void clampToUnit() {
        if (col < -1) {
            col = -1;
        }
        if (col > 1) {
            col = 1;
        }
        if (row < -1) {
            row = -1;
        }
        if (row > 1) {
            row = 1;
        }
        if (layer < -1) {
            layer = -1;
        }
        if (layer > 1) {
            layer = 1;
        }
    }

    public void negate() {
        col = -col;
        row = -row;
        layer = -layer;
    }

    /**
     * Compares all three axes and returns false for null; containedIn and intersectsAny match
     * through it, so layer counts there.
     */
    public boolean sameAs(Coord other) {
        if (other == null) {
            return false;
        }
        if (other.col != col) {
            return false;
        }
        if (other.row != row) {
            return false;
        }
        if (other.layer != layer) {
            return false;
        }
        return true;
    }

    /**
     * Unlike sameAs, ignores layer.
     */
    public boolean isAt(int c, int r) {
        if (c != col) {
            return false;
        }
        if (r != row) {
            return false;
        }
        return true;
    }

    /**
     * Computes other minus this in column and row; the two-argument constructor resets layer to 0.
     */
    public Coord vectorTo(Coord other) {
        return new Coord(other.col - col, other.row - row);
    }

    /**
     * e.g. from (2,2) to (7,0) the vector (5,-2) clamps to (1,-1), one step east and one north.
     */
    public Coord directionTo(Coord other) {
        Coord vec = vectorTo(other);
        vec.clampToUnit();
        return vec;
    }

    // Diagonal steps lose one axis; straight steps gain a random sideways component.
    public void randomizeAxis() {
        // A zero vector enters this branch, fails both inner checks and stays (0,0). Every choice
        // is made by the parity of Rng.next().
        if ((col == 0) || (row == 0)) {
            if (col != 0) {
                if (Rng.next() % 2 == 0) {
                    row = -1;
                } else {
                    row = 1;
                }
            } else if (row != 0) {
                if (Rng.next() % 2 == 0) {
                    col = -1;
                } else {
                    col = 1;
                }
            }
        } else {
            if (Rng.next() % 2 == 0) {
                col = 0;
            } else {
                row = 0;
            }
        }
    }

    /**
     * flipX and flipY return new objects and leave this one unchanged.
     */
    public Coord flipX() {
        return new Coord(col * -1, row, layer);
    }

    public Coord flipY() {
        return new Coord(col, row * -1, layer);
    }

    /**
     * In-place counterpart of sum.
     */
    public void add(Coord other) {
        col += other.col;
        row += other.row;
        layer += other.layer;
    }

    public Coord sum(Coord other) {
        return new Coord(other.col + col, other.row + row, other.layer + layer);
    }

    /**
     * The two-argument constructor resets layer to 0, unlike translate.
     */
    public Coord translate2D(int dc, int dr) {
        return new Coord(dc + col, dr + row);
    }

    public Coord translate(int dc, int dr, int dl) {
        return new Coord(dc + col, dr + row, dl + layer);
    }

    /**
     * Only the signs of col and row matter; e.g. (-3,-1) gives 7, "Northwest" in compassNames, and
     * (0,0) gives 5.
     */
    public int getCompassDirection() {
        if (col < 0) {
            if (row < 0) {
                return 7;
            } else if (row == 0) {
                return 4;
            } else {
                return 1;
            }
        } else if (col == 0) {
            if (row < 0) {
                return 8;
            } else if (row == 0) {
                return 5;
            } else {
                return 2;
            }
        } else {
            if (row < 0) {
                return 9;
            } else if (row == 0) {
                return 6;
            } else {
                return 3;
            }
        }
    }

    /**
     * Works on a copy; code 5 or any code outside 1..9 returns it unmoved. From (4,4), code 9
     * gives (5,3).
     */
    public Coord stepDirection(int dir) {
        Coord result = copy();
        switch (dir) {
            case 1:
                result.row = result.row + 1;
                result.col = result.col - 1;
                break;
            case 2:
                result.row = result.row + 1;
                break;
            case 3:
                result.col = result.col + 1;
                result.row = result.row + 1;
                break;
            case 4:
                result.col = result.col - 1;
                break;
            case 6:
                result.col = result.col + 1;
                break;
            case 7:
                result.col = result.col - 1;
                result.row = result.row - 1;
                break;
            case 8:
                result.row = result.row - 1;
                break;
            case 9:
                result.col = result.col + 1;
                result.row = result.row - 1;
                break;
        }
        return result;
    }

    /**
     * Euclidean in column and row only; e.g. (0,0) to (3,4) passes 25 to Rng.sqrt, and its integer
     * result is returned.
     */
    public int distanceTo(Coord other) {
        int squared = ((col - other.col) * (col - other.col)) + ((row - other.row) * (row - other.row));
        return Rng.sqrt(squared);
    }

    /**
     * Gives the code of this position as seen from other, because the delta runs from this to
     * other and each branch reverses its signs. Equal positions return 0.
     */
    public int compassFrom(Coord other) {
        Coord delta = vectorTo(other);
        if ((delta.col == 0) && (delta.row == 0)) {
            return 0;
        }
        int diff = Math.abs(Math.abs(delta.col) - Math.abs(delta.row));
        int minVal = Math.abs(delta.col);
        if (Math.abs(delta.col) > Math.abs(delta.row)) {
            minVal = Math.abs(delta.row);
        }
        // Straight when the larger axis exceeds the smaller by at least the smaller. Delta (5,1)
        // has diff 4 ≥ 1 and returns 4 (West). Delta (3,2) has diff 1 < 2, so it is diagonal and
        // returns 7.
        boolean isStraight = diff >= minVal;
        if (isStraight) {
            if (Math.abs(delta.col) > Math.abs(delta.row)) {
                if (delta.col < 0) {
                    return 6;
                } else {
                    return 4;
                }
            } else {
                if (delta.row < 0) {
                    return 2;
                } else {
                    return 8;
                }
            }
        } else {
            if (delta.col < 0) {
                if (delta.row < 0) {
                    return 3;
                } else {
                    return 9;
                }
            } else {
                if (delta.row < 0) {
                    return 1;
                } else {
                    return 7;
                }
            }
        }
    }

    /**
     * Inclusive at both ends, so the box spans size+1 tiles per axis; corner (2,2) with size (3,3)
     * accepts columns 2 through 5.
     */
    public boolean isInBox(Coord corner, Coord size) {
        if (col < corner.col) {
            return false;
        }
        if (row < corner.row) {
            return false;
        }
        if (col > corner.col + size.col) {
            return false;
        }
        if (row > corner.row + size.row) {
            return false;
        }
        return true;
    }

    /**
     * Square, inclusive neighbourhood: radius 1 accepts the 3x3 block around center, diagonals
     * included.
     */
    public boolean isNear(Coord center, int radius) {
        if (col < center.col - radius) {
            return false;
        }
        if (row < center.row - radius) {
            return false;
        }
        if (col > center.col + radius) {
            return false;
        }
        if (row > center.row + radius) {
            return false;
        }
        return true;
    }

    /**
     * Same test as isNear, with separate column and row radii.
     */
    public boolean isInRangeOf(Coord center, Coord radius) {
        if (col < center.col - radius.col) {
            return false;
        }
        if (row < center.row - radius.row) {
            return false;
        }
        if (col > center.col + radius.col) {
            return false;
        }
        if (row > center.row + radius.row) {
            return false;
        }
        return true;
    }

    /**
     * Inclusive at both corners; if minCoord exceeds maxCoord on an axis, nothing passes.
     */
    public boolean isInBounds(Coord minCoord, Coord maxCoord) {
        if (col < minCoord.col) {
            return false;
        }
        if (row < minCoord.row) {
            return false;
        }
        if (col > maxCoord.col) {
            return false;
        }
        if (row > maxCoord.row) {
            return false;
        }
        return true;
    }

    /**
     * Codes outside 1..9 yield "error"; code 5 yields the empty centre name.
     */
    public static String compassName(int code) {
        if (code < 1) {
            return "error";
        }
        if (code > 9) {
            return "error";
        }
        return compassNames[code - 1];
    }

    /**
     * -1 is a separate "far" value. 0 and other negatives give "error", 1 to 4 give "nearby", and
     * 5 or more give "quite a bit".
     */
    public static String distanceWord(int distance) {
        if (distance == -1) {
            return "far";
        }
        if (distance < 1) {
            return "error";
        }
        if (distance < 5) {
            return "nearby";
        }
        return "quite a bit";
    }

    /**
     * e.g. (3,4,0) prints "3x4x0".
     */
    public String toString() {
        return "" + col + "x" + row + "x" + layer;
    }

    /**
     * Indices 0..11 read the table; any index past its end gives (0,0).
     */
    static Coord getOffset(int idx) {
        if (idx >= offsets.length) {
            return new Coord(0, 0);
        } else {
            return new Coord(offsets[idx][0], offsets[idx][1]);
        }
    }

    /**
     * Returns the code of from as seen from to. A row difference of 1 puts from one row south, and
     * a column difference of -1 puts it one column west, giving 1 (Southwest). Any difference
     * outside -1..1 on either axis leaves the default 5.
     */
    static int directionFrom(Coord from, Coord to) {
        int code = 5;
        switch (from.row - to.row) {
            case 1:
                switch (from.col - to.col) {
                    case -1:
                        code = 1;
                        break;
                    case 0:
                        code = 2;
                        break;
                    case 1:
                        code = 3;
                        break;
                }
                break;
            case 0:
                switch (from.col - to.col) {
                    case -1:
                        code = 4;
                        break;
                    case 0:
                        code = 5;
                        break;
                    case 1:
                        code = 6;
                        break;
                }
                break;
            case -1:
                switch (from.col - to.col) {
                    case -1:
                        code = 7;
                        break;
                    case 0:
                        code = 8;
                        break;
                    case 1:
                        code = 9;
                        break;
                }
                break;
        }
        return code;
    }

    /**
     * Only the four straight codes give a unit vector; diagonals and all other codes give (0,0).
     */
    static Coord directionVector(int dir) {
        switch (dir) {
            case 8:
                return new Coord(0, -1);
            case 4:
                return new Coord(-1, 0);
            case 6:
                return new Coord(1, 0);
            case 2:
                return new Coord(0, 1);
        }
        return new Coord(0, 0);
    }

    /**
     * Swaps the four straight codes pairwise; anything else returns 0, which compassName reports
     * as "error".
     */
    static int oppositeDirection(int dir) {
        switch (dir) {
            case 8:
                return 2;
            case 4:
                return 6;
            case 6:
                return 4;
            case 2:
                return 8;
        }
        return 0;
    }

    /**
     * Writes col, row, layer in that order, which load must read back in the same order; both
     * always return true.
     */
    public boolean save(SaveStream out) {
        out.writeInt(col);
        out.writeInt(row);
        out.writeInt(layer);
        return true;
    }

    public boolean load(SaveReader in) {
        col = in.readInt();
        row = in.readInt();
        layer = in.readInt();
        return true;
    }

    /**
     * Skips null Vectors and returns true on the first match in any of the rest.
     */
    public boolean containedInAny(Vector[] vectors) {
        int i = 0;
        while (i < vectors.length) {
            if (vectors[i] != null) {
                if (containedIn(vectors[i])) {
                    return true;
                }
            }
            i = i + 1;
        }
        return false;
    }

    /**
     * Casts every element to Coord, so a Vector holding another type throws ClassCastException;
     * null elements are skipped.
     */
    public boolean containedIn(Vector vec) {
        int i = 0;
        while (i < vec.size()) {
            Coord entry = (Coord) vec.elementAt(i);
            if (entry != null) {
                if (sameAs(entry)) {
                    return true;
                }
            }
            i = i + 1;
        }
        return false;
    }

    /**
     * Matches each non-null object's getTile() with sameAs, so layer must agree too.
     */
    public boolean intersectsAny(Locatable[] objects) {
        int i = 0;
        while (i < objects.length) {
            if (objects[i] != null) {
                if (sameAs(objects[i].getTile())) {
                    return true;
                }
            }
            i = i + 1;
        }
        return false;
    }
}
