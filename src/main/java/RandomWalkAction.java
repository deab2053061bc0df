/**
 * Steps the combatant toward a wander target from TileMap.getSpawnPos(-1), replacing the target
 * occasionally; every path returns 0.
 */
public final class RandomWalkAction implements TurnAction
{
	Coord wanderTarget = null;
	
	RandomWalkAction()
	{
		
	}

	public int act(Combatant c)
	{
		
		if (wanderTarget == null || Rng.next()%30 == 0)
			wanderTarget = TileMap.getSpawnPos(-1);
		
		Coord step = c.position.directionTo(wanderTarget);
		
		if (step == null)
		{
			return 0;
		}
		
		// When the move is blocked, Rng.next()%10 == 0 drops the target; otherwise it retries
		// after step.randomizeAxis(), up to two more moves.
		if (!game.move(c, step.col, step.row))
		{	
			if (Rng.next()%10 == 0)
			{
				wanderTarget = null;
				return 0;
			}
			
			step.randomizeAxis();
			if (!game.move(c, step.col, step.row))
			{	
				if (Rng.next()%10 == 0)
				{
					wanderTarget = null;
					return 0;
				}
				
				step.randomizeAxis();
				game.move(c, step.col, step.row);
			}
			
			
		}
		
		
		return 0;
	}

}
