/**
 * A refugee character: the constructor resets state, sets state 1, picks one of three sprites and
 * lists the behaviors that takeTurn tries in order. act fills the dialog with a plea when under
 * attack, a rare one-time premium ingredient for a leader at level 5 or above, a fairy-ring line,
 * or a default farewell.
 */
public final class RefugeeNpc extends Combatant{

	public RefugeeNpc()
	{
		resetState();
		state = 1;
		// A roll of 0 falls to the default sprite.
		switch (Rng.next() % 3)
		{
		case 1:
			spriteIndex = ImageBank.farmerSprite();
			break;
		case 2:
			spriteIndex = ImageBank.peasantSprite();
			break;
		default:
			spriteIndex = ImageBank.villagerSprite();
			break;
		}
		name = "Refugee";
		behaviors = new TurnAction[] { new RandomEncounter(),  new FleeAction(), new RandomEncounter(), new RandomEncounter(), new WanderAction() };
	}
	
	public void act(int i) 
	{
		Dialog.clear();
		Dialog.setImage(spriteIndex);
		if (incomingFoe != null) {
			Dialog.addText("Help me!");
			Dialog.addOption(" I will.", -1);
			Dialog.addOption(" I have better things to do.", -1);
			return;
		}
		// One chance in ten per talk; StoryFlags.refugeeGemGiven makes the gift happen only once.
		if((Rng.next()%10 == 0) && (!StoryFlags.refugeeGemGiven) && (game.session.getLeader().getLevel() >= 5)) {
			Dialog.addText("We weren't able to take much with us, but I have this gem that I heard might be useful for you. I so hope you can stop those wizards.");
			Dialog.addOption("Thanks a lot.", -1);
			StoryFlags.refugeeGemGiven = true;
			int id = Ingredient.PREMIUM_IDS[Rng.next()%Ingredient.PREMIUM_IDS.length];
			game.session.getLeader().inventory.add(ItemFactory.createIngredient(id));
			return;
		}
		if(game.currentSector.owner.kind == Overworld.KIND_FAIRY_RING) {
			Dialog.addText("The fairies granted us asylum here. What would we have done without them?");
			Dialog.addOption(" Goodbye.", -1);
			return;
		}
		Dialog.addText(" We had to flee from our farm but it seems we aren't much safer here. It could be weeks before any help comes.");
		Dialog.addOption(" Goodbye.", -1);
	}
}
