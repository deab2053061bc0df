public interface TurnAction {
  /** Calculate non-standard turn actions.
   * @return 1 if an action was performed, 0 otherwise */
  public int act(Combatant dude);

}
