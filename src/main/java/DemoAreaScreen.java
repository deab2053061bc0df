/**
 * Shows a fixed notice that the demo area cannot be left. Its only option, Back, carries -1, and
 * this method answers -1 with the same notice.
 */
final class DemoAreaScreen
    implements MenuHandler
{

    public DemoAreaScreen()
    {
    }

    public void act(int choice)
    {
        Dialog.clear();
        if (choice == -1 || choice == 0){
            Dialog.setImage(ImageBank.demoIcon());
    	    Dialog.addText("Demoversion");
    	    Dialog.addText("Can't leave Demo-area. To explore the rest of the world get the full version at http://fullgame.example/.");
    	    Dialog.addOption("Back", -1);
            return;
        }
    }

}
