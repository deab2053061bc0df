/**
 * Guard combatant whose constructor picks a portrait (a dedicated one in village-owned sectors,
 * otherwise a random roll) and an eight-slot behavior list, while setLevel scales attack and may
 * swap the last behavior. act drives the conversation: each option code selects a branch that
 * clears the dialog, writes text and adds options whose codes lead back into act. Replies depend
 * on session state, StoryFlags, the current sector's owner and the world's influence map.
 */
public final class Guard extends Combatant {
  public Guard() {
    this.resetState();
    // Set after resetState so the reset cannot overwrite it.
    this.state = 1;
    this.name = "Guard";
    // Village maps get their own guard image; elsewhere it is picked at random
    if ((game.currentSector != null)
        && (game.currentSector.owner != null)
        && (game.currentSector.owner.surfaceKind == Overworld.KIND_VILLAGE)) {
      this.spriteIndex = ImageBank.guardPortraitSpecial();
    } else {
      // Only a remainder of 1 gives guardPortrait; any other remainder gives the common portrait.
      this.spriteIndex = (Rng.next() % 3 == 1) ? ImageBank.guardPortrait() : ImageBank.guardPortraitCommon();
    }
    // Slots 4 to 6 each hold a separate RandomEncounter; setLevel relies on PatrolAction sitting
    // in the last slot.
    TurnAction[] arr = new TurnAction[8];
    arr[0] = new ChanceAdjacentAction();
    arr[1] = new AdjacentAttackAction();
    arr[2] = new MoveAction();
    arr[3] = new AllyLinker();
    arr[4] = new RandomEncounter();
    arr[5] = new RandomEncounter();
    arr[6] = new RandomEncounter();
    arr[7] = new PatrolAction();
    this.behaviors = arr;
  }

  public void setLevel(int level) {
    super.setLevel(level);
    // Attack grows by 2 per level, so level 5 gives 15 + 10 = 25; defense stays fixed at 10.
    this.attackBonus = 15 + (level * 2);
    this.defenseBonus = 10;
    TurnAction[] ia = this.behaviors;
    // Above level 10 the last slot, PatrolAction from the constructor, is replaced in the same
    // array by WanderBehavior.
    if (level > 10) {
      ia[ia.length - 1] = new WanderBehavior();
    }
  }

  public void act(int i) {
    Dialog.clear();
    if ((i == -1) || (i == 0)) {
      Dialog.setImage(this.spriteIndex);
      // The title is chosen by comparing the portrait index; any portrait other than the village
      // or city guard image is titled officer.
      if (this.spriteIndex == ImageBank.villageGuard()) {
        Dialog.addText("A Village Guard");
      } else if (this.spriteIndex == ImageBank.cityGuard()) {
        Dialog.addText("A City Guard");
      } else {
        Dialog.addText("A City Guard Officer");
      }
      // While an upgraded unit is active the guard offers only battle lines, picked by health
      // below 30, and returns before the normal menu.
      if (game.session.hasActiveUpgradedUnit()) {
        if (this.health < 30) {
          Dialog.addText(" We are not gonna make it.");
          Dialog.addOption("  We will.", -1);
          Dialog.addOption("  At least we fought.", -1);
          Dialog.addOption("  What does it matter in the end.", -1);
        } else {
          Dialog.addText(" No time for talking. Help to fend them off!");
          Dialog.addOption("  Alright", -1);
        }
        return;
      }
      // The thank-you shows once: it needs a unit above level one, an unset guardThanked flag and
      // an owner with zero enemies, and it sets the flag so later greetings reach the full menu.
      if (game.session.hasUnitAboveLevelOne()) {
        if (StoryFlags.guardThanked == false) {
          if (game.currentSector.owner != null) {
            if (game.currentSector.owner.enemyCount == 0) {
              Dialog.addText(" Thanks for the help. I'm afraid that wasn't the last of them though.");
              Dialog.addOption("  What is going on?", 1000);
              Dialog.addOption("  What can we do?", 2000);
              Dialog.addOption("  Goodbye.", -1);
              StoryFlags.guardThanked = true;
              return;
            }
          }
        }
      }
      // Codes map to branches below: 1 directions, 2 news, 3 situation, 1000 and 2000 the story
      // lines.
      Dialog.addOption(" Goodbye.", -1);
      Dialog.addOption("  How do I get to...", 1);
      Dialog.addOption("  Any news?", 2);
      Dialog.addOption("  What is the situation?", 3);
      Dialog.addOption("  What is going on?", 1000);
      Dialog.addOption("  What can we do?", 2000);
    } else if (i == 1000) {
      Dialog.addText("Surely you've heard - after the discovery of those ruins three wizards have hired armies who try to gain control and by the way loot and kill without remorse. We barely manage to defend ourselves.");
      Dialog.addOption(" Goodbye.", -1);
      Dialog.addOption("  What can we do?", 2000);
    } else if (i == 2000) {
      Dialog.addText("Kill the wizards. Ha, if only we could. A small troop of knights tries to but they are as outnumbered as we are. Beyond that it might help if some tried to find out more about the ruins. Nortoril the wizard of Noeres would be the one to ask.");
      Dialog.addOption(" Goodbye.", -1);
    } else if (i == 1) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText("How do I get to...");
      Dialog.addOption(" Nevermind.", 0);
      // Codes 111 to 113 pass indexes 0 to 2 to directionsTo, and 114 passes 6.
      Dialog.addOption("  Kamyran", 111);
      Dialog.addOption("  Noeres", 112);
      Dialog.addOption("  Telabel", 113);
      Dialog.addOption("  The ancient Ruins", 114);
    } else if (i == 111) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText(game.world.directionsTo(0));
      // Thanking returns to code 1, the destination list, instead of closing.
      Dialog.addOption("Thank you.", 1);
    } else if (i == 112) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText(game.world.directionsTo(1));
      Dialog.addOption("Thank you.", 1);
    } else if (i == 113) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText(game.world.directionsTo(2));
      Dialog.addOption("Thank you.", 1);
    } else if (i == 114) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText(game.world.directionsTo(6));
      Dialog.addOption("Thank you.", 1);
    } else if (i == 2) {
      Dialog.setImage(this.spriteIndex);
      // News is a chain of coin flips where each even draw stops at that rumor, so the garrison
      // report shows half the time and later rumors progressively less often.
      int rR = Rng.next();
      if ((rR % 2) == 0) {
        // sc is faction 1's influence at the leader's home; thresholds 5, 40, 80 and 100 pick the
        // line, e.g. 60 gives the "lost a few of our best men" report.
        int sc = game.world.fog.getInfluence(1, game.session.getLeader().homePosition);
        if (sc < 5) {
          Dialog.addText("There are few of us left. I don't expect us to survive the next attack.");
        } else {
          if (sc < 40) {
            Dialog.addText("We are at less than a quarter of our original manning. The city will fall soon.");
          } else {
            if (sc < 80) {
              Dialog.addText("We lost a few of our best men but we are not beaten yet.");
            } else {
              if (sc < 100) {
                Dialog.addText("Our defenses are intact so far.");
              } else {
                Dialog.addText("For the most part we have things under control here.");
              }
            }
          }
        }
        Dialog.addOption("  Goodbye.", -1);
        return;
      }
      rR = Rng.next();
      // Both a fresh even draw and a completed quest are needed; otherwise the chain moves on.
      if (((rR % 2) == 0) && StoryFlags.anyQuestDone()) {
        Dialog.addText("Seems like someone is showing those wizards the way to the other side. Perhaps not all hope is lost.");
        Dialog.addOption("  Goodbye.", 0);
        return;
      }
      rR = Rng.next();
      if ((rR % 2) == 0) {
        Dialog.addText("Kathires, the Paladin, leads a small troop of knights against the wizards. Haven't heard from them in a while however.");
        Dialog.addOption("  Goodbye.", 0);
        return;
      }
      rR = Rng.next();
      if ((rR % 2) == 0) {
        Dialog.addText("There seems to be no limit to the reinforcements the wizards are getting.");
        Dialog.addOption("  Goodbye.", 0);
        return;
      }
      rR = Rng.next();
      if ((rR % 2) == 0) {
        Dialog.addText("The wizards are sending ever stronger and stronger troops against each other. I wouldn't want to know what they have lined up in their towers.");
        Dialog.addOption("  Goodbye.", 0);
        return;
      } else {
        // Final fallback: with no owner or no sighting the guard has nothing to report; otherwise
        // lastSighting.compassFrom gives a direction code that compassName turns into text.
        if (game.currentSector.owner == null) {
          Dialog.addText(" Haven't heard anything.");
          Dialog.addOption("  Goodbye.", 0);
          return;
        } else {
          if (game.currentSector.owner.lastSighting == null) {
            Dialog.addText(" We don't have information about anything but the surrounding area.");
            Dialog.addOption("  Goodbye.", 0);
            return;
          } else {
            int dir = game.currentSector.owner.lastSighting.compassFrom(game.session.getLeader().homePosition);
            Dialog.addText(" Scouts have reported a big battle nearby in the  " + Coord.compassName(dir) + ".");
            Dialog.addOption("Thank you.", 0);
            return;
          }
        }
      }
    } else if (i == 3) {
      Dialog.setImage(this.spriteIndex);
      Dialog.addText("The situation?");
      Coord ctr = game.session.getLeader().homePosition;
      // nfc comes from countAdjacentOthers for faction 1; 0 ends with the all-clear, 4 gets a grim
      // header, anything else a neutral one, and both of those go on to the list.
      int nfc = game.world.fog.countAdjacentOthers(ctr, 1);
      if (nfc == 0) {
        Dialog.addText("Our scouts report that no enemies are in the area. Let's hope it stays that way.");
        Dialog.addOption("Thanks.", 0);
        return;
      } else if (nfc == 4) {
        Dialog.addText("Doesn't look good.");
      } else {
        Dialog.addText("Last reports say:");
      }
      // dir runs 1 to 4 and is doubled, so directions 2, 4, 6 and 8 are used both for stepping and
      // for naming; each line names the strongest faction one step that way.
      for (int dir = 1; dir <= 4; dir++) {
        int fc = game.world.fog.strongestFactionAt(ctr.stepDirection(dir * 2));
        String nc = InfluenceMap.factionName(fc);
        String dc = Coord.compassName(dir * 2);
        Dialog.addText(" " + nc + " in the " + " " + dc + ",");
      }
      Dialog.addOption("Thanks.", 0);
    }
  }
}
