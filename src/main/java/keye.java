/*
 * Backs the game's core_interface with MIDP: a table of up to 500 images addressed by slot index,
 * text and image drawing onto a GameCanvas's off-screen graphics, and one-record RMS stores for
 * save data. The constructor creates the table, font and canvas, calls game.init with itself and
 * "/", then starts the canvas thread, and startApp puts the canvas on screen. Key callbacks map
 * device codes to the game's codes 1 to 14, call game.keyPressed and set a changed flag. The
 * thread polls that flag to run game.draw and flushGraphics.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class keye extends MIDlet implements core_interface {
    private final canvas canvas;
    Image[] imgs;
    int MAX_SURF = 500;
    public static final int RED = 0;
    public static final int WHITE = 1;
    public static final int GREEN = 2;
    public static final int ORANGE = 3;
    private Font font;

    public void unload(int index) {
        imgs[index] = null;
    }

    /**
     * Takes the first null slot and returns -1 when all 500 are used. If loading throws, the slot
     * stays null but its index is still returned: imgdx and imgdy then give 0, blit draws nothing,
     * and the next load reuses that slot.
     */
    public int load(String path) {
        int index;
        for (index = 0; index < MAX_SURF; index++) {
            if (imgs[index] == null) {
                break;
            }
        }
        if (index == MAX_SURF) {
            return -1;
        }
        try {
            imgs[index] = Image.createImage(path);
        } catch (IOException e) {
            imgs[index] = null;
        }
        return index;
    }

    public void set_clip(int x, int y, int w, int h) {
        canvas.g.setClip(x, y, w, h);
    }
    public void set_noclip() {
        set_clip(0, 0, dx(), dy());
    }

    public int imgdx(int index) {
        Image img = getimg(index);
        if (img == null) {
            return 0;
        }
        return img.getWidth();
    }
    public int imgdy(int index) {
        Image img = getimg(index);
        if (img == null) {
            return 0;
        }
        return img.getHeight();
    }

    public int stringdx(String str) {
        return font.stringWidth(str);
    }
    public int fontdx() {
        return font.charWidth('m');
    }
    public int fontdy() {
        return font.getHeight();
    }

    public void write(String str, int x, int y, int color) {
        write(str, x, y, color, 0);
    }
    /**
     * Align 1 moves x to 160 and anchors the text's right edge there; any other align draws the
     * text left-anchored at x. WHITE and unknown colors draw white.
     */
    public void write(String str, int x, int y, int color, int align) {
        switch (color) {
            case RED:canvas.g.setColor(255, 0, 0);break;
            case GREEN:canvas.g.setColor(0, 255, 0);break;
            case ORANGE:canvas.g.setColor(255, 127, 0);break;
            default:canvas.g.setColor(255, 255, 255);break;
        }
        if (align == 1) {
            x = 160;
            align = Graphics.TOP | Graphics.RIGHT;
        } else {
            align = Graphics.TOP | Graphics.LEFT;
        }
        canvas.g.drawString(str, x, y, align);
    }

    /**
     * -1 and any index from MAX_SURF up give null; other negative indexes reach the array and
     * throw.
     */
    private Image getimg(int index) {
        if (index == -1) {
            return null;
        }
        if (index >= MAX_SURF) {
            return null;
        }
        return imgs[index];
    }
    /**
     * With the clip set to the target rectangle, only the image's top-left w by h part shows; the
     * full-screen clip is restored afterward for later drawing.
     */
    public void blit_area(int index, int x, int y, int w, int h) {
        set_clip(x, y, w, h);
        blit(index, x, y);
        set_noclip();
    }
    /**
     * Skips silently on -1, an out-of-range or empty slot, or missing graphics.
     */
    public void blit(int index, int x, int y) {
        if (index == -1) {
            return;
        }
        if (index >= MAX_SURF) {
            return;
        }
        Image img = imgs[index];
        if (img == null) {
            return;
        }
        if (canvas.g == null) {
            return;
        }
        canvas.g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void update_area(int x, int y, int w, int h) {
        canvas.repaint(x, y, w, h);
    }
    /**
     * serviceRepaints blocks until the queued repaint has been painted, unlike update_area, which
     * only queues a region.
     */
    public void update() {

        canvas.repaint();
        canvas.serviceRepaints();
    }

    public int dx() {
        return canvas.getWidth();
    }
    public int dy() {
        return canvas.getHeight();
    }

    // user game data storage
    public boolean save(String fn, byte[] buf) {
        // Deleting the whole store first makes each save leave a single record; the error when no
        // store exists is ignored.
        try {
            RecordStore.deleteRecordStore(fn);
        } catch (Exception e) {}
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore(fn, true);
        } catch (Exception e) {
            return false;
        }
        try {
            if (rs.getNumRecords() > 0) {
                rs.deleteRecord(0);
            }
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return false;
        }
        try {
            // Needs 64 bytes of room beyond the data: a 200-byte buffer needs 264 available. Each
            // failure path closes the store and returns false.
            if (rs.getSizeAvailable() < (64 + buf.length)) {
                try { rs.closeRecordStore(); } catch (Exception x) {}
                return false;
            }
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return false;
        }
        try {
            rs.addRecord(buf, 0, buf.length);
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return false;
        }
        try {
            rs.closeRecordStore();
        }catch(Exception e) {
            return false;
        }
        return true;
    }
    /**
     * Returns the first enumerated record, or null when the store is missing, empty or unreadable;
     * a failing close is ignored.
     */
    public byte[] restore(String fn) {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore(fn, false);
        } catch (Exception e) {
            return null;
        }
        try {
            if (rs.getNumRecords() == 0) {
                try { rs.closeRecordStore(); } catch (Exception x) {}
                return null;
            }
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return null;
        }

        byte []buf;
        try {
            RecordEnumeration re;
            re = rs.enumerateRecords(null, null, false);
            buf = re.nextRecord();
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return null;
        }
        try {
            rs.closeRecordStore();
        }catch(Exception e) {}

        return buf;
    }
    /**
     * Returns the store's last-modified time in milliseconds, or 0 when the store is missing or
     * unreadable.
     */
    public long storage_timestamp(String fn) {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore(fn, false);
        } catch (Exception e) {
            return 0;
        }
        long ret;
        try {
            ret = rs.getLastModified();
        } catch (Exception e) {
            try { rs.closeRecordStore(); } catch (Exception x) {}
            return 0;
        }
        try {
            rs.closeRecordStore();
        }catch(Exception e) {}

        return ret;
    }
    public void exit() {
        this.exitRequested();
    }

    /**
     * Order matters: the font must exist before the canvas constructor reads it, and game.init
     * finishes before canvas.start, so the thread's first game.draw comes after init.
     */
    public keye()
    {
        imgs = new Image[MAX_SURF];
        for (int i = 0; i < MAX_SURF; i++) {
            imgs[i] = null;
        }
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

        canvas = new canvas(this);
        game.init(this, "/");
        canvas.start();
    }

    public void startApp() {
        Display d = Display.getDisplay(this);
        d.setCurrent(canvas);
        update();
    }
    public void pauseApp() {}
    /**
     * Clearing the thread reference ends the run loop after its current pass.
     */
    public void destroyApp(boolean unconditional) {
        canvas.animationThread = null;
    }
    public void exitRequested() {
        destroyApp(false);
        notifyDestroyed();
    }

    public static class canvas extends GameCanvas implements Runnable {
        Graphics g;
        /**
         * Read and written only through the synchronized changed methods, which the key callbacks
         * and the animation thread both use.
         */
        boolean changed_;
        private final keye outer;

        /**
         * Volatile so the loop in run sees the null that destroyApp sets.
         */
        private volatile Thread animationThread;
        /**
         * Repeat counts per mapped code 0 to 14; slot 0 takes unmapped keys.
         */
        int[] keys;

        public canvas(keye host)
        {
            // false keeps key events flowing to keyPressed, keyReleased and keyRepeated.
            super(false);
            this.outer = host;
            animationThread = null;

            setFullScreenMode(true);

            // GameCanvas's graphics draw to an off-screen buffer that flushGraphics shows.
            g = getGraphics();
            g.setFont(host.font);

            keys = new int[15];
        }


        synchronized boolean changed() {
            return changed_;
        }
        synchronized boolean changed(boolean v) {
            changed_ = v;
            return changed_;
        }

        public synchronized void start() {
            animationThread = new Thread(this);
            changed(true);
            animationThread.start();
        }

        /**
         * Fires every key whose count has reached 3, not only this one: a press sets 1, so a held
         * key fires from its second repeat on, e.g. 1, 2, then 3 fires.
         */
        public void keyRepeated(int code) {
            int m = getmycode(code);
            keys[m]++;
            for (int i = 1; i < keys.length; i++) {
                if (keys[i] >= 3) {
                    game.keyPressed(i);
                    changed(true);
                }
            }
        }
        /**
         * Zeroing the count stops a released key from firing on later repeats of other keys.
         */
        public void keyReleased(int code) {
            int key = getmycode(code);
            keys[key] = 0;
        }
        public void keyPressed(int code) {
            code = getmycode(code);
            keys[code] = 1;
            game.keyPressed(code);
            changed(true);
        }

        int getmycode(int code) {
            switch (code) {
                case KEY_NUM0:return 14;
                case KEY_NUM1:return 1;
                case KEY_NUM2:return 2;
                case KEY_NUM3:return 3;
                case KEY_NUM4:return 4;
                case KEY_NUM5:return 5;
                case KEY_NUM6:return 6;
                case KEY_NUM7:return 7;
                case KEY_NUM8:return 8;
                case KEY_NUM9:return 9;
                case KEY_STAR:return 12;
                case KEY_POUND:return 13;
            }
            // arrow, fire and soft keys, by raw device code or game action value
            if (getGameAction(code) != 0) {
                code = getGameAction(code);
            }
            switch (code) {
                case -1:
                case UP:return 2;
                case -2:
                case DOWN:return 8;
                case -3:
                case LEFT:return 4;
                case -4:
                case RIGHT:return 6;
                case -5:
                case FIRE:return 5;
                case -6:
                case GAME_A:return 10;
                case -7:
                case GAME_B:return 11;
            }

            // Unmapped codes become 0, which game.keyPressed still receives on a press.
            return 0;
        }

        public void run() {
            getGraphics();

            while (animationThread != null) {

                // With no pending change, the loop continues at once and polls again.
                if (changed()) {
                    // The flag is cleared before drawing, so a key arriving during draw sets it
                    // again and triggers another pass instead of being lost.
                    changed(false);
                } else {
                    continue;
                }
                // process animation loop
                game.draw();

                flushGraphics();
            }
        }
    }
}
