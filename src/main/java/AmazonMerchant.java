/**
 * A merchant unit that sells to and buys from the party leader through the dialog. The constructor
 * sets its sprite, a move range of 1 and a behavior list. onStart stocks the inventory, and better
 * gear depends on the leader's level. act runs a three-option menu. Buy and Sell both call
 * reparent on the merchant's inventory with the leader's inventory before opening one of the two,
 * and Goodbye calls unlink before closing.
 */
public final class AmazonMerchant extends Combatant
{

    public int tradeCount;

    public AmazonMerchant()
    {
        resetState();
        tradeCount = 0;
        spriteIndex = ImageBank.merchantImage();
        moveRange = 1;
        TurnAction[] actions = {
			new RandomEncounter(),
			new FleeAction(),
			new RandomEncounter(),
			new RandomEncounter(),
			new WanderAction(),
		};
        behaviors = actions;
        inventory.cursor = spriteIndex;
        iconOverride = ImageBank.humanCorpse();
    }

    public void onStart()
    {
        // If Rng.next() is non-negative, i is 2 plus 0..4, so the stock gets 2 to 6 weighted
        // items.
        int i = 2 + Rng.next() % 5;
        // Each of the four bonus items is a separate one-in-three roll gated on the leader being
        // above 10, 15, 16 or 17. A level-16 leader can get the first two but never the sword or
        // spear.
        if(Rng.next() % 3 == 1 && game.session.getLeader().getLevel() > 10)
            inventory.add(ItemFactory.createItem(11, 3));
        if(Rng.next() % 3 == 1 && game.session.getLeader().getLevel() > 15)
            inventory.add(new ShieldItem(5));
        if(Rng.next() % 3 == 1 && game.session.getLeader().getLevel() > 16)
            inventory.add(new Sword(4));
        if(Rng.next() % 3 == 1 && game.session.getLeader().getLevel() > 17)
            inventory.add(new SpearWeapon(4));
        for(int j = 0; j < i; j++)
            inventory.add(ItemFactory.createWeightedItem(1 + Rng.next() % 4, this, -1));

    }

    public void act(int choice)
    {
        Dialog.clear();
        // Both -1 and 0 show the opening menu. The option values 1, 2 and 3 come back into this
        // method as the next choice.
        if(choice == -1 || choice == 0)
        {
	        Dialog.setImage(spriteIndex);

            Dialog.addText("A Merchant");

	        Dialog.addText("Anything you need?");

	        Dialog.addOption(" Goodbye.", 1);
			Dialog.addOption(" Buy", 2);
			Dialog.addOption(" Sell", 3);

            return;
        }
        if(choice == 1)
        {
            // Goodbye is paired with the reparent calls made by Buy and Sell.
            inventory.unlink();
            Dialog.close();
            return;
        }
        if(choice == 2)
        {
            // Buy shows the merchant's own inventory.
            inventory.reparent(game.session.getLeader().inventory);
            Dialog.open(inventory);
            return;
        }
        if(choice == 3)
        {
            // Sell makes the same link but shows the leader's inventory instead.
            inventory.reparent(game.session.getLeader().inventory);
            Dialog.open(game.session.getLeader().inventory);
            return;
        }
    }

}
