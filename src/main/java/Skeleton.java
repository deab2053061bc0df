public final class Skeleton extends Combatant {

  //
  // Appearance
  //

  public Skeleton() {
    super.resetState();
    state = 4;
    name = "Skeleton";
    behaviors = new TurnAction[] {
      new AdjacentAttackAction(),
			new RandomEncounter(),
      new MoveAction(),
			new FindTargetAction(),
			new RandomEncounter(),
			new WanderAction()
    };
    gold = 0;
    // Overwrite default stat distribution
    statPool = new int[]{ 0,0,1,1,2 };
  }

  //
  // Statistics
  //

  public void setLevel(final int level_) {
    super.setLevel(level_);
    // Levels above 25 use the elite sprite, 21 to 25 the veteran sprite, and lower levels the base
    // sprite.
    if (level_>25) { spriteIndex = ImageBank.skeletonEliteSprite(); } else
    if (level_>20) { spriteIndex = ImageBank.skeletonVeteranSprite(); } else
    { spriteIndex = ImageBank.skeletonSprite(); }
  }

  //
  // Actions
  //

	// Stock the inventory with an item of the current level
  public void onStart() {
		inventory.add(ItemFactory.createWeapon(getLevel(), this, -1));
		// Or occasionally add random items
		if (Rng.next()%10==0) {
			// Shield level is 1 to getLevel(), so the level must be at least 1.
			inventory.add(ItemFactory.createShield(1+Rng.next()%getLevel(), this, -1));
		}
    equipAllItems();
    // Skeletons below level 3 stop here and never get the second shield chance.
    if (getLevel()<3) return;
		// Or occasionally add random low level items
		if (Rng.next()%4==0) {
			inventory.add(ItemFactory.createShield(1+Rng.next()%getLevel(), this, -1));
		}
    equipAllItems();
  }
}
