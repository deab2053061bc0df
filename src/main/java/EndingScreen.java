// The ending screens: the ending text, the score, then back to the title menu.
final class EndingScreen implements MenuHandler {
    /**
     * Selects the ending text, 1 to 4. Any other value shows no text but still offers Continue.
     */
    private int id;

    public EndingScreen(int id) {
        this.id = id;
    }

    public void act(int choice) {
        Dialog.clear();
        if ((choice == -1) || (choice == 0)) {
            if (id == 1) {
                Dialog.addText(GameStrings.endingTunnelText);
            } else if (id == 2) {
                Dialog.addText(GameStrings.endingWizardText);
                Dialog.addText(GameStrings.endingMadmenText);
            } else if (id == 3) {
                Dialog.addText(GameStrings.artifactTakeText);
            } else if (id == 4) {
                Dialog.addText(GameStrings.artifactShatterText);
                Dialog.addText(GameStrings.artifactVanishText);
            }
            // Continue sends choice 2, which clears the ending text and shows the congratulations
            // and score lines before calling game.score().
            Dialog.addOption(GameStrings.continueSuffix, 2);
        } else if (choice == 2) {
            Dialog.addText(GameStrings.congratulationsTitle);
            Dialog.addText(GameStrings.gameEndReachedText);
            Dialog.addText(GameStrings.scoreLabel);
            game.score();
        } else if (choice == 1) {
            Dialog.close();
            Dialog.open(new TitleMenu());
        }
    }
}
