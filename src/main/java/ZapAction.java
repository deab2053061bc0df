/**
 * Given an incoming foe and a 1-in-15 roll, casts lightning on an adjacent foe and flamegrip
 * otherwise, returning 1 when it cast and 0 when it did nothing.
 */
public final class ZapAction implements TurnAction
{

	public int act(Combatant c)
	{
		if (c.incomingFoe == null)
		{
			return 0;	
		}
		
		if (Rng.next() % 15 != 0) return 0;
		
		if (c.isAdjacentTo(c.incomingFoe))
		{
			Spells.castSpell(c, Spells.LIGHTNING);
			return 1;
		}
		
		Spells.castSpell(c, Spells.FLAMEGRIP);
		
		return 1;
	}

}
