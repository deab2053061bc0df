/**
 * Moves the actor one step away from its incoming foe when the foe is more than 7 levels above it
 * or its health is 20 or less. It does nothing against a foe whose unitType is 10. Once a flee is
 * attempted it returns 1, even if no step succeeded.
 */
public final class FleeWhenOutmatchedAction
    implements TurnAction
{

    public FleeWhenOutmatchedAction()
    {
    }

    public int act(Combatant actor)
    {
        if(actor.incomingFoe == null)
            return 0;
        Coord coord = actor.directionTo(actor.incomingFoe);
        if(actor.incomingFoe.unitType == 10)
            return 0;
        if(actor.incomingFoe.getLevel() <= actor.getLevel() + 7 && actor.health > 20)
            return 0;
        // Step away from the foe
        coord.negate();
        if(!game.move(actor, coord.col, coord.row))
        {
            // If the straight retreat is blocked, one axis is randomized and the move is retried,
            // at most twice.
            coord.randomizeAxis();
            if(!game.move(actor, coord.col, coord.row))
            {
                coord.randomizeAxis();
                game.move(actor, coord.col, coord.row);
            }
        }
        return 1;
    }
}
