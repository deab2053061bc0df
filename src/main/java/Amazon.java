/**
 * A friendly combatant (faction state 1) drawn with the knight image. Its dialog shows one
 * randomly picked line and a Goodbye option that sends -1.
 */
public final class Amazon extends Combatant
{

    public Amazon()
    {
        resetState();
        state = 1;
        spriteIndex = ImageBank.knightImage();
        name = GameStrings.amazonName;
        behaviors = new TurnAction[] {
            new AdjacentAttackAction(),
            new RandomEncounter(),
            new MoveAction(),
            new TargetLinker(),
            new RandomEncounter(),
            new RandomEncounter(),
            new WanderAction()
        };
    }

    public void act(int choice)
    {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        // Rng.next() is never negative, so the remainder is 0 to 4. A remainder of 0 falls to the
        // default line, and case 4 adds a second line, so each of the five replies has an equal
        // chance.
        switch (Rng.next() % 5)
        {
        case 1:
            Dialog.addText(GameStrings.neverBreakUsText);
            break;
        case 2:
            Dialog.addText(GameStrings.easierToDefendText);
            break;
        case 3:
            Dialog.addText(GameStrings.holdOutMonthsText);
            break;
        case 4:
            Dialog.addText(GameStrings.bestSwordsText);
            Dialog.addText(GameStrings.shouldISayIMakeText);
            break;
        default:
            Dialog.addText(GameStrings.weaponsRivalText);
            break;
        }
        Dialog.addOption(" Goodbye.", -1);
    }
}
