/**
 * Defines a wolf combatant: sprite from image group 23, move range 4 and an ordered behavior list.
 */
public final class Wolf extends Combatant {

  //
  // Appearance
  //

  public Wolf() {
    super.resetState();
    state = 1;
    ImageBank.loadGroup(23);
    spriteIndex = ImageBank.wolfSprite();
    name = "Wolf";
    moveRange = 4;
    behaviors = new TurnAction[] {
      new AdjacentAttackAction(),
      new MoveAction(),
      new TargetAttacker(),
      new RandomEncounter(),
      new RandomEncounter(),
			new WanderAction()
    };
    // Overwrite default stat distribution
    statPool = new int[]{ 0,0,1,2,3 };
  }

  //
  // Statistics
  //

  public void setLevel(final int level_) {
    super.setLevel(level_);
    // Set after the base call so it takes precedence; level 3 gives 5+3*2=11.
    attackBonus = 5+level_*2;
    defenseBonus = 0;
  }

}
