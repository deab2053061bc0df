/**
 * A combatant with a fixed list of turn actions, gold and bonuses set by level, a sword and shield
 * added to its loot, and a story flag raised when it dies.
 */
public final class BlackKnight extends Combatant {
  public BlackKnight() {
    resetState();
    state=3;
    spriteIndex=ImageBank.knightImage();
    name="Knight";
    behaviors=new TurnAction[]{
      new FleeWhenWoundedAction(),
        new AdjacentAttackAction(),
        new RandomEncounter(),
        new MoveAction(),
        new TargetLinker(),
        new RandomEncounter(),
        new RandomEncounter(),
        new RandomEncounter(),
        new RandomWalkAction(),
        };
    statPool=new int[]{
      0,
        0,
        1,
        2
    };
  }

  public void setLevel(int nlevel) {
    super.setLevel(nlevel);
    // Gold is 20 per level plus Rng.next()%30, so with a non-negative roll level 3 gives 60 to 89.
    gold=(nlevel*20)+(Rng.next()%30);
    // Both bonuses are set after super.setLevel, so these fixed values are what the knight ends up
    // with at any level.
    attackBonus=30;
    defenseBonus=20;
  }

  public void dropLoot() {
    super.dropLoot();
    dropItem(new Sword(5));
    dropItem(new ShieldItem(6));
  }

  public void onStart()
  {
  }

  public int die(int originator) {
    // The flag is set before the base death handling runs, so it is set whatever super.die
    // returns.
    StoryFlags.blackKnightSlain=true;
    return super.die(originator);
  }
}
