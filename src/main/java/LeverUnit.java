/**
 * A unit that presents the lever puzzle as a dialog, rolling seeded puzzles until one has one to
 * four solutions, is not already solved and cannot be solved by a single toggle. act draws gate
 * icons and one option per lever, action 10+n toggling lever n; once every gate opens, the sector
 * level is set to 0 and a story flag is set, after which the dialog only reports the open gate.
 */
public final class LeverUnit extends Unit
{
		
	LeverPuzzle puzzle;
	
	
	
	public LeverUnit()
	{
		resetState();
		ImageBank.loadGroup(11);
		spriteIndex = ImageBank.leverSprite();
		name = "Levers";

		puzzle = new LeverPuzzle(Rng.next());
		
		for (;;)
		{
			puzzle.initialise();
			puzzle.randomiseLinks();
		
			int solutionCount = puzzle.countSolutions();
			
			if (solutionCount == 0 || solutionCount > 4)
				continue;
			
			// countSolutions leaves all levers off with gates updated, so these checks require
			// that the all-off start is not a solution and no single toggle from it is.
			if (solutionCount > 0 && !puzzle.allGatesOpen() && !puzzle.canSolveByToggling())
			{
				break;
			}
		}
		
		// Sector level 0 marks the gate as open, which act checks before showing the puzzle.
		if (game.world != null && StoryFlags.leverGateOpened)
		{
			game.currentSector.level = 0;
		}
	}
	
	public void act(int act)
	{
		
		Dialog.clear();
				
		// Lower codes only redraw the puzzle or the open-gate message.
		if (act >= 10)
		{
			puzzle.toggleLever(act-10);
			puzzle.updateGates();
			
			if (puzzle.allGatesOpen() || (game.currentSector != null && game.currentSector.level == 0))
			{
				if (game.currentSector != null)
					game.currentSector.level = 0;
				
				Dialog.setImage(ImageBank.gateImage());
				Dialog.addText("Gate opens.");
				Dialog.addOption("Leave.", -1);
				if (game.world != null)
					StoryFlags.leverGateOpened = true;
				return;
			}
		}
		
		if (!puzzle.allGatesOpen() && !StoryFlags.leverGateOpened)
		{
			puzzle.updateGates();
			// One start cap, gateCount icons and one end cap, so gateCount above 8 would overrun
			// these ten slots.
			int[] gates = new int[10];
			gates[0] = ImageBank.gateRowStart();
			
			for (int i = 1; i <= LeverPuzzle.gateCount; i++)
			{
				gates[i] = puzzle.isGateOpen(i-1) ? ImageBank.gateOpenIcon() : ImageBank.gateClosedIcon();
			}
			gates[9] = ImageBank.gateRowEnd();
			Dialog.setImages(gates);
			
			for (int i = 0; i < LeverPuzzle.leverCount; i++)
			{
				Dialog.addIconOption( puzzle.isLeverOn(i) ? ImageBank.leverOnIcon() : ImageBank.leverOffIcon(),
						" Lever " + (i+1) + "  " + (puzzle.isLeverOn(i) ? 'O' : 'I'),
						i+10);
			}
			Dialog.addOption("Leave.", -1);
		}
		else
		{
			Dialog.setImage(ImageBank.gateImage());
			Dialog.addText("Gate is already open.");
			Dialog.addOption("Leave.", -1);
		}

	}

}
