/**
 * Walks an NPC in a straight line, keeping its direction in a field between turns. It reverses
 * when a move fails or at random, and returns 1 on every path.
 */
public final class PatrolAction implements TurnAction {
   int direction;

   public int act(Combatant npc) {
      if(direction == 0 || Rng.next() % 30 == 0) { // pick a new direction
         direction = 2 * ((Rng.next() % 4) + 1);
      }

      Coord dir = Coord.directionVector(direction);
      if (dir == null) {return 1;}

      if(!game.move(npc, dir.col, dir.row)) {
         this.direction = Coord.oppositeDirection(this.direction);
      } else {
         if(Rng.next() % 15 == 0) { // 1/15 chance to turn around anyway
            this.direction = Coord.oppositeDirection(this.direction);
         }
      }

      return 1;
   }
}
