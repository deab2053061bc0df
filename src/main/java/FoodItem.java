/**
 * A consumable item whose variant, clamped to 1–5, sets its quantity, price and name. Using it
 * applies an effect that depends on the variant to the eater and marks the item used up.
 */
public final class FoodItem extends Thing {
    public FoodItem() {
        this.initFood();
    }

    public FoodItem(int variant) {
        this.initFood();
        // Out-of-range variants are clamped, so 0 becomes 1 and 9 becomes 5.
        if(variant < 1) {
            variant = 1;
        }

        if(variant > 5) {
            variant = 5;
        }

        this.quantity = variant;
        // The price rises by 6 per step: variant 1 costs 20 and variant 5 costs 44.
        this.price = 20 + (this.quantity - 1) * 6;
        this.name = foodNameFor(this.quantity);
    }

    public void initFood() {
        super.resetState();
        this.name = "Food";
        this.kind = 13;
        this.iconOverride = ImageBank.foodImage();
    }

    /**
     * Any value other than 2 to 5 falls through to the default name, and that includes 1.
     */
    public static String foodNameFor(int variant) {
        switch(variant) {
        case 2:
            return "Apple";
        case 3:
            return "Bread";
        case 4:
            return "Some Liquid";
        case 5:
            return "Chocolate";
        default:
            return "Bottle of Water";
        }
    }

    public boolean isConsumable() {
        return true;
    }

    public void use(Combatant eater) {
        this.applyEffect(eater);
    }

    public void applyEffect(Combatant eater) {
        // The effect length grows with quantity: 5 turns for variant 1 and 17 for variant 5.
        int turns = 2 + this.quantity * 3;
        // Variant 1 clears bleeding, variant 4 applies it and variant 5 heals 5. Variants 2 and 3
        // only set the effect turns.
        if(this.quantity == 1) {
            eater.clearBleed();
        }

        if(this.quantity == 4) {
            eater.applyBleed();
        }

        if(this.quantity == 5) {
            eater.heal(5);
        }

        eater.setEffectTurns(turns);
        // usedUp is set after every use, whatever the variant.
        this.usedUp = true;
    }
}
