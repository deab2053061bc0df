import java.util.Random;

/**
 * Produces a cross-like layout: a field of 0 with a square of 1 in the middle, then rows and
 * columns running in from each edge, each filled with its own random half-width, so the arms have
 * ragged sides, and finally a border of 0. One noise array shapes all four arms, so they share the
 * same outline, and the static Random is rebuilt on every generate call.
 */
public final class PlusMapGenerator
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

    Coord startPos=new Coord(0,0);
    Coord endPos=new Coord(0,0);
    new Coord(0,0);
    new Coord(0,0);
    new Coord(0,0);
    new Coord(0,0);

    if (seed==0) {
      random=new Random();
    } else {
      random=new Random(seed);
    }

    // Fill every tile with a random value
    for (int ptx=0;ptx<field.getWidth();ptx++) {
      for (int pty=0;pty<field.getHeight();pty++) {
        // These draws advance the generator, so the noise values below depend on this loop running
        // first.
        field.setTile(ptx,pty,nextRandom());
      }
    }
    field.fillAll(0);

    int middleSize=2+nextRandom()%3;

    Coord middle=new Coord(field.getWidth()/2,field.getHeight()/2);

    // Fill the centre square
    field.fillRect(1,
                   middle.col-middleSize,middle.row-middleSize,
                   middle.col+middleSize,middle.row+middleSize);

    // The number of rows from the top edge to the centre square; height 40 with middleSize 3 gives
    // 17, and each row gets a half-width from 1 to 16.
    int blockWidth=field.getHeight()/2-middleSize;
    int[] patternNoise=new int[blockWidth];
    for (int i=0;i<patternNoise.length;i++) {
      patternNoise[i]=1+nextRandom()%16;
    }

    // We fill the top side
    for (int i=0;i<blockWidth;i++)
    {
      // Row i from the top covers 2*noise+1 tiles around the middle column, so a noise value of 4
      // fills 9 tiles.
      field.fillRect(1,
                     middle.col-patternNoise[i],i,
                     middle.col+patternNoise[i],i);
    }
    // We fill the left side
    for (int i=0;i<blockWidth;i++)
    {
      field.fillRect(1,
                     i,middle.row-patternNoise[i],
                     i,middle.row+patternNoise[i]);
    }
    // We fill the bottom side
    for (int i=0;i<blockWidth;i++)
    {
      // The bottom side counts upward from the last row and uses the same noise index, so it
      // mirrors the top arm.
      field.fillRect(1,
                     middle.col-patternNoise[i],
                     field.getHeight()-i-1,
                     middle.col+patternNoise[i],
                     field.getHeight()-i-1);
    }
    // We fill the right side
    for (int i=0;i<blockWidth;i++)
    {
      // The right side counts in from the last column and mirrors the left arm in the same way.
      field.fillRect(1,
                     field.getWidth()-1-i,middle.row-patternNoise[i],
                     field.getWidth()-i-1,middle.row+patternNoise[i]);
    }
    // Draw border
    field.fillArea(0,
                   0,0,field.getWidth()-1,field.getHeight()-1);
  }
}
