/*
 * Fills a map with random tile values and lets DungeonBuilder work on it. It then stamps a home of
 * nested rectangles near (20,20), with one door on each side.
 */
import java.util.Random;

public final class TownMapGenerator{
	private static Random random;

	/**
	 * random is null until generateMap first runs.
	 */
	public static int nextRandom(){
		return Math.abs( random.nextInt() );
		}

	public static void generateMap( MapGrid map, int seed,
						int[] neighbors ){
		// Seed 0 gives an unseeded generator; any other seed repeats the same map.
		if( seed==0 )
			random=new Random();
		else
			random=new Random(seed);

		int n;
		for( int i=0; i<map.getWidth(); ++i )
		for( int j=0; j<map.getHeight(); ++j ){
			n=nextRandom();
			map.setTile( i,j, n );
			}
		DungeonBuilder.build( map, seed, neighbors );

		// create home
		Coord home=new Coord(19,19);
		Coord homeSize=new Coord(3,3);
		// With size 3 the corner is (19,19), so the three fills get bounds 18..23, 19..22 and
		// 20..21.
		home.col=20-homeSize.col/2;
		home.row=20-homeSize.row/2;
		map.fillRect( 5,
				home.col-1,
				home.row-1,
				home.col+homeSize.col+1,
				home.row+homeSize.row+1
				);
		map.fillRect( 4,
				home.col,home.row,
				home.col+homeSize.col,home.row+homeSize.row );
		map.fillRect( 5,
				home.col+1,
				home.row+1,
				home.col+homeSize.col-1,
				home.row+homeSize.row-1
				);

		// opening doors:
		map.setTileValue( home.col+1+nextRandom()%2,
				home.row, 5 );
		// Each door sits at offset 1 or 2 along its wall: top row 19, bottom row 22, left column
		// 19, right column 22.
		map.setTileValue( home.col+1+nextRandom()%2,
				home.row+homeSize.row, 5 );
		map.setTileValue( home.col,
				home.row+1+nextRandom()%2, 5 );
		map.setTileValue( home.col+homeSize.col,
				home.row+1+nextRandom()%2, 5 );
		}
	}
