final class DemoMenuScreen
    implements MenuHandler
{

    public DemoMenuScreen()
    {
    }

    public void onMenuChoice(int choice)
    {
        Dialog.clear();
        if (choice == -1 || choice == 0){
            Dialog.showImage(ImageBank.demoIcon());
    	    Dialog.addText("Demoversion");
    	    Dialog.addText("Can't leave Demo-area. To explore the rest of the world get the full version at http://fullgame.example/.");
    	    Dialog.addOption("Back", -1);
            return;
        }
    }

}
