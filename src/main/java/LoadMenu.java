/**
 * Handles the load menu. Choice -1 or 0 builds the slot list. A choice from 621 to 629 loads slot
 * choice - 620 and shows success or failure, and choice 1 closes two dialog levels. The static
 * message is cleared before each load, so the failure screen shows only text stored in it during
 * that load.
 */
public final class LoadMenu implements MenuHandler {
    public static String message;

    public void act(int choice) {
        Dialog.clear();
        if(choice == -1 || choice == 0) {
            // With a leader present, its sprite is shown. Otherwise image group 26 is loaded first
            // and the female and male images are shown.
            if(game.session.getLeader() != null) {
                Dialog.setImages(new int[]{game.session.getLeader().spriteIndex, ImageBank.loadMenuImage(), ImageBank.menuFrameImage()});
            }
            else {
                ImageBank.loadGroup(26);
                Dialog.setImages(new int[]{ImageBank.femaleImage(), ImageBank.maleImage(), ImageBank.loadMenuImage(), ImageBank.menuFrameImage()});
            }

            Dialog.addText("Load:");
            Dialog.addOption(" Back", -1);
            // Option codes 621 to 625 map to slots 1 to 5 through choice - 620. Each label shows
            // the formatted timestamp of that slot's storage key.
            Dialog.addOption(" Slot 1 " + Rng.formatTimestamp(game.screen.storage_timestamp("p1_1")), 621);
            Dialog.addOption(" Slot 2 " + Rng.formatTimestamp(game.screen.storage_timestamp("p2_1")), 622);
            Dialog.addOption(" Slot 3 " + Rng.formatTimestamp(game.screen.storage_timestamp("p3_1")), 623);
            Dialog.addOption(" Slot 4 " + Rng.formatTimestamp(game.screen.storage_timestamp("p4_1")), 624);
            Dialog.addOption(" Slot 5 " + Rng.formatTimestamp(game.screen.storage_timestamp("p5_1")), 625);
        }
        else {
            if(choice > 620 && choice < 630) {
                LoadMenu.message = "";
                if(game.load(choice - 620)) {
                    Dialog.setImage(ImageBank.successImage());
                    Dialog.addText("Loaded");
                    // After a success, Back sends 1, which closes two dialog levels. After a
                    // failure it sends 0, which redisplays the slot list.
                    Dialog.addOption(" Back", 1);
                }
                else {
                    Dialog.setImage(ImageBank.failureImage());
                    Dialog.addText("Load failed");
                    if(LoadMenu.message != null) {
                        Dialog.addText(LoadMenu.message);
                    }
                    Dialog.addOption(" Back", 0);
                }

                return;
            }

            // Any other choice leaves the dialog in its cleared state.
            if(choice != 1) {
                return;
            }

            // The two closes remove this menu and the dialog level beneath it.
            Dialog.close();
            Dialog.close();
        }
    }
}
