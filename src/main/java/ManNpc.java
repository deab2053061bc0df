/**
 * A townsperson with a random look and one of two random behavior sets. The constructor picks one
 * of four sprites and, on a coin flip, either a list that can attack, flee when outmatched, move
 * and link targets, or one that can only flee, hit encounters and wander. act shows one fixed line
 * of talk chosen by which image id spriteIndex equals.
 */
public class ManNpc extends Combatant
{

    public ManNpc()
    {
        resetState();
        moveRange = 1;
        // Remainders 1, 2 and 3 give the three named sprites and 0 falls to the default, so with
        // non-negative values each is about a quarter.
        switch (Rng.next() % 4)
        {
        case 1:
            spriteIndex = ImageBank.townsmanImage();
            break;
        case 2:
            spriteIndex = ImageBank.farmerImage();
            break;
	    case 3:
            spriteIndex = ImageBank.villagerImage();
            break;
        default:
            spriteIndex = ImageBank.peasantImage();
            break;
        }

        name = "Man";
        // About half the men get this list with AdjacentAttackAction, MoveAction and TargetLinker.
        // The rest get no attack or move action, only FleeAction, RandomEncounter and
        // WanderAction.
        if(Rng.next() % 2 == 0)
        {
            TurnAction[] actions = {
				new AdjacentAttackAction(),
				new RandomEncounter(),
				new FleeWhenOutmatchedAction(),
				new MoveAction(),
				new TargetLinker(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction(),
			};
			behaviors = actions;
        } else {
            TurnAction[] actions = {
				new RandomEncounter(),
				new FleeAction(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction()
			};
            behaviors = actions;
        }
    }

    /**
     * The choice argument is never read. The text depends only on spriteIndex, and every option
     * carries -1.
     */
    public void act(int choice)
    {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        if(spriteIndex == ImageBank.minerImage())
        {
            // The location phrase comes from game.world.describeLocation with 18; the hermit line
            // below uses 19.
            Dialog.addText("I used to work in in a mine " + game.world.describeLocation(18) + ". Can't go there anymore now of course, but if some gems could help, you could find them there.");
	        Dialog.addOption(" Thanks.", -1);
        } else
        if(spriteIndex == ImageBank.woodsmanImage())
        {
            Dialog.addText("You'd think the wolves would hide in their den with all this mayhem going on - only seems to make them more aggressive though. At least they attack not only us.");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        if(spriteIndex == ImageBank.hunterImage())
        {
            Dialog.addText("I was out hunting a few days ago before things got really bad. Suddenly a giant ant came chasing after me. I thought nobody would believe me, but these days...");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        if(spriteIndex == ImageBank.elderImage())
        {
	        Dialog.addText("I wonder how the old hermit is doing. He used to help us with potions from time to time. Last I heard he lived in a cave " + game.world.describeLocation(19) + ".");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        {
            // Fallback line for any sprite not matched above.
            Dialog.addText("I hope we'll all survive this.");
	        Dialog.addOption(" Goodbye.", -1);
        }
    }
}
