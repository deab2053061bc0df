import java.util.Random;

/**
 * Builds a cave layout whose coordinates assume a 40 by 40 grid: the grid is filled with 1,
 * tapered lines from MapTools are drawn from a fixed point and from the four corners, optional
 * rectangles and crossing lines are added, and small blocks of 0 are sometimes placed in four
 * mirrored copies before the border is drawn. As in the other generators, the static Random is
 * rebuilt on each generate call, and nextRandom only works after that.
 */
public final class CaveMapGenerator
{
  private static Random random;

  // Non-negative random number
  public static int nextRandom()
  {
    // Clearing the sign bit keeps the result at 0 or above, including when Math.abs gets
    // Integer.MIN_VALUE.
    return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
  }

  public static void generate(MapGrid field,int seed,int[] wheights)
  {

    if (seed==0) {
      random=new Random();
    } else {
      random=new Random(seed);
    }

    // Fill every tile with a random value
    for (int ptx=0;ptx<field.getWidth();ptx++) {
      for (int pty=0;pty<field.getHeight();pty++) {
        // These draws advance the generator, so every later roll, and with it the layout for each
        // seed, depends on this loop.
        field.setTile(ptx,pty,nextRandom());
      }
    }
    field.fillAll(1);

    Coord block=new Coord(20,20);
    int h=2+(nextRandom()%2);
    int w=2+(nextRandom()%2);
    int x=10;
    int y=10;
    // z is even, from 16 to 46; each corner line starts z/2 rows above its corner, so z=20 starts
    // at rows -10 and 29.
    int z=(8+(nextRandom()%12))*2;
    int zw=z;
    // xw runs from 8 to 15 and yw is even, from 4 to 16.
    int xw=(8+(nextRandom()%8));
    int yw=(2+(nextRandom()%7))*2;

    // A roll that is not a multiple of 10, nine times in ten, draws the line from the point
    // (20,13).
    if (nextRandom()%10!=0)
      MapTools.drawTaperedLine(field,
                                    new Coord(20,13),xw,yw,0);
    // we mostly have corridors connecting at least some parts
    if (nextRandom()%15!=0)
    {
      // All four corner lines are drawn together, in 14 out of 15 layouts.
      MapTools.drawTaperedLine(field,
                                    new Coord(0,0-z/2),zw,z,0);
      MapTools.drawTaperedLine(field,
                                    new Coord(39,0-z/2),zw,z,0);
      MapTools.drawTaperedLine(field,
                                    new Coord(0,39-z/2),zw,z,0);
      MapTools.drawTaperedLine(field,
                                    new Coord(39,39-z/2),zw,z,0);
    }

    if (nextRandom()%2==0) {
      // The inset runs from 1 to 6; with 3, the rectangle spans from 3 to 36 on both axes.
      int hw=1+nextRandom()%6;
      field.fillArea(1,hw,hw,
                     39-hw,39-hw);
    }
    if (nextRandom()%2==0) {
      // This fills row 20 from column 1 to 39, and the next fillRect fills column 20 from row 1 to
      // 39, so the two together make a cross through the middle.
      field.fillRect(1,
                     1,20,
                     39,20);
    }
    if (nextRandom()%2==0) {
      field.fillRect(1,
                     20,1,20,39);
    }
    // Filling some spaces
    if (nextRandom()%2==0) {
      // There are 0 to 4 attempts; each picks a spot at 5 to 14 on both axes and, if
      // MapTools.isAreaClear accepts it with radius 4, fills a 2 by 2 block there and mirrors it
      // across column 39 and row 39, so position (6,8) also fills (33,8), (6,31) and (33,31).
      for (int i=0, n=nextRandom()%5;i<n;i++) {
        block.col=5+(nextRandom()%10);
        block.row=5+(nextRandom()%10);
        if (MapTools.isAreaClear(field,block,4)) {
          field.fillRect(0,
                         block.col,
                         block.row,
                         block.col+1,
                         block.row+1);
          field.fillRect(0,
                         39-block.col,
                         block.row,
                         39-block.col+1,
                         block.row+1);
          field.fillRect(0,
                         block.col,
                         39-block.row,
                         block.col+1,
                         39-block.row+1);
          field.fillRect(0,
                         39-block.col,
                         39-block.row,
                         39-block.col+1,
                         39-block.row+1);
        }
      }
    }
    // Draw border
    field.fillArea(0,0,0,39,39);
  }

}
