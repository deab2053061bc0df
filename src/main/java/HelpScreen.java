/**
 * Fills the shared dialog with one help page picked by the selection code: -1 or 0 shows the
 * index, whose options carry codes 1, 5 and 9 to open the controls, menu and shortcut pages. Each
 * of those pages has a Back option with code 0, which leads back to the index.
 */
final class HelpScreen implements MenuHandler {
  public void act(int sel) {
    // Clearing first keeps pages from stacking; any other code leaves the dialog empty.
    Dialog.clear();
    if ((sel==-1) || (sel==0)) {
    Dialog.addText("Help");
    Dialog.addText("For further tips visit:");
    Dialog.addText("http://help.example/");
    Dialog.addOption("  Back", -1);
    Dialog.addOption("  Controls", 1);
    Dialog.addOption("  Menu", 5);
    Dialog.addOption("  Shortcuts", 9);
    } else if (sel==1) {
    Dialog.addText("Use direction keys or numbers to move or browse the menu. Use 5 or softkey3 to rest/pick up an item or select menu entries. To attack enemies or talk to people move towards them. Softkey2 opens the map.");
    Dialog.addOption("Back", 0);
    } else if (sel==5) {
    Dialog.addText("Use softkey1 to enter/leave the menu. Select inventory to browse through the items you have or environment for browsing items on the ground. Select system if you want to save, load or exit the game.");
    Dialog.addOption("Back", 0);
    } else if (sel==9) {
    Dialog.addText("Define 0,# and * as short cuts to environment, inventory or inventory items. E.g: select an apple and press 0. By pressing 0 during the game you will now automatically access an apple, if available.");
    Dialog.addOption("Back", 0);
    }
  }
}
