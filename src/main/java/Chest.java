/**
 * A unit whose spriteIndex doubles as its state: the chest sprite while closed, the opened sprite,
 * or -1 once emptied. canAffect, which act also runs, either drops loot and empties the chest or
 * shows it opened. Later tries on an opened chest count up and empty it past a random threshold.
 * dropItem picks its loot from the kind of the current sector's owner tile.
 */
public final class Chest extends Unit {
   public boolean canOpen;
   int timesOpened = 0;

   public Chest() {
      resetState();
      name = "Chest";
      active = true;
      canOpen = true;
      spriteIndex = ImageBank.chestSprite();
      unitType = 420;
   }

   public void onLoaded() {

   }
   /**
    * Only empty() sets -1, so this turns false once the chest is emptied, and that then blocks
    * canSwapWith and canAffect.
    */
   public boolean canMove() {
      if (spriteIndex > -1) return true;
      else return false;
   }

   public boolean canSwapWith(Unit other, int dir) {
      if (!canMove()) return false;
      if (isEmptied()) return false;
      else return true;
   }

   public void dropItem() {
      Tile currTile = game.currentSector.owner;
      int kind = 0;
      // A leader home layer of 0 reads the tile's surface kind and any other layer reads its kind;
      // with no owner tile, kind stays 0.
      if (game.session.getLeader().homePosition.layer != 0) {
         if(currTile != null) kind = currTile.kind;
      } else {
         if(currTile != null) kind = currTile.surfaceKind;
      }

      Thing newThing;
      switch(kind) {
         case Overworld.KIND_TOWER:
            if(Rng.next() % 2 == 0) newThing = ItemFactory.createIngredient((Rng.next() % 11) + 1);
            else newThing = ItemFactory.createRandomItem(((Rng.next() % 7) + 1), null, -1);
            break;
         case Overworld.KIND_ANT_HIVE:
            newThing = ItemFactory.createIngredient(6);
            break;
         default:
            if(Rng.next() % 5 == 0) newThing = ItemFactory.createWeightedItem(((Rng.next() % 3) + 1), null, -1);
            else newThing = ItemFactory.createRandomItem(((Rng.next() % 5) + 1), null, -1);
            break;
      }

      newThing.setTile(position.copy());
      game.environment.add(newThing);
   }

   public void open() {
      spriteIndex = ImageBank.openedChestSprite();
   }
   public boolean isEmptied() {
      if (this.spriteIndex == ImageBank.openedChestIndex()) {
         return true;
      }
      return false;
   }
   public void empty() {
      spriteIndex = -1;
   }

   public boolean canAffect(Unit other, int dir) {
      if (!canOpen) return false;
      if (!canMove()) return false;
      if (isEmptied()) {
         timesOpened++;

         // The threshold is rolled again on each call: with timesOpened at 5 and a roll of 1, 5 >
         // 4 and the chest empties.
         if (timesOpened > (3 + (Rng.next() % 5))) {
            empty();
         }
         return false;
      }

      if(Rng.next() % 4 == 0) {
         dropItem();
         empty();
      } else {
         open();
      }

      return false;
   }

   public void act(int choice) {
      canAffect(null, 0);
      Dialog.close();
   }
}
