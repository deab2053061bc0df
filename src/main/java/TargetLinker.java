/*
 * Turn action that gives a combatant a foe once. It returns 0 at once if one is already set.
 * Otherwise it scans the shuffled neighbours, takes the first visible, movable combatant whose
 * world relation is 0 or below, or else that candidate's own movable foe when that relation is 0
 * or below, and returns 1.
 */
import java.util.Vector;

public final class TargetLinker implements TurnAction {
    public int act(Combatant entity) {
        if (entity.incomingFoe != null) {
            return 0;
        }

        Vector targets = game.session.getNeighbourIndices(entity.type, entity.rollMoveRange());
        // The scan stops at the first match, so shuffling randomises which qualifying neighbour
        // wins.
        targets = Rng.shuffle(targets, null);

        int i = 0;
        while (i < targets.size()) {
            int idx = ((Integer) targets.elementAt(i)).intValue();
            Unit unit = game.session.getUnitAt(idx);
            if (unit != null) {
                if (!unit.hidden) {
                    if (unit.isCombatant()) {
                        Combatant candidate = (Combatant) unit;
                        if (candidate.canMove()) {
                            int dist = game.world.relation(entity.state, candidate.state);
                            if (dist <= 0) {
                                entity.incomingFoe = candidate;
                                return 1;
                            } else if (candidate.incomingFoe != null) {
                                if (candidate.incomingFoe.canMove()) {
                                    dist = game.world.relation(entity.state, candidate.incomingFoe.state);
                                    if (dist <= 0) {
                                        entity.incomingFoe = candidate.incomingFoe;
                                        return 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i + 1;
        }

        return 0;
    }
}
