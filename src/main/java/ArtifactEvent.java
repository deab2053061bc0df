/**
 * Shows the artifact dialog and, once the player picks one of its two choices, closes the dialog
 * and opens an ending screen.
 */
public final class ArtifactEvent extends Unit {
  public ArtifactEvent() {
    resetState();
    spriteIndex=ImageBank.artifactImage();
    name="Artifact";
  }

  public void act(int option) {
    Dialog.clear();
    // Option -1 or 0 draws the first page; its two choices send back codes 10 and 20, which the
    // branches below turn into EndingScreen arguments 3 and 4.
    if ((option==-1)||(option==0)) {
      Dialog.setImage(spriteIndex);
      Dialog.addText("The power that radiates from the artifact leaves no room for doubt. This is what the wizards were after: an enclosed orb of glass the size of your palm - shining brighter than daylight.");
      Dialog.addOption("Take possession of it.",10);
      Dialog.addOption("Destroy it.",20);
    } else if (option==10) {
      Dialog.close();
      Dialog.open(new EndingScreen(
            3));
    } else if (option==20) {
      Dialog.close();
      Dialog.open(new EndingScreen(
            4));
    }
  }
}
