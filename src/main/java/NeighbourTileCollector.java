/*
 * Scans every tile with nonzero influence for the cursor's selected index, collecting its
 * zero-influence neighbours in four step directions as candidate tiles and, on a 1-in-5 roll, the
 * tile itself as an item spot. It then sets the cursor target to null and copies candidates into
 * the cursor's tiles and items arrays.
 */
import java.util.Vector;

public final class NeighbourTileCollector implements TilePicker
{
	public void apply(InfluenceMap im, TileCursor tc)
	{
		if (im == null) return;
		if (tc == null) return;
		
		Vector  dropSpaces = new Vector();
		Vector  dropSpaces2 = new Vector();
		// The loops mutate this single Coord, so it is copied before being stored.
		Coord   c = new Coord(0, 0);
		Coord dropTarget = null;
		int treasureCount = 100;
		
	
		
		for (c.col = 0; c.col < im.getWidth();  c.col++)
		{
		for (c.row = 0; c.row < im.getHeight(); c.row++)
		{
			int oi = im.getInfluence(tc.selectedIndex, c);
			if (oi == 0) continue;
			
			if (Rng.next() % 5 == 0)
				dropSpaces2.addElement(c.copy());
			
			// A tile bordering several influenced tiles is added once per neighbour, so duplicates
			// can appear and stay.
			int  oa = im.getInfluence(tc.selectedIndex, c.stepDirection(2));
			if (oa == 0)
				dropSpaces.addElement(c.stepDirection(2));
			
			int ob = im.getInfluence(tc.selectedIndex, c.stepDirection(8));
			if (ob == 0)
				dropSpaces.addElement(c.stepDirection(8));
		
			int  oa2 = im.getInfluence(tc.selectedIndex, c.stepDirection(4));
			if (oa2 == 0)
				dropSpaces.addElement(c.stepDirection(4));
			
			int ob2 = im.getInfluence(tc.selectedIndex, c.stepDirection(6));
			if (ob2 == 0)
				dropSpaces.addElement(c.stepDirection(6));

		}}
		
		tc.target = dropTarget;
		fillTiles(tc.tiles, dropSpaces );
		fillTiles(tc.items, dropSpaces2);
	}
	
	private void fillTiles(Coord[] tiles, Vector tors)
	{
		// An empty list leaves the array untouched; with enough candidates the first ones in scan
		// order are used, otherwise slots draw randomly with repeats, e.g. 2 candidates for 4
		// slots gives 4 draws from those 2.
		if (tors.size() == 0) return;
		
		if (tors.size() >= tiles.length)
			for (int i = 0; i < tiles.length; i++)
				tiles[i] = ((Coord) tors.elementAt(i)).copy();
		else
		for (int i = 0; i < tiles.length; i++)
			tiles[i] = ((Coord) tors.elementAt((Rng.next()%tors.size()))).copy();
	}
}
