/**
 * A wizard enemy with twelve turn behaviors. onStart fills its inventory with random items plus a
 * wand and equips them. setLevel sets its gold and bonuses, and onLoaded restores the sprite for
 * state 2, 3 or 4. die records the state as a player flag and shows the ending once all three
 * wizard flags are set.
 */
public final class TowerWizard extends Combatant {
    public TowerWizard() {
        resetState();
        name = "Wizard";
        behaviors = new TurnAction[]{
            new ZapAction(),
            new ZapAction(),
            new ChanceTriggerAction(),
            new FleeWhenWoundedAction(),
            new AdjacentAttackAction(),
            new RandomEncounter(),
            new FleeWhenOutmatchedAction(),
            new MoveAction(),
            new TargetLinker(),
            new RandomEncounter(),
            new RandomEncounter(),
            new RandomWalkAction()
        };
    }

    /**
     * Any other state leaves spriteIndex as it is.
     */
    public void onLoaded() {
        if(state == 2) {
            spriteIndex = ImageBank.firstWizardImage();
        }
        else if(state == 3) {
            spriteIndex = ImageBank.secondWizardImage();
        }
        else if(state == 4) {
            spriteIndex = ImageBank.thirdWizardImage();
        }
    }

    public void dropLoot() {
        // The dropped wand carries a spell picked from SCROLL_SPELLS.
        dropItem(new Wand(1, Spells.SCROLL_SPELLS[Rng.next() % Spells.SCROLL_SPELLS.length], 5, 3));

    }

    public void onStart() {
        // Adds 3 to 8 random items, each generated at a level from 1 to 10.
        for(int i = 0, n = 3 + Rng.next() % 6; i < n; ++i) {
            inventory.add(ItemFactory.createRandomItem(1 + Rng.next() % 10, this, -1));
        }

        inventory.add(new Wand(1, Spells.SCROLL_SPELLS[Rng.next() % Spells.SCROLL_SPELLS.length], 5, 3));
        equipAllItems();
    }

    public void setLevel(int level) {
        super.setLevel(level);
        equipAllItems();
        // Gold is level × 151 plus 0..174, so level 2 gives 302 to 476.
        gold = level * 151 + Rng.next() % 175;
        attackBonus = 35;
        defenseBonus = 15;
    }

    public int die(int cause) {
        game.world.player.setFlag(state, true);
        // Once all three wizards are slain the final screen is shown
        if(!StoryFlags.redWizardSlain || !StoryFlags.blueWizardSlain || !StoryFlags.blackWizardSlain) {
            return super.die(cause);
        }
        // When the ending opens, the base die is skipped and 1 is returned.
        Dialog.open(new EndingScreen(2));
        return 1;
    }
}
