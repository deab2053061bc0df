/*
 * Walks the leader into people and objects placed beside it and checks the pages, story flags,
 * loot and damage that follow. Each test starts from newGame, which empties the sector of units
 * and loot. TestCore.bump stands the unit on a free neighbouring cell and presses the keypad key
 * toward it. Several tests repeat a bump in a bounded loop until a chance-based outcome shows up,
 * and clear the sector on each round so that wandering creatures do not block the cell.
 */
import static org.junit.Assert.*;
import org.junit.Test;

/** Talking to the people and using the objects: the player walks into them (game.move -> getDamageAgainst -> Dialog.open). */
public class PeopleJobsTest {
    /**
     * Shared by the helpers and the tests; newGame replaces it, so each test works on a fresh
     * host.
     */
    private static TestCore core;

    /** A new game whose sector is emptied of units and loot, so that no battle or loot stands in the way. */
    private static void newGame() {
        core = TestCore.newGame("Normal", "Female");
        game.session.clearUnitsExceptLeader();
        game.environment.clear();
    }

    private static boolean shows(String screen, String words) {
        // Alternatives are separated by "|", so "mine|wolves" is met when either word is on the
        // screen.
        String[] any = words.split("\\|");
        for (int i = 0; i < any.length; i++) {
            if (screen.indexOf(any[i]) >= 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void talkingToEachPersonOpensTheirPageAndLeavingClosesIt() {
        // unit code, words of the first page (any of), the options that leave
        String[][] people = {
            {"10", "Guard", "Goodbye"}, {"80", "wizards", "Goodbye"}, {"130", "A Witch", "Goodbye"},
            {"250", "Nortoril", "Nevermind"}, {"260", "Who are you", "Nothing"}, {"390", "Kathires", "Goodbye"},
            {"300", "small villages", "Goodbye"}, {"370", "the paladin", "Alright"}, {"210", "fairy realm", "...|Thanks"},
            {"230", "Fairy Realm", "I need to leave"}, {"150", "flee from our", "Goodbye"}, {"140", "this mess", "Goodbye"},
            {"350", "mine|wolves|hunting|hermit|survive", "."}, // Goodbye or Thanks: its only option
            {"110", "lost|cities|outnumber|Obelisk|amazons|knight|survive|Noeres|caves|artifact", "Goodbye"},
            {"160", "break|defend|months|swords|rival", "Goodbye"}, {"330", "Menorsar", "Goodbye"}};
        for (int i = 0; i < people.length; i++) {
            newGame();
            StoryFlags.refugeeGemGiven = true; // the refugee's gem has its own test
            // The unit is built from its numeric code and given a level, so that its combat values
            // are set.
            Unit u = UnitBoard.createUnitByType(Integer.parseInt(people[i][0]));
            ((Combatant) u).setLevel(5);
            u.hidden = false;
            if (u instanceof Villager) {
                ((Villager) u).loreIndex = 1;
            }
            String s = core.bump(u);
            assertTrue(u.name + " page:\n" + s, Dialog.isOpen() && shows(s, people[i][1]));
            // A "|" in the leave column means several pages: "...|Thanks" chooses "..." first and
            // then "Thanks".
            String[] leave = people[i][2].split("\\|");
            for (int k = 0; k < leave.length; k++) {
                core.choose(leave[k]);
            }
            assertFalse(u.name + " still open", Dialog.isOpen());
        }
    }

    @Test
    public void nortorilCraftsScrollsOnceAskedForHelp() {
        newGame();
        NortorilWizard n = new NortorilWizard();
        n.setLevel(10);
        // The scroll option only appears after the player has asked for help.
        assertEquals(-1, core.bump(n).indexOf("I need a scroll"));
        core.choose("the wizards");
        core.choose("More powerful");
        assertTrue(core.choose("help in other").indexOf("craft") >= 0);
        core.choose("Thanks");
        core.choose("I need a scroll");
        // Pressing 8 then 5 selects the second option of the scroll page, and the page asks for
        // ingredients.
        assertTrue(core.press(new int[]{8, 5}).indexOf("I need") >= 0);
        assertTrue(core.choose("Give ingredients").indexOf("You haven't brought me") >= 0);
        core.choose("My fault");
        Inventory inv = game.session.getLeader().inventory;
        // Zero entries in the first recipe are skipped, so only real ingredients are given to the
        // player.
        int[] recipe = Spells.buildScrollRecipes()[0];
        for (int i = 0; i < recipe.length; i++) {
            if (recipe[i] != 0) {
                inv.add(ItemFactory.createIngredient(recipe[i]));
            }
        }
        // The items counted with countMatching(14, 0) should grow by exactly one once the
        // ingredients are handed over.
        int scrolls = inv.countMatching(14, 0);
        core.press(new int[]{8, 5});
        assertTrue(core.choose("Give ingredients").indexOf("Here is your") >= 0);
        assertEquals(scrolls + 1, inv.countMatching(14, 0));
        // A nonzero result from missingIngredient means the recipe can no longer be made, so the
        // ingredients were taken.
        assertTrue("ingredients used up", inv.missingIngredient(recipe, 19, null) != 0);
    }

    @Test
    public void theGuardThanksOnceTheFightIsWon() {
        newGame();
        Skeleton foe = new Skeleton();
        foe.setLevel(1);
        foe.state = 4;
        // The foe stands off the map, so it cannot fight back, but it counts as a live enemy and
        // keeps the guard busy.
        foe.position = new Coord(-5, -5);
        game.session.add(foe);
        Guard g = new Guard();
        g.setLevel(5);
        assertTrue(core.bump(g).indexOf("No time for talking") >= 0);
        core.choose("Alright");
        foe.die(-1);
        // The dead foe is added back after the clear, so the guard sees the fight as won and not
        // just the sector as empty.
        game.session.clearUnitsExceptLeader(); // no creature that wandered in meanwhile
        game.session.add(foe);
        assertTrue(core.bump(g).indexOf("Thanks for the help") >= 0);
        core.choose("Goodbye");
        game.session.clearUnitsExceptLeader();
        game.session.add(foe);
        String s = core.bump(g);
        // On the third talk the thanks are gone and the guard's usual question takes their place.
        assertTrue(s.indexOf("How do I get to") >= 0 && s.indexOf("Thanks for the help") < 0);
    }

    @Test
    public void theRefugeeGivesOneGem() {
        newGame();
        RefugeeNpc r = new RefugeeNpc();
        Inventory inv = game.session.getLeader().inventory;
        int items = inv.count();
        String s = "";
        // The gem may take many talks to appear, so the loop tries up to 300 times, pressing 5
        // after each to close the page.
        for (int i = 0; i < 300 && !StoryFlags.refugeeGemGiven; i++) {
            game.session.clearUnitsExceptLeader();
            s = core.bump(r);
            core.press(new int[]{5});
        }
        assertTrue(s.indexOf("gem") >= 0);
        assertEquals(items + 1, inv.count());
        // Thirty more talks check that the gem is never given again and the inventory stays one
        // item larger.
        for (int i = 0; i < 30; i++) {
            assertEquals(-1, core.bump(r).indexOf("gem"));
            core.press(new int[]{5});
        }
        assertEquals(items + 1, inv.count());
    }

    @Test
    public void chestsGiveTheirLootThenCountAsEmptied() {
        newGame();
        boolean dropped = false;
        boolean opened = false;
        // A chest either opens empty or drops its item into the environment, so new chests are
        // tried until both outcomes have been seen.
        for (int i = 0; i < 100 && !(dropped && opened); i++) {
            game.session.clearUnitsExceptLeader();
            game.environment.clear();
            Chest c = new Chest();
            core.bump(c);
            assertFalse(Dialog.isOpen());
            // canMove is true when the chest stays as an object; it must then report isEmptied,
            // and walking into it again must not fail.
            boolean shut = c.canMove(); // opened empty, or gave its item and went
            if (shut) {
                assertTrue(c.isEmptied());
                core.bump(c);
            }
            opened |= shut;
            dropped |= !shut;
            // An item lies at the chest's cell exactly when the chest dropped its loot.
            assertEquals(!shut, game.environment.indexMatching(c.position) >= 0);
        }
        assertTrue(dropped && opened);
    }

    @Test
    public void campsGiveTheirLootOnlyWhenReady() {
        newGame();
        Camp camp = new Camp();
        // A camp with state 1 is expected to give loot within 60 bumps; with state 3 it stops
        // blocking and leaves nothing at its cell.
        camp.state = 1;
        camp.onLoaded();
        for (int i = 0; i < 60 && camp.canMove(); i++) {
            core.bump(camp);
            assertFalse(Dialog.isOpen());
        }
        assertTrue("the camp gave its loot", game.environment.indexMatching(camp.position) >= 0);
        game.environment.clear();
        Camp waiting = new Camp();
        waiting.state = 3;
        waiting.onLoaded();
        for (int i = 0; i < 20 && waiting.canMove(); i++) {
            core.bump(waiting);
        }
        assertFalse(waiting.canMove());
        assertEquals(-1, game.environment.indexMatching(waiting.position));
    }

    @Test
    public void burningFireplacesHurtAndWellsStandInTheWay() {
        newGame();
        Hero p = game.session.getLeader();
        Fireplace f = new Fireplace();
        // The burning image makes the fireplace hurt the leader; with the plain image, health must
        // not drop.
        f.spriteIndex = ImageBank.burningFireplace();
        int before = p.health;
        core.bump(f);
        assertFalse(Dialog.isOpen());
        assertTrue(p.health < before);
        f.spriteIndex = ImageBank.fireplaceImage();
        before = p.health;
        core.bump(f);
        assertTrue(p.health >= before);
        game.session.clearUnitsExceptLeader();
        WellObject w = new WellObject();
        Coord at = p.position.copy();
        core.bump(w);
        assertFalse(Dialog.isOpen());
        // Walking into a well must not move the leader.
        assertTrue(p.position.sameAs(at));
    }

    @Test
    public void destroyingTheObeliskIsRememberedAndNortorilRemarksOnItOnce() {
        newGame();
        Obelisk o = new Obelisk();
        assertTrue(core.bump(o).indexOf("Do you want to") >= 0);
        core.choose("Go ahead");
        assertFalse(Dialog.isOpen());
        assertTrue(StoryFlags.obeliskDestroyed);
        // Destroying the obelisk sets the story flag and swaps its image, and the next bump shows
        // the destroyed page.
        assertEquals(ImageBank.destroyedObelisk(), o.spriteIndex);
        assertTrue(core.bump(o).indexOf("A destroyed Obelisk") >= 0);
        core.choose("Leave it alone");
        NortorilWizard n = new NortorilWizard();
        assertTrue(core.bump(n).indexOf("destroyed the obelisk") >= 0);
        assertTrue(core.choose("...").indexOf("Please tell me about") >= 0);
        core.choose("Nevermind");
        // Nortoril mentions the obelisk only on the first talk after it was destroyed.
        assertEquals(-1, core.bump(n).indexOf("destroyed the obelisk"));
    }

    /** Sets every lever off, updates the gates and tells whether they all stand open. */
    private static boolean allOpenAtZero(LeverPuzzle pz) {
        // setLeversFromBits uses bit i for lever i + 1, so 0 sets every lever off.
        pz.setLeversFromBits(0);
        pz.updateGates();
        return pz.allGatesOpen();
    }

    @Test
    public void pullingTheRightLeversOpensTheGate() {
        newGame();
        // With level -1 the way down is shut until the gate opens, after which the test expects
        // level 0.
        game.currentSector.level = -1; // as in the ruins: the way down is shut
        LeverUnit l = new LeverUnit();
        LeverPuzzle pz = l.puzzle;
        // Up to 20 new levers are built until one whose puzzle is not already solved with every
        // lever off.
        for (int i = 0; i < 20 && allOpenAtZero(pz); i++) {
            l = new LeverUnit();
            pz = l.puzzle;
        }
        int best = -1;
        // All 256 settings of the 8 levers are tried, keeping the solution with the fewest levers
        // on; the strict < keeps the lowest such value on a tie.
        for (int bits = 0; bits < 256; bits++) {
            pz.setLeversFromBits(bits);
            pz.updateGates();
            if (pz.allGatesOpen() && (best < 0 || Integer.bitCount(bits) < Integer.bitCount(best))) {
                best = bits;
            }
        }
        // The search leaves the puzzle at the last setting it tried, so the levers are set back to
        // all off before they are pulled through the dialog.
        assertFalse(allOpenAtZero(pz));
        assertTrue(core.bump(l).indexOf("Lever 8") >= 0);
        String s = "";
        for (int i = 0; i < 8; i++) {
            // Bit i set means Lever i + 1 is pulled; for best = 5 (binary 101), Lever 1 and Lever
            // 3 are pulled, and the level stays -1 until the last one.
            if ((best >> i & 1) == 1) {
                assertEquals(-1, game.currentSector.level);
                s = core.choose("Lever " + (i + 1));
            }
        }
        assertTrue(s.indexOf("Gate opens.") >= 0);
        assertEquals(0, game.currentSector.level);
        core.choose("Leave");
        assertTrue(core.bump(l).indexOf("Gate is already open.") >= 0);
    }

    @Test
    public void theTunnelAndTheArtifactLeadToTheEndings() {
        newGame();
        TunnelEvent t = new TunnelEvent();
        core.bump(t);
        // Choosing Stay and fight closes the tunnel page without an ending, so the second bump can
        // still choose Go ahead.
        core.choose("Stay and fight");
        assertFalse(Dialog.isOpen());
        core.bump(t);
        assertTrue(core.choose("Go ahead").indexOf("tunnel to the other side") >= 0);
        assertTrue(core.choose("Continue").indexOf("Congratulations") >= 0);
        assertTrue(core.choose("Main Menu").indexOf("New Game") >= 0);

        // The artifact is tried twice in fresh games, once for each choice, and both choices lead
        // to the score page.
        newGame();
        ArtifactEvent a = new ArtifactEvent();
        core.bump(a);
        assertTrue(core.choose("Destroy it.").indexOf("shatter") >= 0);
        assertTrue(core.choose("Continue").indexOf("Congratulations") >= 0);
        newGame();
        core.bump(new ArtifactEvent());
        assertTrue(core.choose("Take possession").indexOf("take the artifact") >= 0);
        assertTrue(core.choose("Continue").indexOf("Congratulations") >= 0);
    }
}
