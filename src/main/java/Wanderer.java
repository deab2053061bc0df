public final class Wanderer implements TurnAction {
   int steps;

   public int act(Combatant npc) {
      if(steps == 0 || Rng.next() % 30 == 0) { // pick a new direction
         steps = 2 * ((Rng.next() % 4) + 1);
      }

      final int x = steps;
      Coord dir = Coord.directionVector(x);
      if (dir == null) {return 1;}

      if(!game.move(npc, dir.col, dir.row)) {
         this.steps = Coord.oppositeDirection(this.steps);
      } else {
         if(Rng.next() % 15 == 0) { // 1/15 chance to turn around anyway
            this.steps = Coord.oppositeDirection(this.steps);
         }
      }

      return 1;
   }
}
