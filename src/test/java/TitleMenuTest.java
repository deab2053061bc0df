/*
 * Starts a Hard game with the male character and checks the difficulty value 3, the leader's home
 * cell 20x20x0, that the current sector is owned by world unit 0, and that the play screen shows
 * Energy.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class TitleMenuTest {
    @Test
    public void newGameStartsThePlayerInKamyran() {
        TestCore core = TestCore.newGame("Hard", "Male");
        assertFalse(Dialog.isOpen());
        assertEquals(3, game.difficulty);
        Hero v = game.session.getLeader();
        assertEquals("20x20x0", "" + v.homePosition);
        assertSame(game.world.unitByIndex(0), game.currentSector.owner);
        assertTrue(core.screen().indexOf("Energy:") >= 0);
    }
}
