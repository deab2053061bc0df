/**
 * Casts FLAMEGRIP for a combatant with a target when Rng.next() divides by 15, returning 1;
 * otherwise it returns 0.
 */
public final class CastFlamegripAction implements TurnAction {

    public int act(Combatant who) {
        if (who.incomingFoe == null) {
            return 0;
        }
        if (Rng.next() % 15 != 0) {
            return 0;
        }
        Spells.castSpell(who, Spells.FLAMEGRIP);
        return 1;
    }
}
