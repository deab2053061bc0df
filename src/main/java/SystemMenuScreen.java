final class SystemMenuScreen
    implements MenuHandler
{

    public SystemMenuScreen()
    {
    }

    public void onMenuChoice(int choice)
    {
        Dialog.clear();
        if (choice == -1 || choice == 0){
	        Dialog.showImage(ImageBank.systemIcon());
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
            Dialog.openMenu(new SaveMenu());
            return;
        }
        if(choice == 62)
        {
            Dialog.openMenu(new LoadMenu());
            return;
        }
        if(choice == 63)
        {
            Dialog.openMenu(new AboutScreen());
            return;
        }

        if(choice == 65)
        {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            Dialog.openMenu(new MainMenu2());
            return;
        }
        if(choice == 69){
            Dialog.openMenu(new HelpScreen());
            return;
        }
        return;
    }

}
