/**
 * When a foe is incoming, one turn in five the actor uses a random item and returns 1; otherwise
 * it returns 0.
 */
public final class ChanceTriggerAction
    implements TurnAction
{

    public ChanceTriggerAction()
    {
    }

    public int act(Combatant actor)
    {
        if(actor.incomingFoe == null)
            return 0;
        if(Rng.next() % 5 != 0)
            return 0;
        actor.useRandomItem();
        return 1;
    }

}
