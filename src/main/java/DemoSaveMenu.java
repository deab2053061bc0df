/**
 * For a modifier of -1 or 0, shows a notice that saving and loading are unavailable in the demo,
 * with one Back option; any other value leaves the dialog cleared and empty.
 */
final class DemoSaveMenu implements MenuHandler {
    public void act(int modifier) {
        Dialog.clear();
        if(modifier != -1 && modifier != 0) {
            return;
        }

        Dialog.setImage(ImageBank.failureImage());
        Dialog.addText("Demoversion");
        Dialog.addText("Saving/loading not supported in demo-version. For the full version see http://download.example/.");
        Dialog.addOption("Back", -1);
    }
}
