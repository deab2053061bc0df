/**
 * Attacks the incoming foe when adjacent; returns 1 after attacking, 0 when there is no adjacent
 * foe.
 */
public final class AdjacentAttackAction implements TurnAction
{
	public AdjacentAttackAction()
	{
		
	}

	public int act(Combatant c)
	{
		if (c.incomingFoe == null) return 0;
		if (c.isAdjacentTo(c.incomingFoe))
		{
			if (c.computeAttack(c.incomingFoe) == 3)
			{
				
			}
			return 1;
		}	
		return 0;
	}
	
}
