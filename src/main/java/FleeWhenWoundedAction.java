/**
 * Moves a unit away from its adjacent foe when its health is 30 or less and a one-in-five roll
 * hits, trying up to three directions.
 */
public final class FleeWhenWoundedAction implements TurnAction {
  public int act(Combatant dude) {
    if (dude.incomingFoe==null) return 0;
    if (!dude.isAdjacentTo(dude.incomingFoe))
      return 0;
    if (Rng.next()%5!=0)
      return 0;
    // Wounded monsters tend to flee

    if (dude.health>30) return 0;

    Coord run=dude.directionTo(dude.incomingFoe);
    run.negate();
    // If the straight retreat fails, randomizeAxis alters the direction up to twice; the result of
    // the third move is not checked and 1 is still returned.
    if (!game.move(dude,run.col,run.row)) {
      run.randomizeAxis();
      if (!game.move(dude,run.col,run.row)) {
        run.randomizeAxis();
        game.move(dude,run.col,run.row);
      }
    }
    return 1;
  }
}
