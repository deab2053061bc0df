/**
 * Moves the caster each turn by one of a few cached one-step offsets, occasionally rebuilding the
 * set.
 */
public final class WanderAction
	implements TurnAction
{

	Coord waypoints[] = null;

	WanderAction()
	{
	}

	public int act(Combatant caster)
	{
		// Occasionally pick a fresh set of one-step directions
		if(waypoints == null || Rng.next() % 30 == 0)
		{
			waypoints = new Coord[Rng.next() % 5 + 1];
			for(int i = 0; i < waypoints.length; i++)
				waypoints[i] = new Coord(Rng.next() % 3 - 1, Rng.next() % 3 - 1);

		}
		Coord target = waypoints[Rng.next() % waypoints.length];
		if(target == null)
			return 0;
		// A blocked move drops the set one time in five, so the next turn rebuilds it.
		if(!game.move(caster, target.col, target.row))
			if(Rng.next() % 5 == 0)
				waypoints = null;
		return 0;
	}
}
