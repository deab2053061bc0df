/**
 * Stationary wizard combatant that also serves as a conversation partner. The constructor fixes
 * its sprite, icon, behavior list and stat distribution and paralyzes it. setLevel lets the
 * superclass apply the level first and then overrides both combat bonuses. act builds one dialog
 * screen per call from a choice number; each option it adds carries the number that selects the
 * next screen, so the topics form a menu tree. Numbers that match no topic are handed to the spell
 * ingredient routines.
 */
public final class NortorilWizard extends Combatant {

  //
  // Appearance
  //

  public NortorilWizard() {
    super.resetState();
    name = "Wizard";
    spriteIndex = ImageBank.wizardSprite();
    // Four RandomEncounter entries sit among the later behaviors, alongside the fleeing, vanishing
    // and attacking ones.
    behaviors = new TurnAction[] {
      new FleeWhenWoundedAction(),
      new VanishAction(),
      new AdjacentAttackAction(),
			new RandomEncounter(),
			new FleeWhenOutmatchedAction(),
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
    // Set last, after paralyze and the stat pool, so the constructor finishes with the wizard's
    // own icon.
    iconOverride = ImageBank.wizardIcon();
  }

  //
  // Statistics
  //

  public void setLevel(final int level) {
    super.setLevel(level);
    equipAllItems();
		// Assigned after super.setLevel so these values replace whatever the superclass set; level
		// 10 gives attack 35 and defense 115.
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
	public void act(int choice) {
    // Clearing first means every call starts a fresh screen, and each branch below adds all of its
    // own text and options.
    Dialog.clear();
		Dialog.setImage(spriteIndex);
    // Comment on the destroyed obelisk once
    if ((StoryFlags.obeliskDestroyed)&&(!StoryFlags.obeliskRemarked)) {
      Dialog.addText("Nortoril the Wizard");
      Dialog.addText("You destroyed the obelisk - didn't you? I can't blame you. It might have been a smart move. I should have considered it myself. Perhaps I was too used to the power it gave.");
      Dialog.addOption("...", 0);
      StoryFlags.obeliskRemarked = true;
      return;
    }
		// Both -1 and 0 lead to the main topic menu, and most "Thanks." options return 0 to come
		// back here.
		if ((choice==-1)||(choice==0)) {
			Dialog.addText("Nortoril the Wizard");
			Dialog.addText(" Please tell me about...");
      Dialog.addOption(" Nevermind.", -1);
			Dialog.addOption(" ... the ruins", 500);
      Dialog.addOption(" ... the wizards.", 610);
			Dialog.addOption(" ... their towers.", 4);
			Dialog.addOption(" ... wands.", 699);
			// Only asked when the home position is off the primary layer
      if (game.session.getLeader().homePosition.layer!=0) {
  			Dialog.addOption("  Are we safe here?", 600);
      }
			// Offer to sell scrolls
			if (StoryFlags.scrollsOffered) {
        // This option appears only after choice 7 has set scrollsOffered.
        Dialog.addOption("  I need a scroll.", 5);
      }
		} else if (choice==500) {
			Dialog.addText(" I don't know much either. They could be the remnants of an ancient temple. One thing is sure though, anybody who'd want to explore the ruins should better be well prepared.");
      Dialog.addOption(" Why is that?", 501);
		} else if (choice==501) {
			Dialog.addText("Well for one there are the minions of my wizard colleagues eager to bring their masters whatever the ruins hold. Additionally the ruins are said to be protected by invincible spirits.");
      Dialog.addOption(" Spirits?", 510);
		} else if (choice==510) {
			Dialog.addText("A few adventurers started to explore the cave. One of those making it out alive told me of hostile elemental spirits they encountered who seemed to be immune to their weapons.");
      Dialog.addOption(" Immune to their weapons?", 511);
      Dialog.addOption(" I see.", 0);
    } else if (choice==511) {
			// Marks the elemental topic as heard as soon as this screen is shown, whichever
			// follow-up option is picked.
			StoryFlags.elementalsExplained = true;
			Dialog.addText("The elementals are bound to other planes. You would need a special spell to make the spirits vulnerable. You need to find a Kobold - they are intimately familiar with these matters.");
      Dialog.addOption(" A Kobold?", 512);
      Dialog.addOption(" Anything else?", 513);
    } else if (choice==512) {
			Dialog.addText("Their homes are inaccessible to humans, but they do business with the fairies. Ask them.");
      Dialog.addOption(" Thanks.", 0);
    } else if (choice==513) {
			Dialog.addText("I was also told that they turn themselves invisible for short periods of time.");
      Dialog.addOption(" Thanks.", 0);
		} else if (choice==6) {
			Dialog.addText("The power of each of them far exceeds my own. I'm just a humble researcher - Raising the dead or manipulating the living isn't my profession.");
      Dialog.addOption(" Thanks.", 0);
      Dialog.addOption(" Can you help in other ways?", 7);
		} else if (choice==7) {
			Dialog.addText("I will gladly help with any knowledge I may possess and if you are able to get hold of the necessary ingredients I can craft scrolls.");
			// Unlocks the scroll option on the main menu for every later visit.
			StoryFlags.scrollsOffered = true;
      Dialog.addOption(" Thanks.", 0);
		} else if (choice==600) {
			Dialog.addText("For the time being I can prevent them from entering the tower. This kind of magic is my area of expertise - more than theirs anyway.");
      Dialog.addOption(" Thanks.", 0);
		} else if (choice==610) {
			Dialog.addText("All three of them are powerful wizards. They were known for their plots but those were mostly against each other. Up to this they never attacked anyone openly.");
      Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" More powerful than you?", 6);
			Dialog.addOption(" What makes them do this?", 620);
    } else if (choice==620) {
			Dialog.addText("The prospect of whatever they suspect to be found in this ruins. The way that they turn blind to everything else - it must be something very powerful.");
      Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" What do you think?", 630);
    } else if (choice==630) {
			Dialog.addText("The ruins might contain Kamyran's Eye, an ancient artifact of fabled power. Little is known about it. Our three madmen might know more than we do however.");
      Dialog.addOption(" Thanks.", 0);
		} else if ((choice==699)||(choice==700)) {
			if (choice==699) {
				Dialog.addText("Wands are powerful weapons.");
			}
			Dialog.addText(" There are witch wands, fairy wands and wizard wands. Wizard wands are the most, witch wands the least powerful.");
			Dialog.addOption(" Witch wands?", 701);
			Dialog.addOption(" Fairy wands?", 702);
			Dialog.addOption(" Wizard wands?", 703);
		} else if (choice==701) {
			Dialog.addText("Witch wands are relatively simple. They have a fixed spell and a limited amount of charges. They are little more than scrolls with multiple charges.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" Fairy wands?", 702);
			Dialog.addOption(" Wizard wands?", 703);
		} else if (choice==702) {
			Dialog.addText("The fairies were the first to create wands that are able to absorb energy from their environment and thus be recharged.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" Absorb energy?", 710);
			Dialog.addOption(" Witch wands?", 701);
			Dialog.addOption(" Wizard wands?", 703);
		} else if (choice==703) {
			Dialog.addText("An enchantress discovered how to clear a wand and allow it to acquire a new spell when absorbing. These wands became known as wizard wands.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" A new spell?", 720);
			Dialog.addOption(" Witch wands?", 701);
			Dialog.addOption(" Fairy wands?", 702);
		} else if (choice==710) {
			Dialog.addText("Put some scrolls on the ground and command your wand to absorb. The wand will destroy the scrolls and acquire their energy. The energy  will be available as new charges.");
			Dialog.addOption("...", 711);
		} else if (choice==711) {
			// The charge limit is read from Wand each time this screen is built, so the text
			// follows any change to that value.
			Dialog.addText(" A wand can usually hold no more than "+Wand.getMaxCharges()+" charges. The wand might also absorb other things besides scrolls.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" Other things?", 730);
			Dialog.addOption(" What types were there again?", 700);
		} else if (choice==720) {
			Dialog.addText("If you absorb energy with a cleared wand the signature  of two identical scrolls will become imprinted in the wizard wand.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" What types were there again?", 700);
		} else if (choice==730) {
			Dialog.addText("Wands, Potions, Gems and other items might also affect the process.");
			Dialog.addOption(" Thanks.", 0);
			Dialog.addOption(" What types were there again?", 700);
		} else if (choice==4) {
			Dialog.addText("Do you happen to know where to find ...");
      Dialog.addOption(" Nevermind.", 0);
			Dialog.addOption("  the red wizard?", 12);
			Dialog.addOption("  the blue wizard?", 13);
			Dialog.addOption("  the black wizard?", 14);
		} else if (choice==12) {
			// The values 3, 4 and 5 passed to directionsTo go with the red, blue and black wizard
			// options.
			Dialog.addText(game.world.directionsTo(3));
			Dialog.addOption("Thank you.", 4);
		} else if (choice==13) {
			Dialog.addText(game.world.directionsTo(4));
			Dialog.addOption("Thank you.", 4);
		} else if (choice==14) {
			Dialog.addText(game.world.directionsTo(5));
			Dialog.addOption("Thank you.", 4);
		} else if (choice==5) {
			Dialog.addText("I can make the following potions:");
			Dialog.addOption(" I changed my mind.", 0);
			// Recipe options come from Spells.showRecipes, and the numbers they send reach the
			// final else branch on the next call.
			Spells.showRecipes();
		} else {
			// Any choice not handled above is treated as a recipe selection: it is passed to
			// askForIngredients first and then to giveIngredients, both with false.
			Spells.askForIngredients(choice, false);
			Spells.giveIngredients(choice, false);
		}
	}

}
