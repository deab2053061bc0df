final class AboutScreen implements MenuHandler {
    public void act(int choice) {
        Dialog.clear();
        if ((choice == -1) || (choice == 0)) {
            Dialog.addText(GameStrings.gameTitle);
            Dialog.addText(GameStrings.versionLabel);
            Dialog.addText(GameStrings.copyrightText);
            Dialog.addText(GameStrings.firstCreditName);
            Dialog.addText(GameStrings.secondCreditName);
            Dialog.addText(GameStrings.websiteUrl);
            Dialog.addOption(" Back", -1);
        }
    }
}
