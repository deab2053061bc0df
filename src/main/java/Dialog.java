/*
 * Pushing a handler with open, or popping one with close, wipes the page and has the new top
 * handler rebuild it: act(0) on open, act(-1) when it is uncovered again. Page content lives in
 * parallel Vectors, one set for text lines and one for options. keyPressed moves the cursor, binds
 * shortcut keys, or sends the chosen option id to the top handler's act. draw lays out the header
 * images, the labels of shortcut keys bound to this page, then the lines and options, and scrolls
 * to keep the selected option on screen.
 */
import java.util.Stack;
import java.util.Vector;

// Menus and dialogs: a stack of MenuHandlers; the top one builds the page shown over the map.
// draw() runs on the canvas thread, everything else on the key thread, hence synchronized.
public final class Dialog {
    public static boolean listMode;
    public static boolean titleMode;
    public static boolean modal;
    /**
     * One {code or kind, quantity} pair per shortcut key; {-1, -1} means unbound, and draw
     * compares each pair with target.
     */
    public static int[][] shortcuts;
    /**
     * A shortcut key equal to this closes the dialog instead of rebinding; keyPressed resets it to
     * 0 after every key except up and down.
     */
    public static int lastShortcutKey;

    private static final String[] KEY_LABELS = {"*", "#", "0"};
    private static Stack handlers = new Stack();
    private static int[] images;
    /**
     * Pair the current page can be bound to, set by iconRow, endRow or iconData; while null,
     * shortcut keys bind nothing.
     */
    private static int[] target;
    private static Vector lineText = new Vector();
    private static Vector lineIcon = new Vector();
    /**
     * Index i of each option Vector describes the same option, so putOption must add to all four
     * together.
     */
    private static Vector optLabel = new Vector();
    private static Vector optValue = new Vector();
    private static Vector optIcon = new Vector();
    private static Vector optId = new Vector();
    /**
     * cursor indexes the options; scroll is a pixel offset subtracted from every drawn y.
     */
    private static int cursor;
    private static int scroll;

    public static synchronized void init() {
        handlers.removeAllElements();
        clear();
        lastShortcutKey = 0;
        shortcuts = new int[][]{{-1, -1}, {-1, -1}, {-1, -1}};
    }

    public static synchronized boolean isOpen() {
        return !handlers.empty();
    }

    public static synchronized void open(MenuHandler h) {
        // Re-opening the handler already on top does nothing, so the stack gets no duplicate and
        // the page keeps its cursor.
        if ((h == null) || (!handlers.empty() && handlers.peek() == h)) {
            return;
        }
        handlers.push(h);
        clear();
        h.act(0);
    }

    public static synchronized void close() {
        if (handlers.empty()) {
            return;
        }
        handlers.pop();
        // Clearing before act(-1) lets the uncovered handler rebuild from an empty page.
        clear();
        if (!handlers.empty()) {
            ((MenuHandler) handlers.peek()).act(-1);
        } else {
            lastShortcutKey = 0;
        }
    }

    /**
     * Also resets cursor, scroll and the three mode flags, so a handler must set those again after
     * each clear.
     */
    public static synchronized void clear() {
        images = null;
        target = null;
        lineText.removeAllElements();
        lineIcon.removeAllElements();
        optLabel.removeAllElements();
        optValue.removeAllElements();
        optIcon.removeAllElements();
        optId.removeAllElements();
        cursor = 0;
        scroll = 0;
        listMode = false;
        titleMode = false;
        modal = false;
    }

    // page builders
    public static synchronized void addText(String s) {
        // Icon -1 means none; draw blits only icons that are 0 or above.
        addIconLine(-1, s);
    }

    public static synchronized void addIconLine(int icon, String text) {
        lineText.addElement(text);
        lineIcon.addElement(new Integer(icon));
    }

    public static synchronized void addOption(String label, int id) {
        putOption(-1, label, null, id);
    }

    public static synchronized void addValueOption(String label, String value, int id) {
        putOption(-1, label, value, id);
    }

    public static synchronized void addIconOption(int icon, String label, int id) {
        putOption(icon, label, null, id);
    }

    private static void putOption(int icon, String label, String value, int id) {
        optLabel.addElement(label);
        optValue.addElement(value);
        optIcon.addElement(new Integer(icon));
        optId.addElement(new Integer(id));
    }

    public static synchronized void setImage(int id) {
        images = new int[]{id};
    }

    public static synchronized void setImages(int[] ids) {
        images = ids;
    }

    public static synchronized void setTitle(int id, String text) {
        setImage(id);
        addText(text);
    }

    // the page can be bound to a shortcut key: code -3 environment, -2 inventory
    public static synchronized int[] iconRow(int code) {
        // Quantity -1 here means a stored shortcut matches this page by code alone.
        target = new int[]{code, -1};
        return new int[]{-1};
    }

    public static synchronized void endRow(int code) {
        target = new int[]{code, -1};
    }

    public static synchronized int[] iconData(Thing t) {
        // The pair holds kind and quantity, so a shortcut matches only that kind at that exact
        // quantity.
        target = new int[]{t.kind, t.quantity};
        return new int[]{-1};
    }

    // shortcut k is key 12+k (*, #, 0)
    public static synchronized int[] getShortcut(int i) {
        // Returns an unbound pair when there is no row for i; otherwise it returns the stored row
        // itself.
        if ((shortcuts == null) || (shortcuts.length <= i)) {
            return new int[]{-1, -1};
        }
        return shortcuts[i];
    }

    public static synchronized void keyPressed(int key) {
        int n = optId.size();
        if ((key == 2) || (key == 8)) {
            if (n > 0) {
                // Key 2 steps back with wrap-around, key 8 forward: with 3 options, cursor 0 goes
                // to 2 on key 2; cursor 2 goes to 0 on key 8.
                cursor = (cursor + (key == 2 ? n - 1 : 1)) % n;
            }
            return;
        }
        if (key == 5) {
            // With no options, or with the cursor on an id -1 option, select closes the page; any
            // other id goes to the top handler.
            if ((n == 0) || (intAt(optId, cursor) == -1)) {
                close();
            } else {
                ((MenuHandler) handlers.peek()).act(intAt(optId, cursor));
            }
        } else if (key == 10) {
            // Key 10 backs out only on pages that offer an id -1 option and are not modal.
            if (!modal && optId.contains(new Integer(-1))) {
                close();
            }
        } else if ((key >= 12) && (key <= 14) && !modal) {
            // Keys 12 to 14 are shortcut slots 0 to 2; binding copies target, then act(0) rebuilds
            // the page so the new key label shows.
            if (key == lastShortcutKey) {
                close();
            } else if ((target != null) && (shortcuts != null) && (shortcuts.length > key - 12)) {
                shortcuts[key - 12] = new int[]{target[0], target[1]};
                ((MenuHandler) handlers.peek()).act(0);
            }
        }
        lastShortcutKey = 0;
    }

    public static synchronized void draw() {
        core_interface s = game.screen;
        int x = 8;
        int lh = s.fontdy() + 2;
        int headh = 0;
        int headw = 0;
        // Header width is the sum of the image widths and its height is the tallest image;
        // negative ids are skipped.
        for (int i = 0; (images != null) && (i < images.length); i++) {
            if (images[i] >= 0) {
                headw += s.imgdx(images[i]);
                headh = Math.max(headh, s.imgdy(images[i]));
            }
        }
        String keys = "";
        // Collects the label of every slot bound to target, e.g. " * 0", and makes the header at
        // least one line tall.
        for (int k = 0; (target != null) && (k < 3); k++) {
            int[] sc = getShortcut(k);
            if ((sc[0] == target[0]) && (sc[1] == target[1])) {
                keys = keys + " " + KEY_LABELS[k];
                headh = Math.max(headh, lh);
            }
        }
        // scroll so that the selected option ends above y 172
        int top = 6 + headh;
        // top becomes the y of the selected option: header 20, two one-line text lines and cursor
        // 1 with one-line options at line height 12 give 6+20+24+12=62.
        for (int i = 0; i < lineText.size(); i++) {
            top += height((String) lineText.elementAt(i));
        }
        for (int i = 0; i < cursor; i++) {
            top += optionHeight(i);
        }
        int bottom = top + (optId.size() > 0 ? optionHeight(cursor) : 0);
        // Scroll only changes when the option leaves the 6..172 band; then its bottom is placed at
        // 172, e.g. bottom 200 gives scroll 28.
        if ((bottom - scroll > 172) || (top - scroll < 6)) {
            scroll = Math.max(0, bottom - 172);
        }
        int y = 6 - scroll;
        // Title mode centres the header in a 168-pixel span from x 4: width 40 gives hx 68.
        int hx = titleMode ? 4 + (168 - headw) / 2 : x;
        for (int i = 0; (images != null) && (i < images.length); i++) {
            if (images[i] >= 0) {
                s.blit(images[i], hx, y);
                hx += s.imgdx(images[i]);
            }
        }
        if (keys.length() > 0) {
            s.write(keys, hx + 2, y, 3);
        }
        y += headh;
        for (int i = 0; i < lineText.size(); i++) {
            int lx = x;
            int icon = intAt(lineIcon, i);
            if (icon >= 0) {
                s.blit(icon, lx, y);
                lx += s.imgdx(icon) + 2;
            }
            y += TextWrap.writeWrapped(lx, y, (String) lineText.elementAt(i), 1);
        }
        for (int i = 0; i < optId.size(); i++) {
            int color = (i == cursor) ? 3 : 1;
            String label = optionLabel(i);
            int lx = x;
            int icon = intAt(optIcon, i);
            if (icon >= 0) {
                s.blit(icon, lx, y);
                lx += s.imgdx(icon) + 2;
            }
            // In list mode, an over-long label stays on one unwrapped line, as optionHeight
            // assumes.
            if (listMode && (s.stringdx(label) > TextWrap.getMaxLineWidth())) {
                s.write(label, lx, y, color);
                y += lh;
            } else {
                y += TextWrap.writeWrapped(lx, y, label, color);
            }
        }
    }

    private static String optionLabel(int i) {
        String label = (String) optLabel.elementAt(i);
        // Value options show label and value joined by TextWrap.justifyPair.
        if (optValue.elementAt(i) != null) {
            label = TextWrap.justifyPair(label, (String) optValue.elementAt(i), true);
        }
        return label;
    }

    private static int optionHeight(int i) {
        if (listMode) {
            // In list mode, each option counts as exactly one line, whatever its length.
            return game.screen.fontdy() + 2;
        }
        return height(optionLabel(i));
    }

    // the height TextWrap.writeWrapped takes for text
    private static int height(String text) {
        int lh = game.screen.fontdy() + 2;
        // Text of one character or less, or text that fits, takes one line; otherwise each wrapped
        // line adds one, e.g. 3 lines at font height 10 give 36.
        if ((text.length() <= 1) || (game.screen.stringdx(text) <= TextWrap.getMaxLineWidth())) {
            return lh;
        }
        return TextWrap.wrapLines(text, TextWrap.getMaxLineWidth()).size() * lh;
    }

    private static int intAt(Vector v, int i) {
        // Every element is an Integer stored by the add methods.
        return ((Integer) v.elementAt(i)).intValue();
    }
}
