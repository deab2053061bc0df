/**
 * On codes -1 and 0 shows the exit image and stored message and calls game.score(); code 1 swaps
 * the dialog to a new TitleMenu.
 */
final class ExitScreen implements MenuHandler {
  public ExitScreen(String s) {
    message = s;
  }

  String message;
  int icon = ImageBank.exitImage();

  public void act(int i) {
    Dialog.clear();
    if ((i == -1) || (i == 0)) {
      Dialog.setImage(icon);
      Dialog.addText(message);
      game.score();
      return;
    } else if (i == 1) {
      Dialog.close();
      Dialog.open(new TitleMenu());
    }
  }
}
