/**
 * The fairy Xaschi. She greets the player, gives a return scroll at most once every 500 rounds,
 * hints at kobold tracks, and teleports the player to any explored place. Teleport options use 10
 * plus the place's unit index as their value.
 */
public final class Xaschi extends Combatant
{

    /**
     * Round of the last scroll given, shared by every Xaschi for as long as the class is loaded;
     * -1 means no scroll has been given yet.
     */
    private static int scrollTurn = -1;

    public Xaschi()
    {
        resetState();
        active = true;
        state = 1;
        spriteIndex = ImageBank.fairyRare();
        name = GameStrings.xaschiName;
    }

    public void act(int choice)
    {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        if (choice == -1 || choice == 0)
        {
            Dialog.addText(GameStrings.helloStrangerText);
            Dialog.addOption(" " + GameStrings.anythingICanDoLabel, 1);
            Dialog.addOption(" " + GameStrings.needKoboldLabel, 3);
            Dialog.addOption(" " + GameStrings.needToLeaveLabel, -1);
            return;
        }
        if (choice == 1 || choice == 4)
        {
            if (choice == 1)
                Dialog.addText(GameStrings.helpLittleMeansText);
            else
                Dialog.addText(GameStrings.teleportPlacesLabel);
            Dialog.addOption(" " + GameStrings.wouldHaveScrollLabel, 2);
            // Only places the world marks as explored get an option, so option values can skip
            // indices. The teleport branch subtracts 10 to recover the index.
            for (int i = 0; i < game.world.countUnits(); i++)
            {
                Tile place = game.world.unitByIndex(i);
                if (game.world.isExplored(place.position.col, place.position.row))
                    Dialog.addOption("  " + place.name, 10 + i);
            }
            Dialog.addOption(" " + GameStrings.noThanksLabel, -1);
            return;
        }
        if (choice == 2)
        {
            // A scroll is due when none has been given, when roundCount is now below the stored
            // round, or when 500 rounds have passed. A scroll given at round 100 makes the next
            // one due at round 600.
            if (scrollTurn == -1 || game.roundCount < scrollTurn || game.roundCount - scrollTurn >= 500)
            {
                scrollTurn = game.roundCount;
                game.session.getLeader().inventory.add(ItemFactory.createScroll(11));
                Dialog.addText(GameStrings.newReturnScrollText);
            } else
            {
                Dialog.addText(GameStrings.scrollSlowText);
            }
            Dialog.addText(GameStrings.scrollsProduceText);
            Dialog.addOption(" Thanks.", 4);
            Dialog.addOption(" " + GameStrings.needToLeaveLabel, -1);
            return;
        }
        if (choice == 3)
        {
            Dialog.addText(GameStrings.koboldBusinessText);
            Dialog.addOption(" " + GameStrings.arentInvisibleLabel, 5);
            Dialog.addOption(" " + GameStrings.needToLeaveLabel, -1);
            return;
        }
        if (choice == 5)
        {
            Dialog.addText(GameStrings.freshTracksText);
            Dialog.addOption(" Thanks.", 0);
            return;
        }
        if (choice >= 10)
        {
            Dialog.close();
            game.teleport(game.world.unitByIndex(choice - 10).position);
        }
    }
}
