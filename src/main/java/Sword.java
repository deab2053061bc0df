/**
 * A sword item whose quantity picks its tier: setQuantity maps 2–5 to named variants with icons
 * and turns any other value into a Crude Sword, and attack and defense bonuses grow with quantity
 * while a holder is set.
 */
public final class Sword extends Thing {
   public Sword(int size) {
      // Reset first so that the name and icon set by setQuantity replace init's defaults.
      init();
      setQuantity(size);
   }

   public void setQuantity(int q) {
      super.setQuantity(q);

      switch (q) {
         case 2:
         {
            name = "Viable Sword";
            altIcon = ImageBank.viableSwordIcon();
            break;
         }
         case 3:
         {
            name = "Champion Blade";
            altIcon = ImageBank.championBladeIcon();
            break;
         }
         case 4:
         {
            name = "Amazon Sword";
            altIcon = ImageBank.amazonSwordIcon();
            break;
         }
         case 5:
         {
            name = "Knight Sword";
            altIcon = ImageBank.knightSwordIcon();
            break;
         }
         default:
         {
            // Sizes outside 2–5, such as 0 or 7, become 1 after the superclass stored the raw
            // value.
            quantity = 1;
            name = "Crude Sword";
            altIcon = ImageBank.crudeSwordIcon();
            break;
         }
      }
   }

   public void init() {
        super.resetState();
        name = "Sword";
        kind = 2;
    }

    public boolean isWieldable() {
        return true;
    }

    public int getAttackBonus(Unit holder, Unit toUse) {
        // Checks the holder field, not the parameter; quantity 3 gives 3 + 2 × 3 = 9.
        if(this.holder == null) return 0;
        else return 3 + (2 * quantity);
   }
   /**
    * Quantity 3 gives 2 + 3 = 5.
    */
   public int getDefenseBonus(Unit holder, Unit toUse) {
        if(this.holder == null) return 0;
      else return 2 + (quantity);
    }
}
