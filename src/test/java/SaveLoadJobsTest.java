/*
 * Saves a game in progress and loads it back through the menus, using TestCore's in-memory records
 * and timestamps. game.init restarts on the same host, so the saved records outlive the restart,
 * while the flags changed after saving show that loading restores them. A full store makes save
 * return false, and a slot that was never saved loads as a failure that leaves the current game in
 * place.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class SaveLoadJobsTest {
    /**
     * Expects the record name "p" plus the slot number plus "_1", and the slot label built from
     * that record's time; an unsaved slot has time 0 from storage_timestamp.
     */
    private static String slot(TestCore core, int n) {
        return " Slot " + n + " " + Rng.formatTimestamp(core.storage_timestamp("p" + n + "_1"));
    }

    @Test
    public void saveInGameThenLoadFromTitleRestoresTheGame() {
        TestCore core = TestCore.newGame("Normal", "Female");
        int c = 21;
        // Columns 21 to 38 of row 20 are tried until teleport succeeds; reaching column 39 means
        // no free cell was found.
        while (c < 39 && !game.teleport(new Coord(c, 20))) {
            c++;
        }
        assertTrue("a free world cell east of Kamyran", c < 39);
        Hero p = game.session.getLeader();
        p.setLevel(7);
        p.health = 77;
        p.setGold(321);
        p.inventory.add(new Wand(20, Spells.HEAL, 3, 2));
        game.world.markExplored(30, 30, 0);
        StoryFlags.sabertoothSlain = true;
        game.roundCount = 42;
        core.press(new int[]{10});
        core.choose("Inventory");
        // Pressing 12 on the Inventory page binds it to *, so the loaded game must bring the
        // shortcut back as -2.
        core.press(new int[]{12, 5});
        String home = "" + p.homePosition, pos = "" + p.position;
        int items = p.inventory.count(), alive = game.session.countAliveUnits();
        core.choose("System");
        core.choose("Save");
        assertTrue(core.choose("Slot 3").indexOf("Saved") >= 0);

        // Restarting on the same core keeps its records, so the save is loaded as if the program
        // had started again.
        game.init(core, "/");
        // Both flags are flipped after saving, and loading must set them back to the saved values.
        StoryFlags.sabertoothSlain = false;
        StoryFlags.obeliskDestroyed = true;
        core.press(new int[]{5});
        String list = core.choose("Load Game");
        assertTrue(list, list.indexOf(slot(core, 3)) >= 0 && list.indexOf(" Slot 2 (empty)") >= 0);
        assertFalse(slot(core, 3).endsWith("(empty)"));
        assertTrue(core.choose("Slot 3").indexOf("Loaded") >= 0);
        core.press(new int[]{5});
        assertFalse(Dialog.isOpen());
        p = game.session.getLeader();
        assertEquals(home, "" + p.homePosition);
        assertEquals(pos, "" + p.position);
        assertEquals(7, p.getLevel());
        assertEquals(77, p.health);
        assertEquals(321, p.getGold());
        assertEquals(items, p.inventory.count());
        assertEquals(alive, game.session.countAliveUnits());
        // The wand is looked up by kind 20 and 200 plus the spell number, the key the inventory
        // files it under.
        Wand w = (Wand) p.inventory.getByKey(new int[]{20, 200 + Spells.HEAL});
        assertEquals("Wand Heal", w.name);
        assertEquals(3, w.charges);
        assertEquals(-2, Dialog.getShortcut(0)[0]);
        assertTrue(game.world.isExplored(30, 30));
        // Only cell 30,30 was marked explored, so 35,35 must still be unexplored after loading.
        assertFalse(game.world.isExplored(35, 35));
        assertTrue(StoryFlags.sabertoothSlain);
        assertFalse(StoryFlags.obeliskDestroyed);
        assertEquals(42, game.roundCount);
        assertTrue(core.screen().indexOf("Gold:     321") >= 0);
        assertTrue(core.press(new int[]{12}).indexOf("Wand Heal") >= 0);
    }

    @Test
    public void eachOfTheFiveSlotsKeepsItsOwnSaveInGame() {
        TestCore core = TestCore.newGame("Easy", "Male");
        core.press(new int[]{10});
        core.choose("System");
        // Each slot is saved with its own gold amount, 100 + n, and 5 closes the Saved message.
        for (int n = 1; n <= 5; n++) {
            game.session.getLeader().setGold(100 + n);
            core.choose("Save");
            core.choose("Slot " + n);
            core.press(new int[]{5});
        }
        String list = core.choose("Save");
        for (int n = 1; n <= 5; n++) {
            assertTrue(list, list.indexOf(slot(core, n)) >= 0 && !slot(core, n).endsWith("(empty)"));
        }
        core.press(new int[]{5});
        // Slots are loaded from 5 down to 1, so each load must replace the gold of the previous
        // one: slot 5 gives 105, then slot 4 gives 104.
        for (int n = 5; n >= 1; n--) {
            core.choose("Load");
            assertTrue(core.choose("Slot " + n).indexOf("Loaded") >= 0);
            assertEquals(100 + n, game.session.getLeader().getGold());
            assertTrue(core.press(new int[]{5}).indexOf("Resume Game") >= 0);
            core.choose("System");
        }
    }

    @Test
    public void failedSaveAndEmptySlotLoadSaySoAndLeaveTheGame() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        // With storageFull set, TestCore.save returns false without storing anything, so the slot
        // stays empty.
        core.storageFull = true;
        core.press(new int[]{10});
        core.choose("System");
        core.choose("Save");
        assertTrue(core.choose("Slot 2").indexOf("Save failed") >= 0);
        assertTrue(core.press(new int[]{5}).indexOf(" Slot 2 (empty)") >= 0);
        core.press(new int[]{5});
        core.choose("Load");
        assertTrue(core.choose("Slot 2").indexOf("Load failed") >= 0);
        core.press(new int[]{5, 5, 5, 5});
        assertFalse(Dialog.isOpen());
        // A failed load must keep the same leader object and leave the game running.
        assertSame(p, game.session.getLeader());
        assertTrue(core.press(new int[]{10}).indexOf("Resume Game") >= 0);

        game.init(core, "/");
        core.press(new int[]{5});
        core.choose("Load Game");
        // Slot 4 was never saved, so loading it from the title menu fails and returns to the Load
        // page.
        assertTrue(core.choose("Slot 4").indexOf("Load failed") >= 0);
        assertTrue(core.press(new int[]{5}).indexOf("Load:") >= 0);
    }
}
