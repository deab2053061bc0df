/**
 * Presents an obelisk whose sprite tracks the player's obeliskDestroyed flag through onLoaded. The
 * constructor calls onLoaded, and the destroy reply calls it again after setting the flag, so the
 * image updates before the dialog closes. Once the obelisk is destroyed, the page no longer offers
 * the destroy option.
 */
public final class Obelisk extends Unit {

	public Obelisk() {
		resetState();
		name = "Obelisk";
		onLoaded();
		unitType = 450;
	}

	@Override
	public void onLoaded() {
		StoryFlags sf = game.world.player;
		if (sf.obeliskDestroyed)
			spriteIndex = ImageBank.destroyedObelisk();
		else
			spriteIndex = ImageBank.obelisk();
	}

	// 0 and -1 show the obelisk, 1 destroys it
	@Override
	public void act(int dialogId) {
		Dialog.clear();

		if (dialogId == 0 || dialogId == -1) {
			Dialog.setImage(spriteIndex);
			StoryFlags sf = game.world.player;
			if (sf.obeliskDestroyed) {
				Dialog.addText("A destroyed Obelisk.");
			} else {
				Dialog.addText("An Obelisk. It seems to be magic. Do you want to destroy it? ");
				Dialog.addOption(" Go ahead", 1);
			}
			Dialog.addOption(" Leave it alone.", -1);
		} else if (dialogId == 1) {
			StoryFlags sf = game.world.player;
			sf.obeliskDestroyed = true;
			onLoaded();
			Dialog.close();
		}

	}

}
