/**
 * Returns 1 when Rng.next() is a multiple of four, else 0.
 */
public final class RandomEncounter implements TurnAction {
   public int act(Combatant ai) {
      if(Rng.next() % 4 == 0) { // 1/4 chance.
      } else {
         return 0;
      }
      return 1;
   }
}
