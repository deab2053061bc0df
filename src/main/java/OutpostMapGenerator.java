/*
 * Carves an outpost into a grid set entirely to 0. The result is a yard of 1 around the center, a
 * square wall of 0 inside it with a gate of 1 in the middle of each side, and four corridors from
 * the yard toward each edge. Each corridor is built from four segments whose half-widths are drawn
 * at random, and a border of 0 is drawn last.
 */
import java.util.Random;

public final class OutpostMapGenerator
{
  private static Random random;

  public static void generate(MapGrid field,int seed,int[] wheights)
  {
    random=OpenMapGenerator.fill(field,seed);
    field.fillAll(0);

    // Half the wall's side, 4 to 6; the yard reaches 2 tiles past the wall.
    int size=4+Rng.next(random)%3;

    Coord middle=new Coord(field.getWidth()/2,field.getHeight()/2);

    // Clear a yard and wall the compound in it
    field.fillRect(1,
                   middle.col-size-2,middle.row-size-2,
                   middle.col+size+2,middle.row+size+2);
    field.fillArea(0,
                   middle.col-size,middle.row-size,
                   middle.col+size,middle.row+size);
    // Gates on all four sides
    field.setTileValue(middle.col,middle.row-size,1);
    field.setTileValue(middle.col,middle.row+size,1);
    field.setTileValue(middle.col-size,middle.row,1);
    field.setTileValue(middle.col+size,middle.row,1);

    int[] width=new int[]{
      Rng.next(random)%3,
      Rng.next(random)%2,
      Rng.next(random)%3,
      Rng.next(random)%2 };
    // Splits the distance from the yard to the edge into four segments. A middle row of 20 with
    // size 4 gives (20-4-2)/4+1 = 4, so the north segments span rows 14-10, 10-6, 6-2 and 2 to -2.
    int blockLength=(middle.row-size-2)/width.length+1;

    // Corridors from the yard to the four edges
    for (int i=0;i<width.length;i++)
    {
      int near=middle.row-size-2-i*blockLength;
      int far=near-blockLength;
      // north
      field.fillRect(1,
                     middle.col-width[i],far,
                     middle.col+width[i],near);
      // south
      field.fillRect(1,
                     middle.col-width[i],field.getHeight()-1-near,
                     middle.col+width[i],field.getHeight()-1-far);
      // west
      field.fillRect(1,
                     far,middle.row-width[i],
                     near,middle.row+width[i]);
      // east
      field.fillRect(1,
                     field.getWidth()-1-near,middle.row-width[i],
                     field.getWidth()-1-far,middle.row+width[i]);
    }
    // Draw border
    field.fillArea(0,
                   0,0,field.getWidth()-1,field.getHeight()-1);
  }
}
