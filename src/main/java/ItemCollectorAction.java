import java.util.Vector;

/**
 * Makes the actor seek premium ingredients within its rolled move range. Each call either counts
 * down a rest period or hides the actor and scans nearby items. It steps toward the first premium
 * ingredient in scan order, or picks it up when standing on it, which starts a 16-turn rest.
 */
public final class ItemCollectorAction
    implements TurnAction
{

    /**
     * Turns left to idle after a pickup. While it is positive, each call only decrements it and
     * returns 1.
     */
    int cooldown;

    public ItemCollectorAction()
    {
        cooldown = 0;
    }

    public int act(Combatant actor)
    {
        if(cooldown > 0)
        {
            cooldown--;
            return 1;
        }
        // The actor is hidden while it searches, and only a successful pickup clears this.
        actor.hidden = true;
        Vector units = game.environment.itemsWithinRange(actor.position, actor.rollMoveRange());
        for(int j = 0; j < units.size(); j++)
        {
            Thing thing = (Thing)units.elementAt(j);
            if(thing == null)
                continue;
            // Only kind 19 passes this check, so the cast to Ingredient below is reached only for
            // those items.
            if(thing.kind != 19)
                continue;
            Ingredient ingredient = (Ingredient)thing;
            if(ingredient.isPremium())
            {
                Coord coord = actor.position.directionTo(thing.position);
                // A zero direction means the item lies on the actor's own tile.
                if(coord.col == 0 && coord.row == 0)
                {
                    actor.pickUpItem(thing);
                    cooldown = 16;
                    actor.hidden = false;
                    return 1;
                }
                // Same retry pattern as a flee: the direct step, then up to two tries with one
                // axis randomized. The method returns 1 either way.
                if(!game.move(actor, coord.col, coord.row))
                {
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

        // With no premium ingredient in range it returns 0, and the actor stays hidden.
        return 0;
    }
}
