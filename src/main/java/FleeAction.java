// Moves away from the incoming foe, trying other axes when blocked
public final class FleeAction implements TurnAction {

  public int act(final Combatant actor) {
    if (actor.incomingFoe==null) return 0;
    Coord d = actor.directionTo(actor.incomingFoe);
    d.negate();
    // Each retry rerolls one axis of the same vector; if all three moves fail the actor stays put
    // but 1 is still returned.
    if (!game.move(actor, d.col, d.row)) {
      d.randomizeAxis();
      if (!game.move(actor, d.col, d.row)) {
        d.randomizeAxis();
        game.move(actor, d.col, d.row);
      }
    }
    return 1;
  }

}
