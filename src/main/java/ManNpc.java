public class ManNpc extends Combatant
{

    public ManNpc()
    {
        resetState();
        speed = 1;
        switch (Rng.next() % 4)
        {
        case 1:
            image = ImageBank.townsmanImage();
            break;
        case 2:
            image = ImageBank.farmerImage();
            break;
	    case 3:
            image = ImageBank.villagerImage();
            break;
        default:
            image = ImageBank.peasantImage();
            break;
        }

        name = "Man";
        if(Rng.next() % 2 == 0)
        {
            TurnAction[] actions = {
				new AdjacentAttackAction(),
				new RandomEncounter(),
				new ChaseAction2(),
				new MoveAction(),
				new CollectorAction(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction(),
			};
			behaviors = actions;
        } else {
            TurnAction[] actions = {
				new RandomEncounter(),
				new TownsfolkAction(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction()
			};
            behaviors = actions;
        }
    }

    public void act(int choice)
    {
        Dialog.clear();
        Dialog.showImage(image);
        if(image == ImageBank.minerImage)
        {
            Dialog.addText("I used to work in in a mine " + game.world.locationHint(18) + ". Can't go there anymore now of course, but if some gems could help, you could find them there.");
	        Dialog.addOption(" Thanks.", -1);
        } else
        if(image == ImageBank.woodsmanImage)
        {
            Dialog.addText("You'd think the wolves would hide in their den with all this mayhem going on - only seems to make them more aggressive though. At least they attack not only us.");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        if(image == ImageBank.hunterImage)
        {
            Dialog.addText("I was out hunting a few days ago before things got really bad. Suddenly a giant ant came chasing after me. I thought nobody would believe me, but these days...");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        if(image == ImageBank.elderImage)
        {
	        Dialog.addText("I wonder how the old hermit is doing. He used to help us with potions from time to time. Last I heard he lived in a cave " + game.world.locationHint(19) + ".");
	        Dialog.addOption(" Goodbye.", -1);
        } else
        {
            Dialog.addText("I hope we'll all survive this.");
	        Dialog.addOption(" Goodbye.", -1);
        }
    }
}
