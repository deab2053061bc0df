/*
 * Models a puzzle of levers and gates: each gate lists levers that must be on and levers that must
 * be off, and opens only when every listed lever matches. A caller runs initialise, then
 * randomiseLinks to wire each gate from the shared seeded generator, then countSolutions or
 * canSolveByToggling, both of which overwrite lever states and recompute every gate's open flag.
 * Gate reads the outer levers array, so wiring must come after initialise. The generator is
 * static, so constructing another puzzle reseeds the one all instances draw from.
 */
import java.util.Random;

public final class LeverPuzzle
{
	
	public class Lever
	{
		public boolean on = false;
		/**
		 * 0 means never linked, 1 means last linked as an on-lever, -1 as an off-lever;
		 * randomiseWiring skips a lever already linked the opposite way, so across all gates a
		 * lever is never required both on and off.
		 */
		public int linkDirection = 0;
	}
	
	public class Gate
	{
		public boolean open;
		/**
		 * -1 marks an empty slot, and filled slots are packed at the front of each array.
		 */
		public int[] onLevers = new int[5];
		public int[] offLevers = new int[5];
		
		public Gate()
		{
			for (int i = 0; i < onLevers.length; i++)
			{
				onLevers[i] = -1;
			}
			
			for (int i = 0; i < offLevers.length; i++)
			{
				offLevers[i] = -1;
			}
		}
		
		public void addLink(int leverNo, int dir)
		{
			int[] links;
		
			if (dir < 0)
				links = offLevers;
			else
				links = onLevers;
			
			// A full list silently drops the link; otherwise the loop stops at a duplicate (no
			// change) or at the first empty slot.
			if (links[links.length-1] != -1)
				return;

			int i;
			
			for (i = 0; i < links.length; i++)
			{
				if (links[i] == leverNo)
				{
					return;
				}
				
				if (links[i] == -1)
					break;
			}
			
			// Because the list is not full and no duplicate was found, i is the first -1 slot
			// here.
			links[i] = leverNo;
			Lever lever = levers[leverNo];
			lever.linkDirection = dir;
		}
		
		public void randomiseWiring()
		{
			// nextRandom is non-negative, so this makes 0 to 4 link attempts; skipped levers,
			// duplicates and full lists add nothing.
			int addCount = nextRandom() % 5;
			for (int j = 0; j < addCount; j++)
			{
				int leverNo = nextRandom() % levers.length;
				if (levers[leverNo].linkDirection == -1) continue;
				addLink(leverNo, 1);
			}
			
			int subCount = nextRandom() % 5;
			for (int j = 0; j < subCount; j++)
			{
				int leverNo = nextRandom() % levers.length;
				if (levers[leverNo].linkDirection == 1) continue;
				addLink(leverNo, -1);
			}
		}
		
		public void updateOpenState()
		{
			// Empty lists match vacuously, so a gate with no links is always open.
			if (allLeversMatch(onLevers,  true) &&
				allLeversMatch(offLevers, false))
				{
					open = true;
					return;
				}
			
			open = false;
		}
		
	}
	
	Lever[] levers;
	Gate[]  gates;
	
	/**
	 * Shared by all puzzles; setLeversFromBits indexes a 9-entry mask table, so leverCount must
	 * stay at most 9.
	 */
	public static int leverCount = 8;
	public static int gateCount  = 8;
	
	
	private final static int[] bitMasks = new int[] {1, 2, 4, 8, 16, 32, 64, 128, 256};
	private static Random random;
	public static int nextRandom()
	{
		// Math.abs leaves Integer.MIN_VALUE negative, so masking clears the sign bit, keeping
		// every % result non-negative.
		return Math.abs(random.nextInt()) & Integer.MAX_VALUE;
	}
		
	public LeverPuzzle(int i)
	{
		// The same seed reproduces the same wiring.
		random = new Random(i);
	}
	
	
	public void toggleLever(int i)
	{
		levers[i].on = !levers[i].on;
	}
	
	public void setLever(int lev, boolean val)
	{
		levers[lev].on = val;
	}
	
	public boolean isLeverOn(int i)
	{
		return levers[i].on;
	}
	
	public boolean isGateOpen(int i)
	{
		return gates[i].open;
	}
	
	
	public boolean allLeversMatch(int[] arr, boolean targ)
	{
		for (int i = 0; i < arr.length; i++)
		{
			if (arr[i] == -1) continue;
			if (levers[arr[i]].on != targ)
			{
				return false;
			}
		}
		
		return true;
	}
	
	public void updateGates()
	{
		for (int i = 0; i < gates.length; i++)
		{
			gates[i].updateOpenState();
		}	
	}
	
	public boolean allGatesOpen()
	{
		for (int i = 0; i < gates.length; i++)
		{
			if (!gates[i].open)
			{
				return false;
			}
		}
		
		return true;
	}
	
	public void setLeversFromBits(int i)
	{
		for (int j = 0; j < levers.length; j++)
		{
			// Bit j of i drives lever j; for example i=5 turns levers 0 and 2 on and the rest off.
			if ((i & bitMasks[j]) == bitMasks[j])
				levers[j].on = true;
			else
				levers[j].on = false;
			
		}
	}
	
	
	public void initialise()
	{
		levers = new Lever[leverCount];
		for (int i = 0; i < levers.length; i++)
			levers[i] = new Lever();
	
		gates = new Gate[gateCount];
		for (int i = 0; i < gates.length; i++)
			gates[i] = new Gate();
	}
	
	public void randomiseLinks()
	{
		for (int i = 0; i < gates.length; i++)
		{
			gates[i].randomiseWiring();
		}
		
	}
	
	public int countSolutions()
	{
		int solutionCount = 0;
		
		// With 8 levers, i=256 sets only bit 8, which no lever reads, so it acts as all-off;
		// together with 1..255 every pattern is tried once, and the levers end all off with gates
		// updated.
		for (int i = 1; i <= 0x100; i++)
		{
			setLeversFromBits(i);
			updateGates();
			
			if (allGatesOpen())
			{
				solutionCount++;
			}
			
		}
		
		return solutionCount;
	}
	
	public boolean canSolveByToggling()
	{
	
		// The check after flipping back re-tests the unchanged state; if false, every lever ends
		// as it started.
		for (int j = 0; j < levers.length; j++)
		{
			toggleLever(j);
			updateGates();
			if (allGatesOpen()) return true;
			toggleLever(j);
			updateGates();
			if (allGatesOpen()) return true;
		}
		
		return false;
	}
}
