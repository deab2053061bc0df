/*
 * Picks one random tile whose influence for the selected index is neither 0 nor 120 and stores a
 * copy as the cursor target; when none qualify, the previous target stays.
 */
import java.util.Vector;

public final class RandomTilePicker implements TilePicker
{
	
	public void apply(InfluenceMap im, TileCursor tc)
	{
		Vector  dropSpaces = new Vector();

		Coord   c = new Coord(0, 0);
	
		
		for (c.col = 0; c.col < im.getWidth();  c.col++)
		{
		for (c.row = 0; c.row < im.getHeight(); c.row++)
		{
			int oi = im.getInfluence(tc.selectedIndex, c);
			if (oi == 0 ||  oi == 120) continue;
				dropSpaces.addElement(c.copy());
		}} 
		
		setTarget(tc, dropSpaces);
		
	}
	
	
	private void setTarget(TileCursor tc, Vector tors)
	{
		if (tors.size() == 0) return;
		
		tc.target = ((Coord) tors.elementAt((Rng.next()%tors.size()))).copy();
	}
	
}
