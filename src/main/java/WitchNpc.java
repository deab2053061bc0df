/**
 * A witch NPC whose behaviors include attacking, fleeing when outmatched and target linking. She
 * carries no items and offers potions and chat through dialog. Potion work goes to Spells: choice
 * 5 lists recipes, and every call past the opening menu passes the choice to askForIngredients and
 * giveIngredients. Chat picks one of seven lines at random. One of them, and the follow-up choices
 * 7 and 6, explain how to trap a kobold with quartz.
 */
public final class WitchNpc extends Combatant
{

    public WitchNpc()
    {
        resetState();
        name = "Witch";
        spriteIndex = ImageBank.witchImage();
        moveRange = 1;
        TurnAction[] actions = {
			new AdjacentAttackAction(),
			new RandomEncounter(),
			new FleeWhenOutmatchedAction(),
			new MoveAction(),
			new TargetLinker(),
			new RandomEncounter(),
			new RandomEncounter(),
			new WanderAction(),
		};
        behaviors = actions;
        iconOverride = ImageBank.humanCorpse();
    }

    public void onStart(){
    	// carries no items
    }

    public void act(int choice)
    {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        if(choice == -1 || choice == 0){
            Dialog.addText("A Witch");
	        Dialog.addOption(" Goodbye.", -1);
			Dialog.addOption("  I need a potion.", 5);
			Dialog.addOption("  Chat", 2);
			return;
        }

		// Choice 5 does not return, so execution goes on into the Spells calls below with the same
		// choice.
		if (choice == 5){
			Dialog.addText("I can make the following potions:");
	        Dialog.addOption(" I changed my mind.", 0);
			Spells.showPotionRecipes();
		}

	    // Both Spells calls run for every choice other than -1 and 0, including 2, 6 and 7, before
	    // those branches add their own text.
	    Spells.askForIngredients(choice, true);
	    Spells.giveIngredients(choice, true);

        if(choice == 2){
        	// Remainder 1 rewrites choice to 7 and breaks, so the check below shows the first trap
        	// line in this same call. Remainders 2 to 6 each return with one line, and 0 falls to
        	// the default.
        	switch (Rng.next() % 7){
            	case 1:
            		choice = 7;
            		break;
            	case 2:
		            // This tip offers 7 to go on to the trap explanation.
		            Dialog.addText("A Kobold is able to resist both Chain and Hold Spells. There is a way to trap them though.");
					Dialog.addOption("Goodbye.", 0);
					Dialog.addOption(" Tell me more.", 7);
					return;
            	case 3:
		            Dialog.addText("The giant ants people have been seeing seem to attack just for themselves. If there is any connection to the ruin battles it appears to me as accidental.");
					Dialog.addOption("Goodbye.", 0);
					return;
            	case 4:
		            Dialog.addText("The nature of the elementals appears to be a purely defensive one from what I heard. They don't seem to be a threat by themselves unless one enters the ruins.");
					Dialog.addOption("Goodbye.", 0);
					return;
            	case 5:
		            Dialog.addText("Most potion ingredients should not be eaten raw.");
					Dialog.addOption("Goodbye.", 0);
					return;
            	case 6:
		            Dialog.addText("Interesting times, aren't they?");
					Dialog.addOption("Goodbye.", 0);
					return;
	            default:
		            Dialog.addText("Different Herbs grow in different areas. Some grow near the sea, some near the mountains, some in deserts...");
					Dialog.addOption("Thanks.", 0);
					return;
        	}
        }

        // Reached from Tell me more or from the remainder-1 chat roll. Tell me more here leads to
        // 6.
        if(choice == 7){
            Dialog.addText("It is possible to trap a kobold with three quartz crystals. Forces him to become visible and prevents him from moving.");
			Dialog.addOption("Goodbye.", 0);
			Dialog.addOption(" Tell me more.", 6);
        }
        if(choice == 6){
            // This layout matches the three offsets that KoboldNpc.isTrapped checks: (-1,-1),
            // (1,-1) and (0,1).
            Dialog.addText("Just drop them on the ground one step away from where you want to trap him in the following pattern: One in the Northwest, next in the Northeast, last one a step to the South.");
			Dialog.addOption("Thanks.", 0);
        }
	}
}
