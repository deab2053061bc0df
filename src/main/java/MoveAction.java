/**
 * Moves a combatant toward its incoming foe, retrying up to twice after randomizeAxis when
 * blocked; returns 0 without a foe, otherwise 1.
 */
public final class MoveAction implements TurnAction {
  public int act(Combatant dude) {
    if (dude.incomingFoe==null) return 0;
    Coord to=dude.directionTo(dude.incomingFoe);
    if (!game.move(dude,to.col,to.row)) {
      to.randomizeAxis();
      if (!game.move(dude,to.col,to.row)) {
        to.randomizeAxis();
        game.move(dude,to.col,to.row);
      }
    }
    return 1;
  }
}
