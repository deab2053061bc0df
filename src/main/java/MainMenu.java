/**
 * Top-level game menu: codes -1 and 0 list the choices, 1 and 2 hand the dialog to the leader's
 * inventory or the environment, 6 opens the system menu, 4 shows the character screen and 5 closes
 * the dialog and toggles game.mode.
 */
final class MainMenu implements MenuHandler {
  public void act(int optionCode) {
    Dialog.clear();
    if ((optionCode == -1) || (optionCode == 0)) {
      Dialog.setImage(game.session.getLeader().spriteIndex);
      Dialog.addText("");
      Dialog.addOption(" Resume Game", -1);
      Dialog.addOption("  Inventory", 1);
      Dialog.addOption("  Environment", 2);
      Dialog.addOption("  Character", 4);
      Dialog.addOption("  Map", 5);
      Dialog.addOption("  System", 6);
      return;
    } else if (optionCode == 1) {
      Dialog.open(game.session.getLeader().inventory);
      return;
    } else if (optionCode == 2) {
      Dialog.open(game.environment);
      return;
    }
    // Codes 41 to 44 first store code - 41 as the leader's forcedStat (42 gives 1, Strength) and
    // then redraw the same screen; the entry matching forcedStat gets a "{" prefix instead of a
    // space.
    if ((optionCode == 4) || ((optionCode > 40) && (optionCode < 50))) {
      if (optionCode > 40) {
        game.session.getLeader().forcedStat = optionCode - 41;
      }
      Dialog.setImage(game.session.getLeader().spriteIndex);
      Dialog.addText("Character   " + game.diff2name(game.difficulty));
      Dialog.addText("Choose priority");
      Dialog.addOption("Back", 0);
      Combatant lv = game.session.getLeader();
      // The prefix is reset to a space before each row so only the matching row is marked.
      String symbol = " ";
      if (lv.forcedStat == 1) {
        symbol = "{";
      }
      Dialog.addValueOption(symbol + "Strength", "" + lv.strength + "+" + lv.getBurnBonus(), 42);
      symbol = " ";
      if (lv.forcedStat == 2) {
        symbol = "{";
      }
      Dialog.addValueOption(symbol + "Constitution", "" + lv.agility + "+" + lv.getGuardBonus(), 43);
      symbol = " ";
      if (lv.forcedStat == 3) {
        symbol = "{";
      }
      Dialog.addValueOption(symbol + "Agility", "" + lv.intellect + "+" + lv.getFreezeBonus(), 44);
      symbol = " ";
      if (lv.forcedStat == 0) {
        symbol = "{";
      }
      Dialog.addOption(symbol + "No Priority", 41);
      return;
    } else if (optionCode == 6) {
      Dialog.open(new SystemMenuScreen());
      return;
    } else if (optionCode == 5) {
      Dialog.close();
      // Any mode other than 2 becomes 2, so a mode of 0 also switches to 2.
      if (game.mode == 2) {
        game.mode = 1;
      } else {
        game.mode = 2;
      }
    }
  }
}
