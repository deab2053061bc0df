// The axe (kind 22), the fourth weapon ItemFactory makes.
public final class AxeWeapon extends Thing {
   /**
    * init must run first because it resets state and sets kind 22; setQuantity then replaces the
    * name with the grade's name.
    */
   public AxeWeapon(int size) {
      init();
      setQuantity(size);
   }

   public void setQuantity(int q) {
      super.setQuantity(q);

      // Grades 2 and 3 keep their value. Any other quantity, such as 0 or 5, is forced to 1 and
      // gives the crude axe.
      switch (q) {
         case 2:
         {
            name = GameStrings.viableAxeName;
            break;
         }
         case 3:
         {
            name = GameStrings.battleaxeName;
            break;
         }
         default:
         {
            quantity = 1;
            name = GameStrings.crudeAxeName;
            break;
         }
      }
   }

   public void init() {
        super.resetState();
        name = GameStrings.axeName;
        kind = 22;
        altIcon = ImageBank.getHammerIcon();
    }

    public boolean isWieldable() {
        return true;
    }

    /**
     * Zero until the holder field is set; after that 3 + 2 * quantity, so a grade-2 axe gives 7
     * and a battleaxe 9.
     */
    public int getAttackBonus(Unit holder, Unit toUse) {
        if(this.holder == null) return 0;
        else return 3 + (2 * quantity);
   }
   public int getDefenseBonus(Unit holder, Unit toUse) {
        if(this.holder == null) return 0;
      else return 1;
    }
}
