import java.util.Vector;

/**
 * Gives a unit without a target a hostile one: it shuffles nearby unit indices, skips missing,
 * hidden, non-combatant and immobile units, and stores the first one with a negative relation in
 * incomingFoe, returning 1; otherwise it returns 0.
 */
public final class FindTargetAction implements TurnAction
{
  public int act(Combatant dude)
  {
    // Already has a target? Keep it
    if (dude.incomingFoe!=null) return 0;

    // Shuffle the candidates before picking one
    Vector targets=Rng.shuffle(
      game.session.getNeighbourIndices(dude.type,
        dude.rollMoveRange()),
      null);
    for (int i=0; i<targets.size(); i++) {
      int id=((Integer)(targets.elementAt(i))).intValue();
      Unit to=game.session.getUnitAt(id);
      if (to==null)
        continue;
      if (to.hidden)
        continue;
      if (!to.isCombatant())
        continue;
      Combatant to2=(Combatant)to;
      if (!to2.canMove())
        continue;
      // Only a negative relation counts as hostile; a relation of zero or more skips the
      // candidate.
      int type=game.world.relation(dude.state,to2.state);
      if (type<0) {
        dude.incomingFoe=to2;
        return 1;
      }
    }
    return 0;
  }
}
