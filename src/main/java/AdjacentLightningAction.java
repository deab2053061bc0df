/**
 * Returns 1 after casting LIGHTNING through Spells only when an incoming foe exists, the roll hits
 * and that foe is adjacent; otherwise returns 0.
 */
public final class AdjacentLightningAction implements TurnAction {
   public int act(Combatant npc) {
      if(npc.incomingFoe == null) {
         return 0;
      } else {
         if(Rng.next() % 15 == 0) { // 1/15 chance.
            if(npc.isAdjacentTo(npc.incomingFoe)) {
               Spells.castSpell(npc, Spells.LIGHTNING);
                return 1;
            } else return 0;
         }
         return 0;
      }
   }
}
