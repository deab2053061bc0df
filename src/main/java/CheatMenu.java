public final class CheatMenu extends Thing {
    public CheatMenu() {
        initialize();
    }

    public void initialize() {
        super.resetFields();
        title = "Cheat";
        kind = 14;
        menuIcon = ImageBank.getMenuIcon();
    }

    public void onAction(int choice) {
        Dialog.clear();
        Dialog.modal = true;

        if (choice == 901) {
            game.session.player().advanceLevel();
            game.session.player().heal(999);
            choice = 0;
        }

        if (choice == 902) {
            if (game.session.player().isParalyzed()) {
                game.session.player().wakeUp();
            } else {
                game.session.player().paralyze();
            }
            choice = 0;
        }

        if (choice == 903) {
            game.session.player().gold += 100;
            choice = 0;
        }

        if (choice == 904) {
            game.session.player().gold -= 100;
            choice = 0;
        }

        if (choice == 905) {
            game.world.revealMap(20, 20, 20);
            choice = 0;
        }

        if (choice == 906) {
            game.currentSector.lockCount = 0;
            Dialog.close();
            Dialog.close();
            Dialog.close();
            return;
        }

        if (choice == 907) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            return;
        }

        if (choice == 908) {
            Spells.castSpell(game.session.player(), 101);
            Dialog.close();
            Dialog.close();
            Dialog.close();
            return;
        }

        if (choice == -1 || choice == 0) {
            Dialog.setIcon(ImageBank.cheatIcon);
            Dialog.addLine("Cheat");
            Dialog.addLine("No guaranties");

            Dialog.addOption(" Back", -1);
            Dialog.addOption(" increase level", 901);
            Dialog.addOption(" toggle invincible", 902);
            Dialog.addOption(" give 100 gold", 903);
            Dialog.addOption(" take 100 gold", 904);
            Dialog.addOption(" show map", 905);
            Dialog.addOption(" unlock", 906);
            Dialog.addOption(" dissolve", 908);

            int i = 0;
            while (i < game.world.townCount()) {
                Sector s = game.world.getSector(i);
                Dialog.addOption(s.label, i + 10);
                i = i + 1;
            }
            Dialog.addOption("  Kobold", 1111);
            Dialog.addOption("  Expedition", 2222);
        } else if (choice >= 10 && choice <= 900) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            Coord sectorPos = game.world.getSector(choice - 10).entrance;
            game.teleport(sectorPos);
        } else if (choice == 1111) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            game.teleport(game.world.kobold);
        }
        if (choice == 2222) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            game.teleport(game.world.expedition);
        }
    }
}
