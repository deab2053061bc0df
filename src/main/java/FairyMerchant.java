/**
 * Sets up a merchant combatant: the constructor resets state, loads its image group, takes its
 * sprite and icon, sets state 1 and installs five turn behaviours. onStart stocks one food item
 * plus up to two more on coin flips. If the leader's level is below 10 it returns there; otherwise
 * it adds wands with random scroll spells, taking 2 charges only above level 13 on a matching
 * roll. With rolls of 0 or 1, the wand loop makes one wand, and a second only if the re-roll after
 * it gives 1. act builds the dialog: choices 0 and -1 show the menu, 1 unlinks the inventory and
 * closes, 2 reparents it under the leader's inventory and opens it, and 3 declines and returns to
 * 0.
 */
public final class FairyMerchant extends Combatant {
    public FairyMerchant() {
        resetState();

        ImageBank.loadGroup(19);
        spriteIndex = ImageBank.fairySprite();

        state = 1;
        behaviors = new TurnAction[]{
            new RandomEncounter(),
            new FleeAction(),
            new RandomEncounter(),
            new RandomEncounter(),
            new WanderAction()
        };
        inventory.cursor = spriteIndex;
        iconOverride = ImageBank.fairyIcon();
    }

    public void onStart() {
        // Unused, but still advances the random sequence.
        int foodCount = 2 + (Rng.next() % 5);

        inventory.add(new FoodItem(5));
        if (Rng.next() % 2 == 0) {
            inventory.add(new FoodItem(5));
        }
        if (Rng.next() % 2 == 0) {
            inventory.add(new FoodItem(5));
        }

        if (game.session.getLeader().getLevel() < 10) {
            return;
        }

        // The bound is re-rolled on every pass.
        int wand = 0;
        while (wand < 1 + (Rng.next() % 2)) {
            int charges = 1;
            if (game.session.getLeader().getLevel() > 13) {
                if (Rng.next() % 5 == 2) {
                    charges = 2;
                }
            }
            inventory.add(new Wand(1, Spells.SCROLL_SPELLS[Rng.next() % Spells.SCROLL_SPELLS.length], 7, charges));
            wand = wand + 1;
        }
    }

    public void act(int choice) {
        Dialog.clear();
        Dialog.setTitle(spriteIndex, "  Fairy Merchant");
        switch (choice) {
            case 0:
            case -1:
                Dialog.addText("Anything you need?");
                Dialog.addOption(" Goodbye.", 1);
                Dialog.addOption(" Buy", 2);
                Dialog.addOption(" Sell", 3);
                break;
            case 1:
                inventory.unlink();
                Dialog.close();
                break;
            case 2:
                inventory.reparent(game.session.getLeader().inventory);
                Dialog.open(inventory);
                break;
            case 3:
                Dialog.addText("We don't really need anything. Thanks.");
                Dialog.addOption(" Back", 0);
                break;
        }
    }
}
