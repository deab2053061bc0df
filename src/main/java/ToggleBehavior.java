/**
 * Flips hidden and returns 1 only when Rng.next() % 10 is zero.
 */
public final class ToggleBehavior implements TurnAction {
    public int act(Combatant who) {
        if(Rng.next() % 10 == 0) {
            who.hidden = !who.hidden;
            return 1;
        } else {
            return 0;
        }
    }
}
