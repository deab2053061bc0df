/**
 * A town resident with a random sprite and one of two behavior lists. act picks a dialogue line
 * from the town influence at the leader's home, the sprite, story flags and the round count. Every
 * branch offers a single Goodbye option with code -1.
 */
public final class Townsman extends Combatant {
    public Townsman() {
        resetState();
        state = 1;
        // Remainder 0 falls to the default, so each of the four sprites has roughly even odds.
        switch(Rng.next() % 4) {
        case 1:
            spriteIndex = ImageBank.commonerImage();
            break;
        case 2:
            spriteIndex = ImageBank.laborerImage();
            break;
        case 3:
            spriteIndex = ImageBank.craftsmanImage();
        	break;
        default:
            spriteIndex = ImageBank.burgherImage();
        }

        name = "Man";
        // Half of the residents get a list that can attack and flee when outmatched, and the rest
        // get one that flees. Both lists end in wandering.
        if(Rng.next() % 2 == 0) {
            behaviors = new TurnAction[]{
                new AdjacentAttackAction(),
                new RandomEncounter(),
                new FleeWhenOutmatchedAction(),
                new MoveAction(),
                new TargetLinker(),
                new RandomEncounter(),
                new RandomEncounter(),
                new RandomEncounter(),
                new WanderAction()
            };
        }
        else {
            behaviors = new TurnAction[]{
                new RandomEncounter(),
                new FleeAction(),
                new RandomEncounter(),
                new RandomEncounter(),
                new RandomEncounter(),
                new WanderAction()
            };
        }
    }

    public void act(int choice) {
        Dialog.clear();
        Dialog.setImage(spriteIndex);
        // A kind-1 influence below 50 at the leader's home position takes priority over every
        // other line.
        if(game.world.fog.getInfluence(1, game.session.getLeader().homePosition) < 50) {
            Dialog.addText(" We already lost so many to the attacks. We won't hold out much longer.");
            Dialog.addOption(" Goodbye.", -1);
        }
        else if(spriteIndex == ImageBank.defenderImage()) {
            // A defender gives one of two lines at random.
            if(Rng.next() % 2 == 0) {
                Dialog.addText("I hope the other cities still withstand.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else {
                Dialog.addText(" They outnumber us so much - if we were their main target we'd be dead already.");
                Dialog.addOption(" Goodbye.", -1);
            }
        }
        else if(spriteIndex == ImageBank.sageImage()) {
            Dialog.addText("" + GameStrings.obeliskLocationHintText + "");
            Dialog.addOption(" Goodbye.", -1);
        }
        else if(spriteIndex == ImageBank.mercenaryImage()) {
            // Half the time the mercenary gives the amazon line. Otherwise the knight rumour
            // appears only when roundCount - 200 exceeds alarmTurn and the knight lives; e.g. with
            // alarmTurn 100 and round 350, 150 > 100 passes. After the knight is slain the
            // congratulation is shown, and otherwise the generic line.
            if(Rng.next() % 2 == 0) {
                Dialog.addText("They say the amazons make the best swords.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else if(game.roundCount - 200 > game.world.alarmTurn && !StoryFlags.blackKnightSlain) {
                Dialog.addText("They say that one of the wizards hired some invincible black knight. The knight supposedly betrayed his whole order for a part of whatever they are after.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else if(StoryFlags.blackKnightSlain) {
                Dialog.addText("Say, is it true that you killed that black knight? With heroes like you we might still stand a chance.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else {
                Dialog.addText("I hope we\'ll all survive this.");
                Dialog.addOption(" Goodbye.", -1);
            }
        }
        else if(spriteIndex == ImageBank.travelerImage()) {
            // When the sector has no owner or a non-town owner, the traveler gives the Noeres
            // hint. Inside a town he gives one of two warnings at random.
            if(game.currentSector.owner == null || game.currentSector.owner.kind != Overworld.KIND_TOWN) {
                Dialog.addText("The wizard in Noeres didn't go insane as the others. He should know more about those ruins.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else if(Rng.next() % 2 == 0) {
                Dialog.addText("Unless you are a well armored warrior I\'d stay away from caves. Wolves and sabertooths will ferociously defend their territory.");
                Dialog.addOption(" Goodbye.", -1);
            }
            else {
                Dialog.addText("I wonder what happens if one of the wizards actually gets the artifact or whatever they are after. I doubt they\'d regain their sense though.");
                Dialog.addOption(" Goodbye.", -1);
            }
        }
        else {
            // Fallback line for any other sprite.
            Dialog.addText("I hope we\'ll all survive this.");
            Dialog.addOption(" Goodbye.", -1);
        }
    }
}
