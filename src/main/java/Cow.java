/**
 * A friendly combatant (state 1) drawn with the commoner image. Its only behaviours are random
 * encounters, fleeing and wandering, and it adds no dialog of its own.
 */
public final class Cow extends Combatant
{

    public Cow()
    {
        resetState();
        state = 1;
        spriteIndex = ImageBank.commonerImage();
        name = GameStrings.cowName;
        behaviors = new TurnAction[] {
            new RandomEncounter(),
            new FleeAction(),
            new RandomEncounter(),
            new RandomEncounter(),
            new RandomEncounter(),
            new WanderAction()
        };
    }
}
