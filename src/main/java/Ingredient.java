/**
 * An item whose quantity holds an ingredient id, not a count: ids 1 to 6 are plants and creature
 * parts, and 7 to 11 are stones. The id constructor derives price, name and icon from the id.
 * applyEffect turns the id into healing or damage before marking the item used up. The static
 * arrays group ids for callers, and isPremium and isCommon classify an id.
 */
public final class Ingredient extends Thing {
    public static final int[] PRIMARY_IDS = new int[]{1, 2, 3, 4, 5};
    public static final int[] SECONDARY_IDS = new int[]{7, 8, 9, 10, 11};
    /**
     * Unlike the other stone lists this one leaves out 7, so quartz is never premium.
     */
    public static final int[] PREMIUM_IDS = new int[]{8, 9, 10, 11};
    public static final int[] TERTIARY_IDS = new int[]{7, 8, 9, 10, 11};
    public static final int[] RARE_IDS = {4, 7};

    /**
     * Compares the id, not an amount, with 7, the quartz id.
     */
    public boolean isQuartz() {
        if (quantity == 7)return true;
        return false;
    }
   public boolean isPremium() {
      for(int i = 0; i < PREMIUM_IDS.length; i++) {
         if(quantity == PREMIUM_IDS[i]) return true;
      }

      return false;
   }

    /**
     * Ids outside 1 to 11 give "Invalid"; the id constructor calls this for its name.
     */
    public static String nameFor(int ingredient) {
        String name;

        switch (ingredient) {
            case 1:
                name = "Fairystar";
                break;
            case 2:
                name = "Heaven's Bud";
                break;
            case 3:
                name = "Sunthorn";
                break;
            case 4:
                name = "Mushroom";
                break;
            case 5:
                name = "Bat eyes";
                break;
            case 6:
                name = "Ant egg";
                break;
            case 7:
                name = "Quartz";
                break;
            case 8:
                name = "Malachite";
                break;
            case 9:
                name = "Obsidian";
                break;
            case 10:
                name = "Tourmaline";
                break;
            case 11:
                name = "Carnelian";
                break;
            default:
                name = "Invalid";
                break;
        }

        return name;
    }

    /**
     * Leaves the id as resetState sets it, with name Plant and kind 19 from init.
     */
    public Ingredient() {
        init();
    }

    public Ingredient(int ingredient) {
      init();
      this.quantity = ingredient;

        // Price grows by 30 per id: id 1 costs 40 and id 11 costs 340.
        price = 10 + this.quantity * 30;

        ImageBank.loadGroup(74);

        switch (this.quantity) {
            case 1:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.fairystarIcon();
                defaultIcon = iconOverride;
                break;
            case 2:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.heavensBudIcon();
                defaultIcon = iconOverride;
                break;
            case 3:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.sunthornIcon();
                defaultIcon = iconOverride;
                break;
            case 4:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.mushroomIcon();
                defaultIcon = iconOverride;
                break;
            case 5:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.batEyesIcon();
                defaultIcon = iconOverride;
                break;
            case 6:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.antEggIcon();
                defaultIcon = iconOverride;
                break;
            case 7:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.quartzIcon();
                defaultIcon = iconOverride;
                break;
            case 8:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.malachiteIcon();
                defaultIcon = iconOverride;
                break;
            case 9:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.obsidianIcon();
                defaultIcon = iconOverride;
                break;
            case 10:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.tourmalineIcon();
                defaultIcon = iconOverride;
                break;
            case 11:
                name = Ingredient.nameFor(this.quantity);
                iconOverride = ImageBank.carnelianIcon();
                defaultIcon = iconOverride;
                break;
            // An unknown id still keeps its price, e.g. 12 gives 370, but is named error rather
            // than nameFor's Invalid.
            default:
                iconOverride = ImageBank.errorIcon();
                name = "error";
                break;
        }
    }

    /**
     * Any id of 6 or below counts as common, including 0 and negatives.
     */
    public boolean isCommon() {
        if(quantity > 6) return false;
        return true;
    }
   public void applyEffect(Combatant toUse) {
      // Ids 2 and 6 heal four times the id (8 and 24); every other id deals twice the id as
      // damage, e.g. id 11 deals 22.
      if(this.quantity == 2 || this.quantity == 6) {
         toUse.heal(4 * this.quantity);
      } else {
         toUse.takeDamage(2 * this.quantity);
      }

      usedUp = true;
   }

    /**
     * Name and kind are set after resetState so they apply on top of whatever it resets.
     */
    public void init() {
        super.resetState();
        name = "Plant";
        kind = 19;
    }
}
