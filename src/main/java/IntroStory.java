final class IntroStory implements MenuHandler {

	public void onChoice(int choice) {
    Dialog.clear();
		if ((choice==-1)||(choice==0)) {
      // load necessary images all at once
			ImageBank.loadGroup(31);
			Dialog.add(ImageBank.introRuinImage);
			Dialog.add("One early spring day a local farmer stumbled over the entrance to an ancient ruin.");
      Dialog.addChoice(" Continue...", 10);
    } else if (choice==10) {
			Dialog.add(ImageBank.introRichesImage);
			Dialog.add("They say that those surviving the wounds inflicted by its spirit guardians brought mysterious artifacts and never seen before riches.");
      Dialog.addChoice(" Continue...", 20);
    } else if (choice==20) {
			Dialog.add(ImageBank.introWizardsImage);
			Dialog.add("Clues about its history sparked the interest of three powerful wizards. Blinded by their greed for its magical powers they sent their minions to gain control over the underground ruins.");
      Dialog.addChoice(" Continue...", 30);
    } else if (choice==30) {
			Dialog.add(ImageBank.introBattleImage);
			Dialog.add("Their battle against each other continues to lay waste to large areas of the valley and their mercenaries pillage and plunder.");
      Dialog.addChoice(" Continue...", 40);
    } else if (choice==40) {
			Dialog.add(ImageBank.introCityImage);
			Dialog.add("You are awakened by the bells of the city guard.");
			Dialog.addChoice(" Continue...", 99);
    } else if (choice==99) {
			ImageBank.unloadGroup(31);
			Dialog.close();
		}
  }

}
