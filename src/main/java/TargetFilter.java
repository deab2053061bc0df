public abstract interface TargetFilter
{
  public abstract boolean accepts(Position pos);
}
