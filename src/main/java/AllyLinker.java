/*
 * Finds a target for a combatant that has none, unless Rng.next() is even. It scans units near the
 * combatant in the order Rng.shuffle returns them, skipping empty, hidden, non-combatant and
 * immobile ones. It targets the first unit whose relation is 0 or below, or else that unit's own
 * movable target if that target is hostile. It returns 1 once a target is set and 0 otherwise.
 */
import java.util.Vector;

public final class AllyLinker implements TurnAction {

    public int act(Combatant who) {
        if (who.incomingFoe != null) {
            return 0;
        }
        if (Rng.next() % 2 == 0) {
            return 0;
        }
        int ix = who.rollMoveRange();
        Vector optimize = Rng.shuffle(game.session.getNeighbourIndices(who.type, ix), null);
        for (int i = 0; i < optimize.size(); i++) {
            int optimi = ((Integer) optimize.elementAt(i)).intValue();
            Unit p2 = game.session.getUnitAt(optimi);
            if (p2 == null) {
                continue;
            }
            if (p2.hidden) {
                continue;
            }
            if (p2.isCombatant() == false) {
                continue;
            }
            Combatant p3 = (Combatant) p2;
            if (p3.canMove() == false) {
                continue;
            }
            if (game.world.relation(who.state, p3.state) <= 0) {
                who.incomingFoe = p3;
                return 1;
            }
            // A neighbour with positive relation hands over its own target, so this combatant
            // joins that fight.
            if (p3.incomingFoe == null) {
                continue;
            }
            if (p3.incomingFoe.canMove() == false) {
                continue;
            }
            if (game.world.relation(who.state, p3.incomingFoe.state) <= 0) {
                who.incomingFoe = p3.incomingFoe;
                return 1;
            }
        }
        return 0;
    }
}
