/**
 * A named knight NPC whose behavior list includes FleeWhenWoundedAction, AdjacentAttackAction and
 * TargetLinker. It carries no items and sets a story flag when it dies. Its dialog gives a
 * brush-off while the session reports an active upgraded unit. Otherwise it offers its plans
 * (1000) and a situation report (3). The report reads the fog map around the leader's home
 * position, counting adjacent others and naming the strongest faction in four compass directions.
 */
public final class Paladin extends Combatant
{

    public Paladin()
    {
        resetState();
        moveRange = 1;
        spriteIndex = ImageBank.knightImage();

        name = "Knight";
        TurnAction[] actions = {
			new FleeWhenWoundedAction(),
			new AdjacentAttackAction(),
			new RandomEncounter(),
			new MoveAction(),
			new TargetLinker(),
			new RandomEncounter(),
			new RandomEncounter(),
			new RandomEncounter(),
			new RandomWalkAction(),
		};
        behaviors = actions;
        int weightTable[] = {0,0,1,2,3};
        statPool = weightTable;

        iconOverride = ImageBank.knightCorpse();
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
    }

    public void onStart(){
    	// carries no items
    }
    
    /**
     * The flag is set on every call, before super.die runs and whatever it returns.
     */
    public int die(int amount)
    {
        StoryFlags.kathiresSlain = true;
        return super.die(amount);
    }

    public void act(int choice)
    {
        // The title line is added for every choice, ahead of any branch text.
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        Dialog.addText("Kathires the Paladin");
        if(choice == -1 || choice == 0)
        {
            // While the session reports an active upgraded unit, only the brush-off is offered.
            if(game.session.hasActiveUpgradedUnit())
            {
                Dialog.addText(" Later!");
				Dialog.addOption("  Alright", -1);
            } else {
	            Dialog.addText("Yes?");
				Dialog.addOption(" Goodbye.", -1);
				Dialog.addOption("  What is the situation?", 3);
				Dialog.addOption("  What are your plans?", 1000);
    		}
        }

        // 1000 and 3 are the values of the plans and situation options above.
        if (choice == 1000){
            Dialog.addText("We are of course trying to bring down the wizards but we lost many to an ambush of orcs and right now things don't look too good - we won't go down without a fight however.");
            Dialog.addOption(" Goodbye.", -1);
	        return;
		}

        if (choice == 3){
            Dialog.addText("The situation?");

			Coord fightPosition = game.session.getLeader().homePosition;
			// The count comes from the fog map around the leader's home position with argument 1.
			// Zero ends the report after one line.
			int numberOfAttackers = game.world.fog.countAdjacentOthers( fightPosition,1 );

            if (numberOfAttackers == 0){
	            Dialog.addText("There are no enemies in the immediate vicinity.");
			    Dialog.addOption("Thanks.", 0);
		        return;
			}

			// Only a count of exactly 4 gets the grim header; any other non-zero count gets the
			// neutral one.
			if (numberOfAttackers == 4){
	            Dialog.addText("Doesn't look good.");
			} else {
	            Dialog.addText("Last reports say:");
			}

	        // i runs 1..4, so i*2 gives directions 2, 4, 6 and 8. The same value goes to
	        // stepDirection and compassName, so each label matches the cell that was queried.
	        for (int i=1;i<=4;i++){
            	int faction = game.world.fog.strongestFactionAt( fightPosition.stepDirection( i*2 ) );
            	String fac = InfluenceMap.factionName(faction);
            	String dir = Coord.compassName(i*2);
            	Dialog.addText(" "+fac+" in the "+" "+dir+",");
        	}
            // Thanks carries 0, which shows the main menu again.
            Dialog.addOption("Thanks.", 0);
	        return;
		}
	}
}
