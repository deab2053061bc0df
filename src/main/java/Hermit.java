/**
 * The hermit Menorsar, a friendly combatant (state 1). His greeting shows one of two random
 * warnings and offers three topics, each of which leads back to the greeting through choice 0.
 * Every choice that gets past those branches, including 5, ends in the two Spells ingredient
 * calls.
 */
public final class Hermit extends Combatant
{

    public Hermit()
    {
        resetState();
        state = 1;
        spriteIndex = ImageBank.elderImage();
        name = GameStrings.menorsarName;
    }

    public void act(int choice)
    {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        if (choice == -1 || choice == 0)
        {
            Dialog.addText(GameStrings.menorsarName);
            if (Rng.next() % 2 == 0)
                Dialog.addText(GameStrings.mushroomsWarningText);
            else
                Dialog.addText(GameStrings.dontAngerWolvesText);
            Dialog.addOption(" Goodbye.", -1);
            Dialog.addOption(" " + GameStrings.lookingForKoboldsLabel, 1);
            Dialog.addOption(" " + GameStrings.intrudersLabel, 2);
            Dialog.addOption(" " + GameStrings.preparePotionsLabel, 5);
            return;
        }
        if (choice == 1)
        {
            // Points the way using the compass name that compassFrom gives for portalA relative to
            // the leader's home position, not the leader's current position.
            Coord here = game.session.getLeader().homePosition;
            Dialog.addText(GameStrings.trustSeriousText + Coord.compassName(game.world.portalA.compassFrom(here)) + GameStrings.findFriendSuffix);
            Dialog.addOption(" " + GameStrings.thanksALotLabel, 0);
            return;
        }
        if (choice == 2)
        {
            Dialog.addText(GameStrings.nothingTaralToreyText);
            Dialog.addOption(" " + GameStrings.goodToHearLabel, 0);
            return;
        }
        if (choice == 5)
        {
            Dialog.addText(GameStrings.canMakePotionsText);
            Dialog.addOption(" " + GameStrings.changedMindLabel, 0);
            Spells.showPotionRecipes();
        }
        // Reached by choice 5 after the recipe list and by every choice other than -1, 0, 1 and 2.
        // Both Spells calls run, the ask call first.
        Spells.askForIngredients(choice, true);
        Spells.giveIngredients(choice, true);
    }
}
