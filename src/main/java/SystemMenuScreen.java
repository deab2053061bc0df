/**
 * Handles the system menu. Choice -1 or 0 lists the options, and each option value opens its own
 * screen through Dialog.open.
 */
final class SystemMenuScreen
    implements MenuHandler
{

    public SystemMenuScreen()
    {
    }

    public void act(int choice)
    {
        Dialog.clear();
        // The option codes 61, 62, 63, 65 and 69 are handled below. Any other value leaves the
        // dialog cleared with nothing added.
        if (choice == -1 || choice == 0){
	        Dialog.setImage(ImageBank.systemIcon());
		    Dialog.addText("System:");

        	Dialog.addOption(" Back", -1);
		    Dialog.addOption("  Save",61);
		    Dialog.addOption("  Load",62);

		    Dialog.addOption("  Help",69);
		    Dialog.addOption("  About",63);
		    Dialog.addOption("  Exit",65);

            return;
        }

        if(choice == 61)
        {
            Dialog.open(new SaveMenu());
            return;
        }
        if(choice == 62)
        {
            Dialog.open(new LoadMenu());
            return;
        }
        if(choice == 63)
        {
            Dialog.open(new AboutScreen());
            return;
        }

        if(choice == 65)
        {
            // Exit is the only option that calls close, three times, before it opens its screen.
            Dialog.close();
            Dialog.close();
            Dialog.close();
            Dialog.open(new TitleMenu());
            return;
        }
        if(choice == 69){
            Dialog.open(new HelpScreen());
            return;
        }
        return;
    }

}
