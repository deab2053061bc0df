/**
 * When a foe is incoming, this turn behavior casts stun on one roll in fifteen and returns 1;
 * otherwise it returns 0.
 */
public final class CastStunAction implements TurnAction {
    public int act(Combatant who) {
        if(who.incomingFoe == null) {
            return 0;
        }

        if(Rng.next() % 15 != 0) {
            return 0;
        }

        Spells.castSpell(who, Spells.STUN);
        return 1;
    }
}
