/**
 * A boss Combatant with move range 5, four behaviors and a stat pool; die sets
 * StoryFlags.sabertoothSlain before the usual death handling.
 */
public final class SabertoothDenBoss extends Combatant {
   public SabertoothDenBoss() {
      resetState();
      state = 6;
      spriteIndex = ImageBank.sabertoothSprite();
      name = "Sabertooth";
      moveRange = 5;
      behaviors = new TurnAction[4];
      behaviors[0] = new AdjacentAttackAction();
      behaviors[1] = new MoveAction();
      behaviors[2] = new TargetAttacker();
      behaviors[3] = new WanderAction();

      int[] stats = new int[4];
      stats[0] = 0;
      stats[1] = 0;
      stats[2] = 1;
      stats[3] = 2;
      statPool = stats;
   }

   public void setLevel(int newLevel) {
      // The overrides follow super, so they win over anything it sets: level 3 gives attack bonus
      // 15 and defense 0.
      super.setLevel(newLevel);
      attackBonus = 12 + newLevel;
      defenseBonus = 0;
   }

   public int die(int killer) {
      StoryFlags.sabertoothSlain = true;

      return super.die(killer);
   }
}
