public final class NortorilWizard extends Combatant {

  //
  // Appearance
  //

  public NortorilWizard() {
    super.resetState();
    name = "Wizard";
    spriteIndex = ImageBank.wizardSprite();
    behaviors = new TurnAction[] {
      new ChaseAction(),
      new ResetPositionBehavior(),
      new AdjacentAttackAction(),
			new RandomEncounter(),
			new ChaseAction2(),
			new MoveAction(),
			new TargetLinker(),
			new RandomEncounter(),
			new RandomEncounter(),
			new RandomEncounter(),
			new RandomEncounter(),
			new RandomWalkAction()
    };
    // Keep the wizard in place
    paralyze();
    // Overwrite default stat distribution
    statPool = new int[]{ 0,0,1,2 };
    iconOverride = ImageBank.wizardIcon;
  }

  //
  // Statistics
  //

  public void setLevel(final int level) {
    super.setLevel(level);
    equipAllItems();
		attackBonus = 15 + getLevel()*2;
		defenseBonus = 95 + getLevel()*2;
  }

  //
  // Lifecycle
  //

  public int die(int lethalSpell) {
		return super.die(lethalSpell);
	}

  //
  // Interaction
  //

  // Let player buy spells
	public void onChoice(int choice) {
    Dialog.clear();
		Dialog.add(spriteIndex);
    // Comment on the destroyed obelisk once
    if ((StoryFlags.obeliskDestroyed)&&(!StoryFlags.obeliskMentioned)) {
      Dialog.add("Nortoril the Wizard");
      Dialog.add("You destroyed the obelisk - didn't you? I can't blame you. It might have been a smart move. I should have considered it myself. Perhaps I was too used to the power it gave.");
      Dialog.addChoice("...", 0);
      StoryFlags.obeliskMentioned = true;
      return;
    }
		if ((choice==-1)||(choice==0)) {
			Dialog.add("Nortoril the Wizard");
			Dialog.add(" Please tell me about...");
      Dialog.addChoice(" Nevermind.", -1);
			Dialog.addChoice(" ... the ruins", 500);
      Dialog.addChoice(" ... the wizards.", 610);
			Dialog.addChoice(" ... their towers.", 4);
			Dialog.addChoice(" ... wands.", 699);
			// Only asked when the home position is off the primary layer
      if (game.session.getPlayer().homePosition.layer!=0) {
  			Dialog.addChoice("  Are we safe here?", 600);
      }
			// Offer to sell scrolls
			if (StoryFlags.scrollsUnlocked) {
        Dialog.addChoice("  I need a scroll.", 5);
      }
		} else if (choice==500) {
			Dialog.add(" I don't know much either. They could be the remnants of an ancient temple. One thing is sure though, anybody who'd want to explore the ruins should better be well prepared.");
      Dialog.addChoice(" Why is that?", 501);
		} else if (choice==501) {
			Dialog.add("Well for one there are the minions of my wizard colleagues eager to bring their masters whatever the ruins hold. Additionally the ruins are said to be protected by invincible spirits.");
      Dialog.addChoice(" Spirits?", 510);
		} else if (choice==510) {
			Dialog.add("A few adventurers started to explore the cave. One of those making it out alive told me of hostile elemental spirits they encountered who seemed to be immune to their weapons.");
      Dialog.addChoice(" Immune to their weapons?", 511);
      Dialog.addChoice(" I see.", 0);
    } else if (choice==511) {
			StoryFlags.koboldHintGiven = true;
			Dialog.add("The elementals are bound to other planes. You would need a special spell to make the spirits vulnerable. You need to find a Kobold - they are intimately familiar with these matters.");
      Dialog.addChoice(" A Kobold?", 512);
      Dialog.addChoice(" Anything else?", 513);
    } else if (choice==512) {
			Dialog.add("Their homes are inaccessible to humans, but they do business with the fairies. Ask them.");
      Dialog.addChoice(" Thanks.", 0);
    } else if (choice==513) {
			Dialog.add("I was also told that they turn themselves invisible for short periods of time.");
      Dialog.addChoice(" Thanks.", 0);
		} else if (choice==6) {
			Dialog.add("The power of each of them far exceeds my own. I'm just a humble researcher - Raising the dead or manipulating the living isn't my profession.");
      Dialog.addChoice(" Thanks.", 0);
      Dialog.addChoice(" Can you help in other ways?", 7);
		} else if (choice==7) {
			Dialog.add("I will gladly help with any knowledge I may possess and if you are able to get hold of the necessary ingredients I can craft scrolls.");
			StoryFlags.scrollsUnlocked = true;
      Dialog.addChoice(" Thanks.", 0);
		} else if (choice==600) {
			Dialog.add("For the time being I can prevent them from entering the tower. This kind of magic is my area of expertise - more than theirs anyway.");
      Dialog.addChoice(" Thanks.", 0);
		} else if (choice==610) {
			Dialog.add("All three of them are powerful wizards. They were known for their plots but those were mostly against each other. Up to this they never attacked anyone openly.");
      Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" More powerful than you?", 6);
			Dialog.addChoice(" What makes them do this?", 620);
    } else if (choice==620) {
			Dialog.add("The prospect of whatever they suspect to be found in this ruins. The way that they turn blind to everything else - it must be something very powerful.");
      Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" What do you think?", 630);
    } else if (choice==630) {
			Dialog.add("The ruins might contain Kamyran's Eye, an ancient artifact of fabled power. Little is known about it. Our three madmen might know more than we do however.");
      Dialog.addChoice(" Thanks.", 0);
		} else if ((choice==699)||(choice==700)) {
			if (choice==699) {
				Dialog.add("Wands are powerful weapons.");
			}
			Dialog.add(" There are witch wands, fairy wands and wizard wands. Wizard wands are the most, witch wands the least powerful.");
			Dialog.addChoice(" Witch wands?", 701);
			Dialog.addChoice(" Fairy wands?", 702);
			Dialog.addChoice(" Wizard wands?", 703);
		} else if (choice==701) {
			Dialog.add("Witch wands are relatively simple. They have a fixed spell and a limited amount of charges. They are little more than scrolls with multiple charges.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" Fairy wands?", 702);
			Dialog.addChoice(" Wizard wands?", 703);
		} else if (choice==702) {
			Dialog.add("The fairies were the first to create wands that are able to absorb energy from their environment and thus be recharged.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" Absorb energy?", 710);
			Dialog.addChoice(" Witch wands?", 701);
			Dialog.addChoice(" Wizard wands?", 703);
		} else if (choice==703) {
			Dialog.add("An enchantress discovered how to clear a wand and allow it to acquire a new spell when absorbing. These wands became known as wizard wands.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" A new spell?", 720);
			Dialog.addChoice(" Witch wands?", 701);
			Dialog.addChoice(" Fairy wands?", 702);
		} else if (choice==710) {
			Dialog.add("Put some scrolls on the ground and command your wand to absorb. The wand will destroy the scrolls and acquire their energy. The energy  will be available as new charges.");
			Dialog.addChoice("...", 711);
		} else if (choice==711) {
			Dialog.add(" A wand can usually hold no more than "+Wand.getMaxCharges()+" charges. The wand might also absorb other things besides scrolls.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" Other things?", 730);
			Dialog.addChoice(" What types were there again?", 700);
		} else if (choice==720) {
			Dialog.add("If you absorb energy with a cleared wand the signature  of two identical scrolls will become imprinted in the wizard wand.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" What types were there again?", 700);
		} else if (choice==730) {
			Dialog.add("Wands, Potions, Gems and other items might also affect the process.");
			Dialog.addChoice(" Thanks.", 0);
			Dialog.addChoice(" What types were there again?", 700);
		} else if (choice==4) {
			Dialog.add("Do you happen to know where to find ...");
      Dialog.addChoice(" Nevermind.", 0);
			Dialog.addChoice("  the red wizard?", 12);
			Dialog.addChoice("  the blue wizard?", 13);
			Dialog.addChoice("  the black wizard?", 14);
		} else if (choice==12) {
			Dialog.add(game.world.canSpawnAt(3));
			Dialog.addChoice("Thank you.", 4);
		} else if (choice==13) {
			Dialog.add(game.world.canSpawnAt(4));
			Dialog.addChoice("Thank you.", 4);
		} else if (choice==14) {
			Dialog.add(game.world.canSpawnAt(5));
			Dialog.addChoice("Thank you.", 4);
		} else if (choice==5) {
			Dialog.add("I can make the following potions:");
			Dialog.addChoice(" I changed my mind.", 0);
			Spells.showRecipes();
		} else {
			Spells.askForIngredients(choice, false);
			Spells.giveIngredients(choice, false);
		}
	}

}
