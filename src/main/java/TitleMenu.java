/**
 * Drives the title menu by choice codes. -1 or 0 shows the main options. 1 lists difficulties as
 * codes 101–103, and a code above 100 stores the difficulty and asks for a character. 12 or 11
 * starts a new game with argument 1 or 2 behind a loading screen, and 2, 3, 4 and 9 open submenus.
 * Any other code, including 5 for Quit, exits the game.
 */
final class TitleMenu implements MenuHandler {
    public void act(int choice) {
        Dialog.clear();
        Dialog.titleMode = true;

        if(choice == -1 || choice == 0) {
            ImageBank.loadGroup(36);
            ImageBank.loadGroup(26);
            Dialog.setImage(ImageBank.titleImage());
            Dialog.addText("Kamyran\'s Eye");
            Dialog.addText(" ");
            Dialog.addOption(" New Game", 1);
            Dialog.addOption(" View Intro", 3);
            Dialog.addOption(" Load Game", 2);
            Dialog.addOption(" Help", 9);
            Dialog.addOption(" About", 4);
            Dialog.addOption(" Quit", 5);
            return;
        }

        // 111 is tested before the branch for codes above 100, which would otherwise treat it as
        // difficulty 11. It starts a game with argument 78.
        if(choice == 111) {
            Dialog.close();
            game.new_game(78);
            return;
        }

        if(choice == 1) {
            Dialog.setImage(ImageBank.difficultyImage());
            Dialog.addText("Difficulty:");
            Dialog.addOption(" Back", 0);
            int level = 1;
            while(level <= 3) {
                Dialog.addOption("  " + game.diff2name(level), 100 + level);
                ++level;
            }

            return;
        }

        // The difficulty is choice - 100, e.g. 102 gives 2. Back on the character screen sends 1,
        // which redisplays the difficulty list.
        if(choice > 100) {
            game.difficulty = choice - 100;
            ImageBank.loadGroup(26);
            Dialog.setImages(new int[]{ImageBank.femaleImage(), ImageBank.maleImage()});
            Dialog.addText("Character: ");
            Dialog.addOption(" Back", 1);
            Dialog.addOption("  Female", 12);
            Dialog.addOption("  Male", 11);
            return;
        }

        // The loading screen is drawn and the screen updated before new_game runs.
        if(choice == 12) {
            Dialog.close();
            Dialog.open(new LoadingScreen());
            game.draw();
            game.screen.update();
            game.new_game(1);
            return;
        }

        if(choice == 11) {
            Dialog.close();
            Dialog.open(new LoadingScreen());
            game.draw();
            game.screen.update();
            game.new_game(2);
            return;
        }

        if(choice == 2) {
            Dialog.open(new LoadMenu());
            return;
        }

        if(choice == 3) {
            Dialog.open(new IntroStory());
            return;
        }

        if(choice == 4) {
            Dialog.open(new AboutScreen());
            return;
        }

        if(choice == 9) {
            Dialog.open(new HelpScreen());
            return;
        }

        // Reached for 5 and for every code not handled above.
        game.exit();
    }
}
