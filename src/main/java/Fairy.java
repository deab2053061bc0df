/**
 * Configures the Fairy combatant: the constructor gives it one of three sprites by a random draw
 * and a turn-action list in which RandomEncounter appears four times. act rebuilds the dialog for
 * a reply id. Until the realm-welcome flag is set, ids 0 and -1 show the welcome with an option
 * leading to 2, and 2 sets the flag and shows a reply ending at -1. After that, or for any other
 * id, the text depends on the sprite: the lore and gossip images each pick a random line, and any
 * other sprite gets a plain greeting. The gossip image's first line can only appear while flagH is
 * set and an even draw comes up. Each of these pages ends with a Goodbye option carrying -1.
 */
public final class Fairy extends Combatant {

	public Fairy() {
		resetState();

		state = 1;

		switch (Rng.next() % 3) {

		case 1:
			spriteIndex = ImageBank.fairyAlt();
			break;
		case 2:
			spriteIndex = ImageBank.fairyRare();
			break;
		default:
			spriteIndex = ImageBank.fairy();
		}

		name = "Fairy";
		behaviors = new TurnAction[] { new FleeWhenWoundedAction(),
				new AdjacentAttackAction(), new RandomEncounter(),
				new FleeWhenOutmatchedAction(),
				new MoveAction(), new TargetLinker(),
				new RandomEncounter(), new RandomEncounter(),
				new RandomEncounter(), new RandomWalkAction() };
	}

	@Override
	public void setLevel(int lvl) {
		super.setLevel(lvl);
	}

	@Override
	public void act(int replyId) {
		Dialog.clear();

		Dialog.setImage(spriteIndex);

		if (!StoryFlags.fairyRealmWelcomed) {
			if (replyId == 0 || replyId == -1) {
				Dialog.addText("Welcome stranger to the fairy realm. We usually don't invite humans here but unable to do anything against the wizards ourselves we decided to aid those who might be.");

				Dialog.addOption(" ...", 2);
				return;
			} else if (replyId == 2) {
				StoryFlags.fairyRealmWelcomed = true;
				Dialog.addText("You might want to see your fellows or if there is something we can help you with Xaschi volunteered to aid you. You can find her in the castle.");
				Dialog.addOption(" Thanks.", -1);
				return;
			}
		}

		if (spriteIndex == ImageBank.loreFairy()) {
			switch (Rng.next() % 2) {
			case 0:
				Dialog.addText("I readily admit that most of us here don't care much what happens in other parts of the world as it doesn't affect us much. Xaschi is different in that regard");
				break;
			case 1:
				Dialog.addText("Teleporting can be risky. You might end up being stuck between rocks. Only do it if you have to and keep a spare scroll.");
				break;
			}
			Dialog.addOption("Goodbye.", -1);
			return;
		}

		if (spriteIndex == ImageBank.gossipFairy()) {
			if (StoryFlags.flagH && Rng.next() % 2 == 0) {
				Dialog.addText("I'm not fond of so many strangers being here, but Xaschi seems to like you.");
			} else if (Rng.next() % 2 == 0) {
				Dialog.addText("We didn't have so many people here since that kobold wanted to marry Sarsi.");
			} else {
				Dialog.addText("Fairy rings arise naturally as connection between realms. We don't even necessarily know where they are - we can control who passes them though.");
			}

			Dialog.addOption("Goodbye.", -1);
			return;
		}

		Dialog.addText("Nice to meet you.");
		Dialog.addOption("Goodbye.", -1);
	}

}
