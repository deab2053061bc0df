public final class MerchantNpc extends Combatant
{

    public int tradeCount;

    public MerchantNpc()
    {
        resetState();
        tradeCount = 0;
        image = ImageBank.merchantImage();
        speed = 1;
        TurnAction[] actions = {
			new RandomEncounter(),
			new TownsfolkAction(),
			new RandomEncounter(),
			new RandomEncounter(),
			new MerchantBehavior(),
		};
        behaviors = actions;
        inventory.ownerImage = image;
        corpseImage = ImageBank.humanCorpse;
    }

    public void populate()
    {
        int i = 2 + Rng.next() % 5;
        if(Rng.next() % 3 == 1 && game.session.getPlayer().getLevel() > 10)
            inventory.addItem(TileFactory.createTile(11, 3));
        if(Rng.next() % 3 == 1 && game.session.getPlayer().getLevel() > 15)
            inventory.addItem(new ShieldItem(5));
        if(Rng.next() % 3 == 1 && game.session.getPlayer().getLevel() > 16)
            inventory.addItem(new Sword(4));
        if(Rng.next() % 3 == 1 && game.session.getPlayer().getLevel() > 17)
            inventory.addItem(new SpearWeapon(4));
        for(int j = 0; j < i; j++)
            inventory.addItem(TileFactory.createWeightedTile(1 + Rng.next() % 4, this, -1));

    }

    public void act(int choice)
    {
        Dialog.clear();
        if(choice == -1 || choice == 0)
        {
	        Dialog.showImage(image);

            Dialog.addText("A Merchant");

	        Dialog.addText("Anything you need?");

	        Dialog.addOption(" Goodbye.", 1);
			Dialog.addOption(" Buy", 2);
			Dialog.addOption(" Sell", 3);

            return;
        }
        if(choice == 1)
        {
            inventory.endTrade();
            Dialog.close();
            return;
        }
        if(choice == 2)
        {
            inventory.startTrade(game.session.getPlayer().inventory);
            Dialog.showInventory(inventory);
            return;
        }
        if(choice == 3)
        {
            inventory.startTrade(game.session.getPlayer().inventory);
            Dialog.showInventory(game.session.getPlayer().inventory);
            return;
        }
    }

}
