public final class LanternItem extends Thing {
   public LanternItem(int size) {
      init();
      setQuantity(size);
   }

   public void setQuantity(int q) {
      super.setQuantity(q);

      switch (q) {
         case 2:
         {
            name = "Viable Axe";
            altIcon = ImageBank.getHammerIcon();
            break;
         }
         case 3:
         {
            name = "Battleaxe";
            altIcon = ImageBank.getHammerIcon();
            break;
         }
         default:
         {
            quantity = 1;
            name = "Crude Axe";
            altIcon = ImageBank.getHammerIcon();
            break;
         }
      }
   }

   public void init() {
        super.resetState();
        name = "Axe";
        kind = 22;
    }

    public boolean isWieldable() {
        return true;
    }

    public int getAttackBonus(Unit holder, Unit toUse) {
        if(this.holder == null) return 0;
        else return 3 + (2 * quantity);
   }
   public int getDefenseBonus(Unit holder, Unit toUse) {
        if(this.holder == null) return 0;
      else return 1;
    }
}
