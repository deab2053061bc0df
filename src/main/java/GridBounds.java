/**
 * Reports a grid's width, height and size as a Coord, and checks whether a column-row position
 * lies inside.
 */
public interface GridBounds {
	public int getWidth();

	public int getHeight();

	public Coord getSize();

	public boolean inBounds(int col, int row);
}
