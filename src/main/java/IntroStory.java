/**
 * Plays a five-step intro slideshow: each act call clears the dialog, shows one image and caption,
 * and offers one option whose value is the next step (-1 or 0, then 10, 20, 30, 40, finally 99).
 * Image group 31 is loaded on the first step and unloaded on step 99 just before the dialog
 * closes.
 */
final class IntroStory implements MenuHandler {

	public void act(int choice) {
    Dialog.clear();
		// Both -1 and 0 start the sequence; any unlisted choice leaves the dialog cleared and
		// empty.
		if ((choice==-1)||(choice==0)) {
      // load necessary images all at once
			ImageBank.loadGroup(31);
			Dialog.setImage(ImageBank.introRuinImage());
			Dialog.addText("One early spring day a local farmer stumbled over the entrance to an ancient ruin.");
      Dialog.addOption(" Continue...", 10);
    } else if (choice==10) {
			Dialog.setImage(ImageBank.introRichesImage());
			Dialog.addText("They say that those surviving the wounds inflicted by its spirit guardians brought mysterious artifacts and never seen before riches.");
      Dialog.addOption(" Continue...", 20);
    } else if (choice==20) {
			Dialog.setImage(ImageBank.introWizardsImage());
			Dialog.addText("Clues about its history sparked the interest of three powerful wizards. Blinded by their greed for its magical powers they sent their minions to gain control over the underground ruins.");
      Dialog.addOption(" Continue...", 30);
    } else if (choice==30) {
			Dialog.setImage(ImageBank.introBattleImage());
			Dialog.addText("Their battle against each other continues to lay waste to large areas of the valley and their mercenaries pillage and plunder.");
      Dialog.addOption(" Continue...", 40);
    } else if (choice==40) {
			Dialog.setImage(ImageBank.introCityImage());
			Dialog.addText("You are awakened by the bells of the city guard.");
			Dialog.addOption(" Continue...", 99);
    } else if (choice==99) {
			ImageBank.unloadGroup(31);
			Dialog.close();
		}
  }

}
