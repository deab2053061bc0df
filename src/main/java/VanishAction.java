/**
 * When the incoming foe is adjacent, on one roll in 25 this moves the combatant to -5,-5 and sets
 * its health to -5.
 */
public final class VanishAction implements TurnAction {
    public int act(Combatant who) {
        if(who.incomingFoe == null) {
            return 0;
        }

        if(!who.isAdjacentTo(who.incomingFoe)) {
            return 0;
        }

        if(Rng.next() % 25 == 0) {
            who.position.col = -5;
            who.position.row = -5;
            who.health = -5;
        }

        // Returns 1 whenever the foe is adjacent, whether or not the combatant vanished.
        return 1;
    }
}
