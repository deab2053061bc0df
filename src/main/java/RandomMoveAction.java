public final class RandomMoveAction implements TurnAction {

  public int act(final Combatant actor) {
    if (actor.incomingFoe==null) return 0;
    if (!actor.isAdjacentTo(actor.incomingFoe)) return 0;
    // 20% chance to try to flee from the aggressor
    if (Rng.next()%5!=0) return 0;
    // only flee when health is at most 30
    if (actor.health>30) return 0;
    Coord d = actor.directionTo(actor.incomingFoe);
    d.negate();
    // can't think of anything better than a bit of random
    if (Rng.next()%2==0) d.randomizeAxis();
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
