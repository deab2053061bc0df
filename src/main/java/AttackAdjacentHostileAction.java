import java.util.Vector;

// Attacks an adjacent live unit whose state the world rates below zero against the actor's.
public final class AttackAdjacentHostileAction implements TurnAction
{
	public int act(Combatant actor)
	{
		if (actor.incomingFoe == null)
		{
			return 0;
		}
		// The foe only gates the action; the unit attacked may be any hostile neighbour.
		if (actor.isAdjacentTo(actor.incomingFoe) == false)
		{
			return 0;
		}

		// neighbours within one cell, in shuffled order
		Vector collective = Rng.shuffle(game.session.getNeighbourIndices(actor.type, 1), null);
		// The first movable, hostile combatant in shuffled order is attacked; empty cells,
		// non-combatants and units that can't move are skipped.
		for (int i = 0; i < collective.size(); ++ i)
		{
			int resId = ((Integer)collective.elementAt(i)).intValue();
			Unit cursor = game.session.getUnitAt(resId);
			if (cursor == null)
			{
				continue;
			}

			if (cursor.isCombatant())
			{
				Combatant got = (Combatant)cursor;

				if (got.canMove() == false)
				{
					continue;
				}

				if (game.world.relation(actor.state, got.state) < 0)
				{
					actor.computeAttack(got);
					return 1;
				}
			}
		}

		// No hostile neighbour found, so the turn is not used.
		return 0;
	}
}
