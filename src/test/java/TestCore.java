import java.util.Hashtable;
import java.util.Vector;

/** Plays the host's part for the tests: records what is written, keeps saved records in memory. */
public class TestCore implements core_interface {
    // image slots outlive a game, as in the one keye of a run: ImageBank keeps their ids
    static boolean[] used = new boolean[500];
    Vector texts = new Vector();
    /**
     * Text written in orange, which is the highlighted option; screen empties it before each draw.
     */
    String selected = "";
    Hashtable records = new Hashtable();
    Hashtable stamps = new Hashtable();
    boolean storageFull;
    boolean exited;

    /** Starts the game as keye does, on a fresh host. */
    static TestCore start() {
        TestCore core = new TestCore();
        game.init(core, "/");
        return core;
    }

    /** Presses the keys in turn and returns what the screen shows after the last one. */
    String press(int[] keys) {
        for (int i = 0; i < keys.length; i++) {
            game.keyPressed(keys[i]);
        }
        return screen();
    }

    /** Draws the screen as the canvas thread does and returns its text. */
    String screen() {
        texts.removeAllElements();
        selected = "";
        game.draw();
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < texts.size(); i++) {
            b.append(texts.elementAt(i)).append('\n');
        }
        return b.toString();
    }

    /** Moves the cursor to the option whose text holds label and selects it, as a player does with 8 and 5. */
    String choose(String label) {
        // Each try redraws and checks the highlighted text, otherwise moves the cursor with 8.
        // After 40 moves it fails and shows the screen.
        for (int i = 0; i < 40; i++) {
            screen();
            if (selected.indexOf(label) >= 0) {
                return press(new int[]{5});
            }
            game.keyPressed(8);
        }
        throw new AssertionError("no option " + label + " in\n" + screen());
    }

    /** From the title picture: New Game, the difficulty (Easy, Normal, Hard) and the character (Female, Male). */
    static TestCore newGame(String difficulty, String character) {
        TestCore core = start();
        core.press(new int[]{5});
        core.choose("New Game");
        core.choose(difficulty);
        core.choose(character);
        return core;
    }

    /** The cell offset keypad key k walks by. */
    static Coord step(int k) {
        // Keypad keys map to offsets, e.g. 1 gives (-1,-1), 5 gives (0,0), 6 gives (1,0), 9 gives
        // (1,1).
        return new Coord((k - 1) % 3 - 1, (k - 1) / 3 - 1);
    }

    /** Stands u (if not null; added to the sector once) on a free walkable cell beside the player; returns the key toward it. */
    static int beside(Unit u) {
        Coord p = game.session.getLeader().position;
        if (u != null) {
            // Parking u off the map first means its old cell does not count as taken in the search
            // below. It is added only if the session does not already hold it.
            u.position = new Coord(-9, -9);
            if (game.session.getUnitAt(u.type) != u) {
                game.session.add(u);
            }
        }
        // Keys are tried from 1 to 9, skipping 5, the player's own cell; the first free cell wins.
        for (int k = 1; k <= 9; k++) {
            Coord c = p.sum(step(k));
            if (k != 5 && game.currentSector.inBounds(c.col, c.row) && game.currentSector.accepts(c) && game.session.accepts(c)) {
                if (u != null) {
                    u.position = c;
                }
                return k;
            }
        }
        throw new AssertionError("no free cell beside the player at " + p);
    }

    /** Stands u beside the player, walks into it and returns the screen. */
    String bump(Unit u) {
        return press(new int[]{beside(u)});
    }

    /**
     * Takes the first free slot, but marks it used only when the image resource exists. A missing
     * image returns an id that reads as size 0 and stays free.
     */
    public int load(String image) {
        int i = 0;
        while (used[i]) {
            i++;
        }
        used[i] = getClass().getResource(image) != null;
        return i;
    }
    public void unload(int id) {
        // Negative ids are ignored.
        if (id >= 0) {
            used[id] = false;
        }
    }
    public void blit(int id, int x, int y) {}
    public void update() {}
    public void update_area(int x, int y, int w, int h) {}
    public void set_clip(int x, int y, int w, int h) {}
    public void set_noclip() {}
    public void exit() {
        exited = true;
    }
    public int dx() {
        return 176;
    }
    public int dy() {
        return 208;
    }
    /**
     * The save time is recorded along with the record; slot labels in the load list show it.
     */
    public boolean save(String name, byte[] data) {
        if (storageFull) {
            return false;
        }
        records.put(name, data);
        stamps.put(name, new Long(System.currentTimeMillis()));
        return true;
    }
    public byte[] restore(String name) {
        return (byte[]) records.get(name);
    }
    public long storage_timestamp(String name) {
        Long t = (Long) stamps.get(name);
        // A name never saved reads 0.
        return t == null ? 0 : t.longValue();
    }
    public void write(String s, int x, int y, int color) {
        texts.addElement(s);
        if (color == keye.ORANGE) {
            selected = selected + s;
        }
    }
    /**
     * Aligned text is recorded but never counts as the highlighted option.
     */
    public void write(String s, int x, int y, int color, int align) {
        texts.addElement(s);
    }
    public int fontdx() {
        return 6;
    }
    public int fontdy() {
        return 12;
    }
    public int stringdx(String s) {
        // A fixed 6 pixels per character, the same width fontdx gives.
        return 6 * s.length();
    }
    public int imgdx(int id) {
        return id >= 0 && used[id] ? 24 : 0;
    }
    public int imgdy(int id) {
        return id >= 0 && used[id] ? 24 : 0;
    }
}
