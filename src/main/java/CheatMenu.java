/**
 * A debug menu whose act method both builds and handles one modal dialog. Choices 901 to 905
 * change the party leader or the world, then reset the choice to 0 so the same call redraws the
 * menu. Choices 906 to 908, unit choices and portal choices close three dialog levels and then
 * return or teleport. Choice -1 or 0 lists the fixed options, one option per world unit and two
 * portal options.
 */
public final class CheatMenu extends Thing {
    public CheatMenu() {
        initialize();
    }

    /**
     * Resets inherited state before setting this entry's name, kind and icon, and the constructor
     * calls it too.
     */
    public void initialize() {
        super.resetState();
        name = "Cheat";
        kind = 14;
        iconOverride = ImageBank.getMenuIcon();
    }

    public void act(int choice) {
        // Clearing first means every call rebuilds the dialog content from scratch.
        Dialog.clear();
        Dialog.modal = true;

        if (choice == 901) {
            game.session.getLeader().advanceLevel();
            game.session.getLeader().heal(999);
            // Resetting to 0 sends control into the menu block below, so the dialog is redrawn
            // after the effect.
            choice = 0;
        }

        if (choice == 902) {
            if (game.session.getLeader().isParalyzed()) {
                game.session.getLeader().wakeUp();
            } else {
                game.session.getLeader().paralyze();
            }
            choice = 0;
        }

        if (choice == 903) {
            game.session.getLeader().gold += 100;
            choice = 0;
        }

        if (choice == 904) {
            game.session.getLeader().gold -= 100;
            choice = 0;
        }

        if (choice == 905) {
            game.world.markExplored(20, 20, 20);
            choice = 0;
        }

        if (choice == 906) {
            game.currentSector.level = 0;
            // Three closes and an early return leave without redrawing the menu.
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
            Spells.castSpell(game.session.getLeader(), 101);
            Dialog.close();
            Dialog.close();
            Dialog.close();
            return;
        }

        if (choice == -1 || choice == 0) {
            Dialog.setImage(ImageBank.cheatIcon());
            Dialog.addText("Cheat");
            Dialog.addText("No guaranties");

            Dialog.addOption(" Back", -1);
            Dialog.addOption(" increase level", 901);
            Dialog.addOption(" toggle invincible", 902);
            Dialog.addOption(" give 100 gold", 903);
            Dialog.addOption(" take 100 gold", 904);
            Dialog.addOption(" show map", 905);
            Dialog.addOption(" unlock", 906);
            Dialog.addOption(" dissolve", 908);

            int i = 0;
            // Each unit's option value is its index plus 10, so index 3 maps to 13, which the
            // range branch below turns back into index 3.
            while (i < game.world.countUnits()) {
                Tile s = game.world.unitByIndex(i);
                Dialog.addOption(s.name, i + 10);
                i = i + 1;
            }
            Dialog.addOption("  Kobold", 1111);
            Dialog.addOption("  Expedition", 2222);
        } else if (choice >= 10 && choice <= 900) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            Coord sectorPos = game.world.unitByIndex(choice - 10).position;
            game.teleport(sectorPos);
        } else if (choice == 1111) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            game.teleport(game.world.portalA);
        }
        // A separate if is enough here because 2222 matches none of the earlier branches.
        if (choice == 2222) {
            Dialog.close();
            Dialog.close();
            Dialog.close();
            game.teleport(game.world.portalB);
        }
    }
}
