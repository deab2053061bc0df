/**
 * Returns 1 only for an adjacent incoming foe when Rng.next() is divisible by five; otherwise
 * returns 0.
 */
public final class ChanceAdjacentAction implements TurnAction
{

	public int act(Combatant c)
	{
		if (c.incomingFoe == null) return 0;
		if (!c.isAdjacentTo(c.incomingFoe)) return 0;
		if (Rng.next()% 5 != 0) return 0;
		return 1;
	}

}
