/**
 * Runs the save menu. A choice of -1 or 0 lists five slots with their stored timestamps, each
 * option carrying code 610 plus its slot number. A later choice in that range saves to slot choice
 * minus 610 and reports the result.
 */
public final class SaveMenu implements MenuHandler {
    public void act(int choice) {
        Dialog.clear();
        if(choice == -1 || choice == 0) {
            Dialog.setImages(new int[]{game.session.getLeader().spriteIndex, ImageBank.saveMenuImage(), ImageBank.menuFrameImage()});
            Dialog.addText("Save:");
            Dialog.addOption(" Back", -1);
            // Reads key "p1_1", the first key that a SaveReader built with base key "p1_" would
            // fetch.
            Dialog.addOption(" Slot 1 " + Rng.formatTimestamp(game.screen.storage_timestamp("p1_1")), 611);
            Dialog.addOption(" Slot 2 " + Rng.formatTimestamp(game.screen.storage_timestamp("p2_1")), 612);
            Dialog.addOption(" Slot 3 " + Rng.formatTimestamp(game.screen.storage_timestamp("p3_1")), 613);
            Dialog.addOption(" Slot 4 " + Rng.formatTimestamp(game.screen.storage_timestamp("p4_1")), 614);
            Dialog.addOption(" Slot 5 " + Rng.formatTimestamp(game.screen.storage_timestamp("p5_1")), 615);
        }
        else {
            // Accepts codes 611 to 619, so 613 saves slot 3; any other choice leaves the dialog
            // cleared and empty.
            if(choice > 610 && choice < 620) {
                if(game.save(choice - 610)) {
                    Dialog.setImage(ImageBank.successImage());
                    Dialog.addText("Saved");
                    Dialog.addOption(" Back", -1);
                }
                else {
                    Dialog.setImage(ImageBank.failureImage());
                    Dialog.addText("Save failed");
                    // Both Back codes, -1 here and 0, redisplay the slot list.
                    Dialog.addOption(" Back", 0);
                }

                return;
            }

            return;
        }
    }
}
