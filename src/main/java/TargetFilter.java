/**
 * Single-method predicate that decides whether a given Coord position passes.
 */
public abstract interface TargetFilter
{
  public abstract boolean accepts(Coord pos);
}
