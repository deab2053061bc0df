/**
 * Joins the GridBounds size and bounds queries with TargetFilter into one type, adding no members
 * of its own.
 */
public interface SizedGrid extends GridBounds, TargetFilter {

}
