/**
 * Combatant that picks one of two sprites at random, gets gold scaled by its level, and starts
 * with several random items, an ingredient and a wand. On its turn it runs the inherited turn
 * logic only some of the time and otherwise drops a newly made random item.
 */
public final class Apprentice extends Combatant {

  //
  // Appearance
  //

  public Apprentice() {
    super.resetState();
    // A remainder of 1 selects the regular sprite; any other result falls to the alternate one.
    switch (Rng.next()%2) {
      case 1: spriteIndex = ImageBank.apprenticeSprite(); break;
      default: spriteIndex = ImageBank.apprenticeAltSprite(); break;
    }
    name = "Apprentice";
    behaviors = new TurnAction[] {
      new ChanceTriggerAction(),
      new ChanceTriggerAction(),
      new ChanceAdjacentAction(),
      new RandomMoveAction(),
      new AdjacentAttackAction(),
			new RandomEncounter(),
      new ZapAction(),
      new FleeWhenOutmatchedAction(),
      new MoveAction(),
      new TargetLinker(),
			new RandomEncounter(),
			new WanderAction()
    };
  }

  //
  // Statistics
  //

  public void setLevel(final int level_) {
    super.setLevel(level_);
    // Base gold is 51 per level before the random bonus, so level 3 starts at 153.
    gold = 51 * level_;
		gold += Rng.next()%75;
  }

  //
  // Actions
  //

  // Randomly act normally or stow a random item
  public void takeTurn() {
    // Only a remainder of 1 runs the normal turn, roughly one turn in three.
    if (Rng.next()%3==1) {
      super.takeTurn();
    } else {
			dropItem(ItemFactory.createRandomItem(1+Rng.next()%6, this, -1));
		}
  }

	// Fill the inventory with random items
	public void onStart() {
		// n is drawn once before the loop, giving 2 to 6 random items, each of level 1 to 6.
		for(int i=0, n=2+Rng.next()%5;i<n;i++) {
			inventory.add(ItemFactory.createRandomItem(1+Rng.next()%6, this, -1));
		}
		// Add a random item
		inventory.add(ItemFactory.createIngredient(1+Rng.next()%11));
		// Add wands
		inventory.add(new Wand(
			1,
			Spells.SCROLL_SPELLS[Rng.next()%Spells.SCROLL_SPELLS.length],
			Rng.next()%2,
			1
		));
		// Runs after the ingredient and wand are added, so the whole starting inventory is passed
		// to equipping.
		equipAllItems();
	}

}
