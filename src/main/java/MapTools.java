/*
 * Static helpers edit a MapGrid of integer tiles: they stamp arrays and shapes, scatter and spread
 * values, draw randomized lines and paths, test areas for acceptance, and copy or replace values.
 * Randomized methods take a caller-owned java.util.Random and draw every number through Rng.next,
 * so the same Random state replays the same edits. Writes go through setTileValue, putTileAt or
 * fillRect at offsets from a given origin. carveJaggedPath recurses and ends in drawNoisyLine,
 * replaceTilesNear calls spreadTile for each matching cell, and placeFeatures joins
 * carveRandomPath calls at fixed coordinates.
 */
import java.util.Random;

public final class MapTools
{

  // writeArrayAt : writes array to coords starting at (x,y).

  public static void writeArrayAt(MapGrid map, Coord coord, int[][] array)
  {
    Rng.check(array.length);

    Coord temp = new Coord(0, 0);

    // The first array index is added to the column and the second to the row, so array[i][j] lands
    // at (coord.col + i, coord.row + j); inner arrays may differ in length.
    for (temp.col = 0; temp.col < array.length; ++temp.col)
    {
      for (temp.row = 0; temp.row < array[temp.col].length; ++temp.row)
      {
        map.setTileValue(temp.col + coord.col, temp.row + coord.row, array[temp.col][temp.row]);
      }
    }
  }

  /**
   * Writes value to a half-open rectangle: left and top are included, right and bottom excluded,
   * and nothing is written when right <= left or bottom <= top. Example: (2,3,4,5) writes the four
   * tiles (2,3), (2,4), (3,3) and (3,4).
   */
  public static void fillRect(MapGrid map, int left, int top, int right, int bottom, int value)
  {
    for (int x = left; x < right; ++x)
    {
      for (int y = top; y < bottom; ++y)
      {
        map.setTile(x, y, value);
      }
    }
  }

  /**
   * Walks the 2*radius by 2*radius square of offsets from -radius to radius-1 around (x,y) and
   * sorts each cell by its distance from the offset origin; a negative newInside or newOutside
   * skips writing that class.
   */
  public static void scatterTiles(MapGrid map, int x, int y, int radius, int newInside, int newOutside, Random random)
  {
    Coord temp = new Coord(0, 0);
    Coord center = new Coord(0, 0);

    for (temp.col = -radius; temp.col < radius; ++temp.col)
    {
      for (temp.row = -radius; temp.row < radius; ++temp.row)
      {
        int dist = temp.distanceTo(center);

       
        // For non-negative draws the cutoff is radius-2 minus 0..2, which makes the edge ragged:
        // with radius 6, a cell at distance 3 is inside when the cutoff is 4 or 3, and a cell at
        // distance 4 only when it is 4. A distance of -1 counts as outside.
        if (dist == -1 || dist > radius - 2 - Rng.next(random) % 3)
        {
          if (newOutside >= 0)
          {
            map.setTileValue(temp.col + x, temp.row + y, newOutside);
          }
        } else
        {
          if (newInside >= 0)
          {
            map.setTileValue(temp.col + x, temp.row + y, newInside);
          }
        }
      }
    }
  }

  /**
   * Returns a TileMap of 0/1 marks that starts with only (20,20) set and grows by marking each
   * accepted cell whose neighbour in direction 2, 8, 4 or 6 is already marked.
   */
  public static TileMap labelRegions(MapGrid map)
  {
    TileMap markedMap = new TileMap();

    markedMap.fillWithTile(0);


    int regionCount = 0;
    Coord temp = new Coord(0, 0);

    Coord tempcenter = new Coord(20, 20);


    markedMap.putTileAt(tempcenter, 1);
    // The whole scan is repeated getWidth() times, and each pass can carry marks further from the
    // seed than the pass before.
    for (int x = 0; x < map.getWidth(); ++x)
    {
      for (temp.col = 0; temp.col < map.getWidth(); ++temp.col)
      {
        for (temp.row = 0; temp.row < map.getHeight(); ++temp.row)
        {
          if (!map.accepts(temp))
          {
            continue;
          }

          int markedValue = markedMap.getTileAt(temp);

          // Marked cells are skipped, so a cell is counted in regionCount at most once.
          if (markedValue == 1)
          {
            continue;
          }


          // The four neighbours are tried in order and the first marked one wins; each continue
          // stops the same cell from being counted again.
          Coord adjacentPos = temp.stepDirection(2);
          int adjacentValue = markedMap.getTileAt(adjacentPos);

          if (adjacentValue == 1)
          {
            markedMap.putTileAt(temp, 1);
            regionCount++;
            continue;
          }


          adjacentPos = temp.stepDirection(8);
          adjacentValue = markedMap.getTileAt(adjacentPos);

          if (adjacentValue == 1)
          {
            markedMap.putTileAt(temp, 1);
            regionCount++;
            continue;
          }

          adjacentPos = temp.stepDirection(4);
          adjacentValue = markedMap.getTileAt(adjacentPos);

          if (adjacentValue == 1)
          {
            markedMap.putTileAt(temp, 1);
            regionCount++;
            continue;
          }

          adjacentPos = temp.stepDirection(6);
          adjacentValue = markedMap.getTileAt(adjacentPos);

          if (adjacentValue == 1)
          {
            markedMap.putTileAt(temp, 1);
            regionCount++;
            continue;
          }

        }
      }
    }


    return markedMap;
  }


  /**
   * Each border cell gets borderValue on its own coin flip: rows top and bottom for x in
   * [left,right), then columns left and right for y in [top,bottom). Corner (right,bottom) is
   * never written.
   */
  public static void roughenBorder(MapGrid map, int borderValue, int left, int top, int right, int bottom, Random random)
  {
    for (int x = left; x < right; ++x)
    {
      if (Rng.next(random) % 2 == 0)
      {
        map.setTileValue(x, top, borderValue);
      }

      if (Rng.next(random) % 2 == 0)
      {
        map.setTileValue(x, bottom, borderValue);
      }
    }

    for (int y = top; y < bottom; ++y)
    {
      if (Rng.next(random) % 2 == 0)
      {
        map.setTileValue(left, y, borderValue);
      }

      if (Rng.next(random) % 2 == 0)
      {
        map.setTileValue(right, y, borderValue);
      }
    }
  }


  /**
   * Checks columns and rows from center-radius up to center+radius-1 and returns false at the
   * first cell that is out of bounds or not accepted; radius 0 gives an empty loop and true.
   */
  public static boolean isAreaClear(MapGrid map, Coord center, int radius)
  {
    Coord temp = new Coord(0, 0);

    for (temp.col = center.col - radius; temp.col < center.col + radius; ++temp.col)
    {
      for (temp.row = center.row - radius; temp.row < center.row + radius; ++temp.row)
      {
        if (!map.inBounds(temp.col, temp.row))
        {
          return false;
        }

        if (!map.accepts(temp))
        {
          return false;
        }
      }
    }

    return true;
  }

  public static boolean isRectClear(MapGrid map, Coord start, Coord size)
  {
    Coord temp = new Coord(0, 0);

    // Adds a two-cell margin: start (5,5) with size (3,2) checks columns 3..9 and rows 3..8.
    int border = 2;

    for (temp.col = start.col - border; temp.col < start.col + size.col + border; ++temp.col)
    {
      for (temp.row = start.row - border; temp.row < start.row + size.row + border; ++temp.row)
      {
        if (!map.inBounds(temp.col, temp.row))
        {
          return false;
        }

        if (!map.accepts(temp))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Splits the segment between prev and start at a jittered midpoint. Each half is either recursed
   * one level deeper or drawn with drawNoisyLine; the curDepth < maxDepth test limits recursion to
   * maxDepth - curDepth more levels.
   */
  public static void carveJaggedPath(MapGrid map, Coord start, Coord prev, int borderValue, int floorValue, int curDepth, int maxDepth, Random random)
  {
    Coord target = prev.vectorTo(start).copy();


    // Division truncates toward zero, and adding prev sets target to prev plus half the vector.
    target.col = target.col / 2;
    target.row = target.row / 2;

    target.add(prev);


    // For non-negative draws each coordinate moves by -3 to +2, so a midpoint of (10,10) can land
    // anywhere in 7..12 on each axis.
    target.col -= 3;
    target.col += Rng.next(random) % 6;

    target.row -= 3;
    target.row += Rng.next(random) % 6;


    if (Rng.next(random) % 2 == 0 && curDepth < maxDepth)
    {
      carveJaggedPath(map, start, target, borderValue, floorValue, curDepth + 1, maxDepth, random);
    } else
    {
      drawNoisyLine(map, start.col, start.row, target.col, target.row, borderValue, floorValue, random);
    }


    // The second half draws its own coin flip, so the two halves can differ in depth.
    if (Rng.next(random) % 2 == 0 && curDepth < maxDepth)
    {
      carveJaggedPath(map, target, prev, borderValue, floorValue, curDepth + 1, maxDepth, random);
    } else
    {
      drawNoisyLine(map, target.col, target.row, prev.col, prev.row, borderValue, floorValue, random);
    }
  }

  /**
   * Both values are the same, so the one-in-nine swap in drawNoisyLine changes nothing and the
   * whole path is floorValue.
   */
  public static void carveRandomPath(MapGrid map, int x1, int y1, int x2, int y2, int floorValue, Random random)
  {
    drawNoisyLine(map, x1, y1, x2, y2, floorValue, floorValue, random);
  }

  /**
   * Steps one cell at a time from (x1,y1) to (x2,y2) and writes value2 with about one-in-nine
   * chance, otherwise value1, at every visited cell, both endpoints included. Moves are
   * axis-aligned only, so the path is 4-connected.
   */
  public static void drawNoisyLine(MapGrid map, int x1, int y1, int x2, int y2, int value1, int value2, Random random)
  {
    int curX = x1;
    int curY = y1;

    while (true)
    {
      if (Rng.next(random) % 9 == 0)
      {
        map.setTileValue(curX, curY, value2);
      } else
      {
        map.setTileValue(curX, curY, value1);
      }

      // The check comes after the write so the end cell is written too; if start equals end,
      // exactly one cell is written.
      if (curX == x2 && curY == y2)
      {
        break;
      }

      // Clamping to -1..1 turns the remaining offset into a unit step: from (0,0) toward (3,-5) it
      // gives (1,-1).
      int diffX = x2 - curX;
      int diffY = y2 - curY;

      if (diffX > 1)
      {
        diffX = 1;
      }

      if (diffY > 1)
      {
        diffY = 1;
      }

      if (diffX < -1)
      {
        diffX = -1;
      }

      if (diffY < -1)
      {
        diffY = -1;
      }

      // Each pass moves one axis one cell closer, so the loop ends after |x2-x1| + |y2-y1| steps.
      if (diffX == 0 || diffY == 0)
      {
        if (diffX != 0)
        {
          curX += diffX;
          continue;
        }

        if (diffY != 0)
        {
          curY += diffY;
          continue;
        }
      } else
      {
        // If a horizontal step would leave the map, the step is vertical, and the reverse;
        // otherwise a coin flip picks the axis.
        if (!map.inBounds(curX + diffX, curY))
        {
          curY += diffY;
          continue;
        }

        if (!map.inBounds(curX, curY + diffY))
        {
          curX += diffX;
          continue;
        }

        if (Rng.next(random) % 2 == 0)
        {
          curX += diffX;
          continue;
        }

        curY += diffY;
        continue;
      }
    }
  }


  /**
   * Draws rows coord.row to coord.row+length-1, each a run of 2*len+1 cells centred on coord.col.
   * len grows toward halfWidth in the first half, holds at the middle row and shrinks toward 1
   * after it: halfWidth 2 and length 5 give widths 3, 5, 5, 3, 3.
   */
  public static void drawTaperedLine(MapGrid map, Coord coord, int halfWidth, int length, int value)
  {

    int len = 0;

    for (int x = 0; x < length; ++x)
    {
      if (x < length / 2)
      {
        if (len < halfWidth)
        {
          ++len;
        }

      } else if (x > length / 2)
      {
        if (len > 1)
        {
          --len;
        }
      }


      for (int i = -len; i <= len; ++i)
      {
        map.setTileValue(coord.col + i, coord.row + x, value);
      }
    }
  }


  /**
   * Follows the same widening and narrowing as drawTaperedLine, but each side of every row is
   * pulled in by 0..2 cells drawn for that row.
   */
  public static void drawJitteredBar(MapGrid map, Coord coord, int halfWidth, int length, int value, int borderValue, Random random)
  {

    int len = 0;

    for (int y = 0; y < length; ++y)
    {
      if (y < length / 2)
      {
        if (len < halfWidth)
        {
          ++len;
        }

      } else if (y > length / 2)
      {
        if (len > 1)
        {
          --len;
        }
      }

      int leftJitter = Rng.next(random) % 3;
      int rightJitter = Rng.next(random) % 3;


      // A borderValue of -1 skips the border run. The border reaches two cells past the value run
      // on each side, and the value run is written second, over the middle: with len 3 and jitters
      // 1 and 0, the border covers -4..5 and the value -2..3.
      if (borderValue != -1)
      {
        for (int i = -len + (leftJitter - 2); i <= len - (rightJitter - 2); ++i)
        {
          map.setTileValue(coord.col + i, coord.row + y, borderValue);
        }
      }

      for (int i = -len + leftJitter; i <= len - rightJitter; ++i)
      {
        map.setTileValue(coord.col + i, coord.row + y, value);
      }
    }
  }

  /**
   * Replaces oldValue with newValue in the eight cells reached by direction codes 2, 4, 6, 8, 1,
   * 3, 7 and 9 from temp; temp itself is not changed, and the return is always 1.
   */
  public static int spreadTile(MapGrid map, Coord temp, int oldValue, int newValue)
  {
    Coord tempPos = temp.stepDirection(2);
    int tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(4);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(6);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(8);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(1);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(3);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(7);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    tempPos = temp.stepDirection(9);
    tempValue = map.getTileAt(tempPos);

    if (tempValue == oldValue)
    {
      map.putTileAt(tempPos, newValue);
    }

    return 1;
  }

  /**
   * For each cell holding sourceValue, spreadTile turns the targetValue neighbours into newValue.
   * A cell is skipped when a draw is divisible by skipChance, and skipChance <= 0 never skips.
   * Cells changed earlier are read again later in the scan, so when newValue equals sourceValue a
   * change can spread further in one call.
   */
  public static int replaceTilesNear(MapGrid map, Coord coord, int targetValue, int sourceValue, int newValue, int skipChance, Random random)
  {
    Coord temp = new Coord(0, 0);

    for (temp.col = 0; temp.col < map.getWidth(); ++temp.col)
    {
      for (temp.row = 0; temp.row < map.getWidth(); ++temp.row)
      {
        if (map.getTileAt(temp) == sourceValue)
        {
          if (skipChance > 0 && Rng.next(random) % skipChance == 0)
          {
            continue;
          }

          spreadTile(map, temp, targetValue, newValue);
        }
      }
    }

    return 0;
  }


  /**
   * Swaps every oldValue cell for value in one scan.
   */
  public static void replaceTiles(MapGrid map, int oldValue, int value)
  {
    Coord temp = new Coord(0, 0);


    for (temp.col = 0; temp.col < map.getWidth(); ++temp.col)
    {
      for (temp.row = 0; temp.row < map.getWidth(); ++temp.row)
      {
        int tempValue = map.getTileAt(temp);

        if (tempValue == oldValue)
        {
          map.putTileAt(temp, value);
        }
      }
    }
  }

  /**
   * Destination cells are left as they are wherever the source holds value, so that value acts as
   * transparent.
   */
  public static void copyTilesExcept(MapGrid map, MapGrid mapDestination, int value)
  {
    Coord temp = new Coord(0, 0);


    for (temp.col = 0; temp.col < map.getWidth(); ++temp.col)
    {
      for (temp.row = 0; temp.row < map.getWidth(); ++temp.row)
      {
        int tempValue = map.getTileAt(temp);

        if (tempValue != value)
        {
          mapDestination.setTileValue(temp.col, temp.row, tempValue);
        }
      }
    }
  }

  /**
   * Writes each scanned source cell into the destination at the same coordinates.
   */
  public static void copyMap(MapGrid mapSource, MapGrid mapDestination)
  {
    Coord temp = new Coord(0, 0);


    for (temp.col = 0; temp.col < mapSource.getWidth(); ++temp.col)
    {
      for (temp.row = 0; temp.row < mapSource.getWidth(); ++temp.row)
      {
        mapDestination.setTileValue(temp.col, temp.row, mapSource.getTileAt(temp));
      }
    }
  }


  /**
   * Draws len rectangles through fillRect, their half-extent shrinking from len to 1 while the
   * centre moves one cell per step. Directions 2 and 8 widen x and move y down or up; 4 and 6
   * widen y and move x. Example: direction 2, len 3 at (10,10) passes (7,10,13,10), then
   * (8,11,12,11), then (9,12,11,12).
   */
  public static void drawStepLine(MapGrid map, int value, int x, int y, int direction, int len)
  {
    int offsetX = 0;
    int offsetY = 0;


    for (int i = len; i > 0; --i)
    {
      switch (direction)
      {
        case 2: offsetX = i; break;
        case 4: offsetY = i; break;
        case 6: offsetY = i; break;
        case 8: offsetX = i; break;
      }

      // Any direction other than 2, 4, 6 or 8 leaves both offsets at 0 and x and y unchanged.
      map.fillRect(value, x - offsetX, y - offsetY, x + offsetX, y + offsetY);


      switch (direction)
      {
        case 2: y++; break;
        case 4: x--; break;
        case 6: x++; break;
        case 8: y--; break;
      }
    }
  }

  // fills the frame between the outer rectangle and the inner rectangle
  public static void fillFourRects(MapGrid map, int value, Coord outerMin, Coord outerMax, Coord innerMin, Coord innerMax)
  {
    // The first two calls fill full-height strips left and right of the inner box; the last two
    // fill strips above and below it between innerMin.col and innerMax.col.
    map.fillRect(value, outerMin.col, outerMin.row, innerMin.col, outerMax.row);
    map.fillRect(value, innerMax.col, outerMin.row, outerMax.col, outerMax.row);
    map.fillRect(value, innerMin.col, outerMin.row, innerMax.col, innerMin.row);
    map.fillRect(value, innerMin.col, innerMax.row, innerMax.col, outerMax.row);
  }

  /**
   * Carves four paths of floor value 2, and all four have (20,21) as an endpoint, so they join
   * there.
   */
  static public void placeFeatures(MapGrid map, Random random)
  {
    carveRandomPath(map, 20, 21, 17, 8, 2, random);

    carveRandomPath(map, 20, 21, 14, 31, 2, random);

    carveRandomPath(map, 8, 13, 20, 21, 2, random);

    carveRandomPath(map, 20, 21, 31, 11, 2, random);


  }
}
