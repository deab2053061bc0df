/**
 * A drinkable item whose quantity indexes Spells.POTION_IDS. The sized constructor clamps the
 * index, names the potion after its spell and prices it. use skips spells 1 and 4 on a full-health
 * target, and applyEffect casts the spell, marks the potion used up and closes the dialog three
 * times.
 */
public final class Potion extends Thing {
    public Potion() {
        init();
    }
    public Potion(int size) {
        init();

       if(size >= Spells.POTION_IDS.length) size = Spells.POTION_IDS.length - 1;

     name = "Potion " + Spells.spellName(Spells.POTION_IDS[size]);
        this.quantity = size;
        // Index 0 costs 60 and index 2 costs 160.
        price = 10 + ((this.quantity + 1) * 50);
    }

    public void init() {
        super.resetState();
        name = "Potion";
        kind = 15;
        iconOverride = ImageBank.potionIcon();
    }
   protected String castLabel() {
      return "  Drink";
   }

    public boolean isCastable() {
        return true;
    }

    public void use(Combatant victim)
    {
    if(Spells.POTION_IDS[this.quantity] == 1) {
            if (victim.isFullHealth()) return;
            applyEffect(victim);
        }
        else if(Spells.POTION_IDS[this.quantity] == 4) {
            if (victim.isFullHealth()) return;
            applyEffect(victim);
        }
        else applyEffect(victim);
    }

    public void applyEffect(Combatant victim) {
      Spells.castSpell(victim, Spells.POTION_IDS[this.quantity]);
        usedUp = true;

        Dialog.close();
        Dialog.close();
        Dialog.close();
   }
}
