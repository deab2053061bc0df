/*
 * fill gives every tile a random value from a generator that is seeded, or unseeded for seed 0,
 * and returns that generator so callers continue the same sequence. The other two map generators
 * start the same way. generate then sets every tile to 1, stamps 2 to 6 small blocks of 0 mirrored
 * into all four quarters, and draws a border of 0.
 */
import java.util.Random;

public final class OpenMapGenerator
{
  private static Random random;

  // Seeded generator (0: unseeded), every tile filled with a random value
  static Random fill(MapGrid field,int seed)
  {
    Random r=(seed==0) ? new Random() : new Random(seed);
    for (int ptx=0;ptx<field.getWidth();ptx++) {
      for (int pty=0;pty<field.getHeight();pty++) {
        field.setTile(ptx,pty,Rng.next(r));
      }
    }
    return r;
  }

  public static void generate(MapGrid field,int seed,int[] wheights)
  {
    random=fill(field,seed);
    field.fillAll(1);

    // Filling some spaces, mirrored into all four quarters
    Coord block=new Coord(0,0);
    int count=2+Rng.next(random)%5;
    for (int i=0;i<count;i++) {
      // Block corners fall on 3, 7, 11 or 15 on each axis, and size 0 or 1 sets how far the far
      // corner lies. On a grid 40 wide, column 7 with size 1 mirrors to columns 31 to 32.
      block.col=3+(Rng.next(random)%4)*4;
      block.row=3+(Rng.next(random)%4)*4;
      int size=Rng.next(random)%2;
      field.fillRect(0,
                     block.col,
                     block.row,
                     block.col+size,
                     block.row+size);
      field.fillRect(0,
                     field.getWidth()-1-block.col-size,
                     block.row,
                     field.getWidth()-1-block.col,
                     block.row+size);
      field.fillRect(0,
                     block.col,
                     field.getHeight()-1-block.row-size,
                     block.col+size,
                     field.getHeight()-1-block.row);
      field.fillRect(0,
                     field.getWidth()-1-block.col-size,
                     field.getHeight()-1-block.row-size,
                     field.getWidth()-1-block.col,
                     field.getHeight()-1-block.row);
    }
    // Draw border
    field.fillArea(0,
                   0,0,field.getWidth()-1,field.getHeight()-1);
  }
}
