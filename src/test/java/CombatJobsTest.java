/*
 * JUnit tests that play the game through TestCore key presses and check combat: bump attacks and
 * kill rewards, monsters acting while poison wears off, the death screen leading back to the title
 * menu, every unit kind taking turns, and wounds, bleeding, poison and stun on the player. Every
 * test works on the shared global game state, so each starts from alone() and builds its foes with
 * unit().
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class CombatJobsTest {
    static final int WAIT = 5; // 5 with no item on the cell: a turn passes

    /** A new game with an empty sector around the player (no other units, no floor items). */
    private static TestCore alone() {
        // newGame must come first, because clearing afterwards removes whatever units and floor
        // items the new game placed.
        TestCore core = TestCore.newGame("Normal", "Female");
        game.session.clearUnitsExceptLeader();
        game.environment.clear();
        return core;
    }

    /** A free cell d steps from the player along a clear line. */
    private static Coord away(int d) {
        // Tries keys 1 to 9 but skips 5, since the inner loop cannot run when k is 5. Each key's
        // line stops at the first cell that is out of bounds or refused by the sector or the
        // session, and the cell is returned only if all d steps pass. With d below 1 the method
        // always throws.
        for (int k = 1; k <= 9; k++) {
            Coord c = game.session.getLeader().position.copy();
            for (int i = 0; i < d && k != 5; i++) {
                c = c.sum(TestCore.step(k));
                if (!game.currentSector.inBounds(c.col, c.row) || !game.currentSector.accepts(c) || !game.session.accepts(c)) {
                    break;
                }
                if (i == d - 1) {
                    return c;
                }
            }
        }
        throw new AssertionError("no clear line of " + d);
    }

    /** A unit of the kind, at the level, in faction state. */
    private static Combatant unit(int kind, int level, int state) {
        Combatant c = (Combatant) UnitBoard.createUnitByType(kind);
        c.state = state;
        c.setLevel(level);
        return c;
    }

    @Test
    public void movingIntoAFoeAttacksItAndKillsEarnExperienceGoldAndLevels() {
        TestCore core = alone();
        Hero p = game.session.getLeader();
        Coord at = p.position.copy();
        int xp = p.getXp(), gold = p.getGold(), level = p.getLevel();
        Combatant orc = unit(20, 10, InfluenceMap.ORCS);
        int key = TestCore.beside(orc);
        int hp = orc.health;
        // Presses toward the orc until its health drops, at most 20 times, since one press need
        // not land a hit.
        for (int i = 0; i < 20 && orc.health == hp; i++) {
            core.press(new int[]{key});
        }
        assertTrue("the orc is hurt", orc.health < hp);
        assertTrue("attacking does not move the player", p.position.sameAs(at));
        // Kills fresh orcs, at most 40, until the player's level changes; the assertions below
        // expect exactly one level. Each orc carries 600 gold so the kill pays gold.
        for (int kills = 0; kills < 40 && p.getLevel() == level; kills++) {
            if (kills > 0) {
                game.session.clearUnitsExceptLeader();
                orc = unit(20, 10, InfluenceMap.ORCS);
                key = TestCore.beside(orc);
            }
            orc.setGold(600);
            for (int i = 0; i < 20 && orc.canMove(); i++) {
                // Before every press the player is healed to 150 and the orc set to 1 health, so
                // any hit kills it while the player stays healthy.
                p.health = 150;
                orc.health = 1;
                core.press(new int[]{key});
            }
            assertFalse("the orc is dead", orc.canMove());
        }
        assertTrue(p.getXp() > xp);
        assertTrue(p.getGold() > gold);
        assertEquals(level + 1, p.getLevel());
        assertTrue(p.attacksWon > 1);
        String s = core.screen();
        assertTrue(s, s.indexOf(TextWrap.justifyPair("Level:", "" + (level + 1), false)) >= 0);
    }

    @Test
    public void monstersActOnTheirOwnAndThePlayersEffectsCountDown() {
        TestCore core = alone();
        Hero p = game.session.getLeader();
        p.applyPoison();
        Combatant wolf = unit(90, 1, InfluenceMap.BEASTS);
        // Three steps away, so the wolf must walk to the player during the waits below.
        wolf.position = away(3);
        game.session.add(wolf);
        core.press(new int[]{WAIT});
        assertTrue("poison lasts more than a turn", p.isPoisoned());
        for (int i = 0; i < 20 && p.isPoisoned(); i++) {
            core.press(new int[]{WAIT});
        }
        assertFalse("poison wears off turn by turn", p.isPoisoned());
        assertSame("the wolf picked the player as its foe", p, wolf.incomingFoe);
        assertTrue("the wolf came to the player", wolf.isAdjacentTo(p));
    }

    @Test
    public void aKilledPlayerSeesTheDeathScreenAndGoesBackToTheTitleMenu() {
        TestCore core = alone();
        Hero p = game.session.getLeader();
        // The key that beside returns for the wolf is not needed; only the key for a free
        // neighbouring cell is kept, for use after death.
        Combatant wolf = unit(90, 30, InfluenceMap.BEASTS);
        TestCore.beside(wolf);
        int walk = TestCore.beside(null);
        for (int i = 0; i < 100 && p.canMove(); i++) {
            // Health is capped at 20 each turn so the level-30 wolf kills the player within the
            // 100-turn limit.
            p.health = Math.min(p.health, 20);
            core.press(new int[]{WAIT});
        }
        assertFalse("the wolf killed the player", p.canMove());
        Coord at = p.position.copy();
        // The first key after death shows the death screen, which names the killer and its level
        // 30.
        String s = core.press(new int[]{walk});
        assertTrue(s, s.indexOf("You were killed by " + wolf.name) >= 0 && s.indexOf("(30)") >= 0);
        assertTrue(s, s.indexOf("Normal") >= 0 && s.indexOf("Your never took live.") >= 0);
        core.press(new int[]{walk, 10, 11, walk});
        assertTrue("the dead do not walk", p.position.sameAs(at));
        s = core.choose("Main Menu");
        assertTrue(s, s.indexOf("New Game") >= 0 && s.indexOf("Load Game") >= 0);
    }

    @Test
    public void everyUnitKindIsCreatedPlacedAndTakesTurns() {
        TestCore core = alone();
        Hero p = game.session.getLeader();
        // Combatants get level 5 and onStart before being placed, because onStart can read the
        // level, as Mercenary's does.
        int[] kinds = {50, 70, 90, 160, 230, 330, 1, 10, 20, 30, 40, 60, 80, 100, 110, 120, 130, 140, 150, 170, 180, 190,
            200, 210, 220, 250, 260, 270, 280, 290, 300, 310, 320, 340, 350, 360, 370, 380, 390, 400, 410, 420, 430, 440, 450};
        for (int k = 0; k < kinds.length; k++) {
            Unit u = UnitBoard.createUnitByType(kinds[k]);
            assertNotNull("kind " + kinds[k], u);
            if (u.isCombatant()) {
                ((Combatant) u).setLevel(5);
                ((Combatant) u).onStart();
            }
            game.currentSector.place(u, new TargetFilter[]{game.environment, game.session});
            game.session.add(u);
            assertTrue("kind " + kinds[k] + " placed", game.currentSector.inBounds(u.position.col, u.position.row));
            for (int t = 0; t < 4; t++) {
                p.health = 150;
                core.press(new int[]{WAIT});
                // Any dialog a turn opened is closed so the next WAIT press passes a turn again.
                while (Dialog.isOpen()) {
                    Dialog.close();
                }
            }
            game.session.clearUnitsExceptLeader();
        }
    }

    @Test
    public void woundsBleedingPoisonAndStunActOnThePlayerAsCombatantSays() {
        TestCore core = alone();
        Hero p = game.session.getLeader();
        Coord at = p.position.copy();
        int key = TestCore.beside(null);
        p.health = 100;
        core.press(new int[]{WAIT});
        assertEquals("a wound heals a point a turn", 101, p.health);
        p.applyHeavyBleed();
        int strays = 0;
        // Twelve presses from the same start. A press that does not end exactly one step along the
        // key's direction counts as a stray.
        for (int i = 0; i < 12; i++) {
            p.position = at.copy();
            core.press(new int[]{key});
            strays += p.position.sameAs(at.sum(TestCore.step(key))) ? 0 : 1;
        }
        assertTrue("a bleeding player staggers", strays > 0);
        p.position = at.copy();
        p.applyPoison();
        core.press(new int[]{key});
        assertTrue("the poisoned cannot walk", p.position.sameAs(at));

        core = alone();
        p = game.session.getLeader();
        Combatant wolf = unit(90, 1, InfluenceMap.BEASTS);
        key = TestCore.beside(wolf);
        int hp = wolf.health;
        // applyStun is repeated, up to 60 times, until isStunned reports it, so the test does not
        // depend on a single call stunning.
        for (int i = 0; i < 60 && !p.isStunned(); i++) {
            p.applyStun();
        }
        core.press(new int[]{key, key, key});
        assertEquals("the stunned cannot strike", hp, wolf.health);
    }
}
