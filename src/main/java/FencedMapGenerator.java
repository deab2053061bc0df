/*
 * Lays one or two rectangular fence rings of 0, inset from the edge, on a grid set entirely to 1.
 * Each ring gets a gate tile of 1 near the middle of every side, and a border of 0 is drawn last.
 */
import java.util.Random;

public final class FencedMapGenerator
{
  private static Random random;

  public static void generate(MapGrid field,int seed,int[] wheights)
  {
    random=OpenMapGenerator.fill(field,seed);
    field.fillAll(1);

    Coord middle=new Coord(field.getWidth()/2,field.getHeight()/2);

    // One or two fence rings, each with a gate on all four sides
    int rings=1+Rng.next(random)%2;
    // The first ring sits 4 to 7 tiles in and each later ring 5 to 7 tiles further in, for example
    // 4 then 9.
    int b=4+Rng.next(random)%4;
    for (int i=0;i<rings;i++) {
      field.fillArea(0,b,b,
                     field.getWidth()-1-b,field.getHeight()-1-b);
      field.setTileValue(middle.col-3+Rng.next(random)%6,b,1);
      field.setTileValue(middle.col-3+Rng.next(random)%6,field.getHeight()-1-b,1);
      field.setTileValue(b,middle.row-3+Rng.next(random)%6,1);
      field.setTileValue(field.getWidth()-1-b,middle.row-3+Rng.next(random)%6,1);
      b+=5+Rng.next(random)%3;
    }
    // Draw border
    field.fillArea(0,
                   0,0,field.getWidth()-1,field.getHeight()-1);
  }
}
