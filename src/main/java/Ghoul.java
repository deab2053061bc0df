public final class Ghoul extends Combatant
{

    public Ghoul()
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
