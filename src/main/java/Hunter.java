/**
 * A Combatant with state 1 and eight behaviors, RandomEncounter twice among them, whose act fills
 * the dialog for one page index. Index 0 or -1 gives the greeting, whose options carry the next
 * index 1, 2 or -1. Page 1 names a cave location through game.world.describeLocation(7), and page
 * 2 wishes luck.
 */
public final class Hunter extends Combatant {
   public Hunter() {
      resetState();
      state = 1;
      spriteIndex = ImageBank.hunterSprite();
      name = "Hunter";
      behaviors = new TurnAction[8];
      behaviors[0] = new FleeWhenWoundedAction();
      behaviors[1] = new AdjacentAttackAction();
      behaviors[2] = new RandomEncounter();
      behaviors[3] = new FleeWhenOutmatchedAction();
      behaviors[4] = new MoveAction();
      behaviors[5] = new TargetLinker();
      behaviors[6] = new RandomEncounter();
      behaviors[7] = new RandomWalkAction();
   }

   public void act(int index) {
      // Clearing first means each call shows only this page's text and options; any index above 2
      // leaves just the image.
      Dialog.clear();
      Dialog.setImage(this.spriteIndex);

       switch(index) {
           case -1:
           case 0:
               Dialog.addText(" Trying to keep out of all this mess as well, don't you?.");
               Dialog.addOption(" Would be nice.", 1);
               Dialog.addOption(" No, I'm trying to put an end to it.", 2);
               Dialog.addOption(" Goodbye.", -1);
               break;
           case 1:
               Dialog.addText(" A rock slide has blocked the pass. Those damn wizards. But there is a cave which leads to the other side somewhere " + game.world.describeLocation(7) + ".");
               Dialog.addOption(" Thanks.", -1);
               break;
           case 2:
               Dialog.addText(" Really? Well then good luck.");
               Dialog.addOption(" Goodbye.", -1);
               break;
           default:
               break;
       }
   }
}
