/*
 * Drives the title menu, the in-game menu, the shortcut keys and the wizard ending through
 * TestCore, which turns key presses into game.keyPressed calls and draws the screen into text. Key
 * 5 selects and 10 opens the game menu. The choose helper reaches an option by pressing 8 until
 * that option is highlighted, then presses 5. Each test builds its own TestCore, but game, Dialog
 * and StoryFlags are static, so a test sets any story flags it relies on itself.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class MenuJobsTest {
    /**
     * Key 10 opens the game menu during play; it is kept in one array because press takes a key
     * sequence.
     */
    private static final int[] MENU = {10};

    /** Asserts that the screen text, its wrapped lines joined, holds part. */
    private static void shows(String screen, String part) {
        // TestCore.screen ends each written string with a newline, so wrapped text such as "bells
        // of the city" then "guard" only matches once the newlines become spaces.
        assertTrue(screen, screen.replace('\n', ' ').indexOf(part) >= 0);
    }

    /** From an ending text: Continue shows the score, Main Menu the title menu. */
    private static void finishEnding(TestCore core, String text) {
        // Called once an ending has opened its dialog; the first page must hold text, and choosing
        // Continue then Main Menu must reach the title menu through the score page.
        shows(core.screen(), text);
        String score = core.choose("Continue");
        shows(score, "Congratulations!");
        shows(score, "Game round:");
        shows(core.choose("Main Menu"), "New Game");
    }

    @Test
    public void introShowsItsPagesThenTheTitleMenu() {
        TestCore core = TestCore.start();
        // The first 5 leaves the title picture for the title menu.
        core.press(new int[]{5});
        shows(core.choose("View Intro"), "ancient ruin");
        // Four more presses of 5 page through the intro up to its last page.
        shows(core.press(new int[]{5, 5, 5, 5}), "bells of the city guard");
        shows(core.press(new int[]{5}), "View Intro");
    }

    @Test
    public void helpShowsItsThreePages() {
        TestCore core = TestCore.start();
        core.press(new int[]{5});
        core.choose("Help");
        // Each Help page returns to the Help list with Back, and a final Back leaves Help for the
        // title menu.
        shows(core.choose("Controls"), "Softkey2 opens the map");
        core.choose("Back");
        shows(core.choose("Menu"), "softkey1 to enter/leave");
        core.choose("Back");
        shows(core.choose("Shortcuts"), "Define 0,# and *");
        core.choose("Back");
        shows(core.choose("Back"), "View Intro");
    }

    @Test
    public void aboutShowsTitleVersionAndCredits() {
        TestCore core = TestCore.start();
        core.press(new int[]{5});
        String about = core.choose("About");
        shows(about, "Kamyran's Eye Version 1.2 Copyright (c) 2005 Jane Doe");
        shows(core.choose("Back"), "View Intro");
    }

    @Test
    public void quitExitsTheHost() {
        TestCore core = TestCore.start();
        core.press(new int[]{5});
        core.choose("Quit");
        assertTrue(core.exited);
    }

    @Test
    public void resumeClosesTheGameMenu() {
        // newGame goes from the title picture through New Game, the difficulty and the character,
        // and leaves no dialog open.
        TestCore core = TestCore.newGame("Normal", "Female");
        shows(core.press(MENU), "Resume Game");
        core.choose("Resume");
        assertFalse(Dialog.isOpen());
    }

    @Test
    public void inventoryListsTheCarriedItems() {
        TestCore core = TestCore.newGame("Normal", "Female");
        // An item is added straight to the leader's inventory, so the test does not depend on the
        // starting kit.
        game.session.getLeader().inventory.add(new FoodItem(2));
        core.press(MENU);
        shows(core.choose("Inventory"), "Inventory ");
        shows(core.screen(), "Apple");
    }

    @Test
    public void environmentListsTheItemsUnderThePlayer() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Thing t = new FoodItem(5);
        // A copy of the position is used so the item stays put when the leader moves.
        t.position = game.session.getLeader().position.copy();
        game.environment.add(t);
        core.press(MENU);
        String page = core.choose("Environment");
        // Two spaces separate the page title, its Back option and the item name, as drawn.
        shows(page, "Environment  Back  Chocolate");
    }

    @Test
    public void characterPrioritySetsTheStat() {
        TestCore core = TestCore.newGame("Normal", "Female");
        core.press(MENU);
        shows(core.choose("Character"), "Choose priority");
        core.choose("Agility");
        // Agility sets forcedStat to 3 and No Priority sets it back to 0.
        assertEquals(3, game.session.getLeader().forcedStat);
        core.choose("No Priority");
        assertEquals(0, game.session.getLeader().forcedStat);
    }

    @Test
    public void mapOptionShowsTheWorld() {
        TestCore core = TestCore.newGame("Normal", "Female");
        core.press(MENU);
        String map = core.choose("Map");
        // Choosing Map closes the dialog and the screen shows the world map instead.
        assertFalse(Dialog.isOpen());
        shows(map, "20x20x0 World");
    }

    @Test
    public void systemHelpAndAboutReturnToTheSystemPage() {
        TestCore core = TestCore.newGame("Normal", "Female");
        core.press(MENU);
        core.choose("System");
        core.choose("Help");
        // Help and About opened from the System page return to that page, not to the title menu.
        shows(core.choose("Back"), "System:");
        core.choose("About");
        shows(core.choose("Back"), "System:");
    }

    @Test
    public void systemExitReturnsToTheTitleMenu() {
        TestCore core = TestCore.newGame("Normal", "Female");
        core.press(MENU);
        core.choose("System");
        shows(core.choose("Exit"), "View Intro");
    }

    @Test
    public void shortcutKeysOpenAndCloseTheBoundPages() {
        TestCore core = TestCore.newGame("Normal", "Female");
        game.session.getLeader().inventory.add(new FoodItem(2));
        core.press(MENU);
        core.choose("Inventory");
        // Pressing 12 on the open Inventory page binds it to the * key, and the page then marks it
        // as " * Inventory".
        shows(core.press(new int[]{12}), " * Inventory");
        core.choose("Apple");
        // Pressing 14 binds the chosen item to the 0 key, and the two presses of 10 leave the item
        // page and bring the game menu back.
        core.press(new int[]{14, 10, 10});
        core.choose("Environment");
        core.press(new int[]{13, 10, 10});
        assertFalse(Dialog.isOpen());
        // With the binds in place, 12 opens the Inventory page during play and pressing 12 again
        // closes it.
        shows(core.press(new int[]{12}), "Inventory ");
        core.press(new int[]{12});
        assertFalse(Dialog.isOpen());
        shows(core.press(new int[]{13}), " # Environment");
        // From the # Environment page, pressing 14 shows the item bound to 0; a further 14 closes
        // everything.
        shows(core.press(new int[]{13, 14}), " 0  Apple");
        core.press(new int[]{14});
        assertFalse(Dialog.isOpen());
    }

    @Test
    public void slayingTheLastWizardEndsTheGame() {
        TestCore core = TestCore.newGame("Normal", "Female");
        // With the other two wizards marked slain, this one is the last, so its death opens the
        // ending.
        StoryFlags.redWizardSlain = StoryFlags.blueWizardSlain = true;
        TowerWizard w = new TowerWizard();
        w.setLevel(1);
        w.state = 4;
        w.health = 1;
        w.defenseBonus = 0;
        TestCore.beside(w);
        // At most 50 steps are taken, and the loop stops as soon as a dialog opens.
        for (int i = 0; i < 50 && !Dialog.isOpen(); i++) {
            Coord p = game.session.getLeader().position;
            int dx = w.position.col - p.col, dy = w.position.row - p.row;
            // The key follows the keypad layout of TestCore.step: for the wizard one column left
            // and one row up, dx = -1 and dy = -1 give key 5 - 1 - 3 = 1, and step(1) is (-1, -1).
            core.press(new int[]{5 + Integer.signum(dx) + 3 * Integer.signum(dy)});
        }
        finishEnding(core, "The Wizard tumbles");
    }

    @Test
    public void pagesWithoutBackIgnoreTheSoftKeysAndUnboundKeysDoNothing() {
        TestCore core = TestCore.start();
        // The title menu has no Back option, so the soft key 10 leaves it as it was.
        shows(core.press(new int[]{5, 10}), "View Intro");
        core = TestCore.newGame("Normal", "Female");
        // No shortcut is bound yet, so 12, 13 and 14 open nothing.
        core.press(new int[]{12, 13, 14});
        assertFalse(Dialog.isOpen());
        core.press(new int[]{10, 12, 11});
        // Pressing 12 while the game menu itself is open binds nothing, so shortcut 0 stays at -1,
        // and the game stays in mode 1.
        assertEquals(-1, Dialog.getShortcut(0)[0]);
        assertEquals(1, game.mode);
    }
}
