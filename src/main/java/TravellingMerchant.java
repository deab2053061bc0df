/*
TravellingMerchant is a merchant NPC that starts with random stock and offers buy and sell menus.
While under attack it asks the hero for help, and it thanks the hero after the attacker has been killed.
*/

public final class TravellingMerchant extends Combatant
{

        /**
         * Sets state 1, reuses the merchant sprite as the inventory cursor and overrides the map
         * icon.
         */
        public TravellingMerchant()
        {
                resetState();
                spriteIndex = ImageBank.merchantSprite();
                state = 1;
                behaviors = (new TurnAction[] {
                        new RandomEncounter(), new FleeAction(), new RandomEncounter(), new RandomEncounter(), new RandomEncounter(), new WanderAction()
                });
                inventory.cursor = spriteIndex;
                iconOverride = ImageBank.merchantIcon();
        }

        public void onStart()
        {
                // Stocks 2 to 6 items, each from category 1 to 4 with this merchant as owner. When
                // the leader is above level 20 there is a one in three chance of adding one
                // ingredient with id 1 to 11.
                int i = 2 + Rng.next() % 5;
                for(int j = 0; j < i; j++)
                        inventory.add(ItemFactory.createWeightedItem(1 + Rng.next() % 4, this, -1));

                if(game.session.getLeader().getLevel() > 20 && Rng.next() % 3 == 0)
                        inventory.add(ItemFactory.createIngredient(1 + Rng.next() % 11));
        }

        /**
         * The checks run in a fixed order: an incoming foe overrides everything, then the thanks,
         * then the menu.
         */
        public void act(int i)
        {
                Dialog.clear();
                if(incomingFoe != null)
                {
                        Dialog.addText("Safe me! Please safe me!");
                        Dialog.addOption("Count on me.", -1);
                        Dialog.addOption("We'll see.", -1);
                        return;
                }
                // Thanks the hero only when the last foe can no longer move and its incomingFoe is
                // the leader. Clearing lastFoe makes the thanks appear once.
                if(lastFoe != null && lastFoe.canMove() == false && lastFoe.incomingFoe == game.session.getLeader())
                {
                        Dialog.addText("Thank you so much. You saved my life.");
                        Dialog.addOption(" No time for talking.", -1);
                        Dialog.addOption(" Everybody would have done it.", -1);
                        Dialog.addOption(" Accidentally.", -1);
                        lastFoe = null;
                        return;
                }
                // Codes 1, 2 and 3 come from the root menu; any other code above 3 leaves the
                // cleared dialog empty.
                if(i != -1 && i != 0)
                {
                        if(i == 1)
                        {
                                // Goodbye calls unlink on the stock before closing.
                                inventory.unlink();
                                Dialog.close();
                                return;
                        }
                        if(i == 2)
                        {
                                // Buy and Sell both reparent the stock to the leader's inventory
                                // and differ only in which inventory is opened: the merchant's for
                                // Buy, the leader's for Sell.
                                inventory.reparent(game.session.getLeader().inventory);
                                Dialog.open(inventory);
                                return;
                        }
                        if(i == 3)
                        {
                                inventory.reparent(game.session.getLeader().inventory);
                                Dialog.open(game.session.getLeader().inventory);
                                return;
                        }
                } else
                {
                        Dialog.setImage(spriteIndex);
                        Dialog.addText("A Merchant");
                        Dialog.addText("Anything you need?");
                        Dialog.addOption(" Goodbye.", 1);
                        Dialog.addOption(" Buy", 2);
                        Dialog.addOption(" Sell", 3);
                        return;
                }
        }
}
