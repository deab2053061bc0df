import java.util.Random;

/**
 * Carves a cross-shaped layout into a grid: a square of 1 in the middle of a field of 0, then four
 * stepped arms of four blocks each going north, south, west and east, sometimes two nested
 * rectangles, and finally a border of 0. The static Random is rebuilt on every generate call, so a
 * given non-zero seed always gives the same layout, while seed 0 uses an unseeded generator.
 * nextRandom reads that shared generator, so it can only be used after generate has created it.
 */
public final class BranchMapGenerator
{
  private static Random random;

  // Non-negative random number
  public static int nextRandom()
  {
    // Math.abs leaves Integer.MIN_VALUE negative; masking with MAX_VALUE clears the sign bit,
    // turning that one case into 0, so results are never negative.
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
        // These draws move the generator forward, so removing the loop would change every later
        // roll and with it the layout for each seed.
        field.setTile(ptx,pty,nextRandom());
      }
    }
    field.fillAll(0);

    // The half-size of the centre square is 2 to 4; a roll of 7 gives 2+1=3, so the square spans 3
    // tiles on each side of the middle.
    int middleSize=2+nextRandom()%3;

    Coord middle=new Coord(field.getWidth()/2,field.getHeight()/2);

    // Fill the centre square
    field.fillRect(1,
                   middle.col-middleSize,middle.row-middleSize,
                   middle.col+middleSize,middle.row+middleSize);

    // The distance from the top of the centre square to the top edge is split into four equal
    // quarters before Rng.perturb; height 40 with middleSize 3 gives 17, so each quarter starts at
    // 4.
    int blockHeight=field.getHeight()/2-middleSize;
    int[] blockLength=Rng.perturb(new int[]{
                                       blockHeight/4,
                                       blockHeight/4,
                                       blockHeight/4,
                                       blockHeight/4, }, seed+354);

    int[] width;
    // Block widths fall in the ranges 2 to 6, 2 to 9, 2 to 16 and 2 to 6; each rectangle reaches
    // width/2 tiles to either side of the centre line.
    width=new int[]{
      2+(nextRandom()%5),
      2+(nextRandom()%8),
      2+(nextRandom()%15),
      2+(nextRandom()%5) };

    // set path to north
    int yb=field.getHeight()/2-middleSize;
    // Each north block sits directly above the last one, so the arm steps outward from the centre
    // square.
    for (int i=0;i<blockLength.length;i++)
    {
      field.fillRect(1,
                     middle.col-width[i]/2,yb-blockLength[i],
                     middle.col+width[i]/2,yb);
      yb-=blockLength[i];
    }
    // set path to south
    yb=field.getHeight()/2+middleSize;
    for (int i=0;i<blockLength.length;i++)
    {
      field.fillRect(1,
                     middle.col-width[i]/2,yb,
                     middle.col+width[i]/2,yb+blockLength[i]);
      yb+=blockLength[i];
    }

    // change paths for west/east
    // 33% chance
    if (nextRandom()%3==0) {
      width=new int[]{
        2+(nextRandom()%5),
        2+(nextRandom()%8),
        2+(nextRandom()%5),
        2+(nextRandom()%15) };
    }

    // set path to west
    int xb=field.getWidth()/2-middleSize;
    // West and east reuse the same block lengths, measured from the left and right edges of the
    // centre square.
    for (int i=0;i<blockLength.length;i++)
    {
      field.fillRect(1,
                     xb-blockLength[i],middle.row-width[i]/2,
                     xb,middle.row+width[i]/2);
      xb-=blockLength[i];
    }
    // set path to east
    xb=field.getWidth()/2+middleSize;
    for (int i=0;i<blockLength.length;i++)
    {
      field.fillRect(1,
                     xb,middle.row-width[i]/2,
                     xb+blockLength[i],middle.row+width[i]/2);
      xb+=blockLength[i];
    }

    // Sometimes fill two nested rectangles near the border
    if (nextRandom()%3==0)
    {
      // The inset is 5 to 9 tiles; the second call uses the inset plus one, one tile further in.
      int b=5+nextRandom()%5;
      field.fillArea(1,0+b,0+b,
                     field.getWidth()-1-b,field.getHeight()-1-b);
      b++;
      field.fillArea(1,0+b,0+b,field.getWidth()-1-b,field.getHeight()-1-b);
    }
    // Draw border
    field.fillArea(0,
                   0,0,field.getWidth()-1,field.getHeight()-1);
  }
}
