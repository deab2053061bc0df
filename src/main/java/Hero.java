/**
 * Combatant whose sprite is chosen from a variant number and whose combat bonuses depend on the
 * game difficulty. init sets up a new instance, while load restores home position, variant and win
 * count and then rebuilds the sprite the same way init does.
 */
public final class Hero extends Combatant {

  //
  // Appearance
  //

  int cooldown;
  int variant; // selects the appearance

  public Hero() {
    super();
  }

  /**
   * Only this constructor runs init and sets unitType to 1; the no-argument one relies on the
   * superclass constructor alone.
   */
  public Hero(final int variant_) {
    init(variant_);
    unitType = 1;
  }

  void init(final int variant_) {
    super.resetState();
    // Load the variant images
    ImageBank.loadGroup(26);

    // Generic variant info
    homePosition = new Coord(20,20);
    variant = variant_;
    chooseAppearance();
		cooldown = 0;

    // Generic statistics
		attackBonus = 15 + (3 - game.difficulty)*2;
		// Each bonus is 15 at difficulty 3 and rises by 2 for every step below it, so difficulty 1
		// gives 19.
		defenseBonus = 15 + (3 - game.difficulty)*2;
		gold = 50;
  }
  
  private void chooseAppearance() {
    // Variant 2 takes the alternate sprite; every other value uses the default one.
    switch (variant) {
      case 2: spriteIndex = ImageBank.variantAltSprite(); break;
      default: spriteIndex = ImageBank.variantSprite();
    }
  }

  //
  // Actions
  //

  public void onStart() {
    inventory.add(ItemFactory.createWeapon(getLevel(), this, -1));
    equipAllItems();
  }

  //
  // Persistence
  //

  public boolean save(final SaveStream ss) {
    // Fields are written in exactly the order load reads them: superclass state, home position,
    // variant, then wins.
    super.save(ss);
    homePosition.save(ss);
		ss.writeInt(variant);
    ss.writeInt(attacksWon);
    return true;
  }

  public boolean load(final SaveReader rs) {
    super.load(rs);
    homePosition.load(rs);
    variant = rs.readInt();
    attacksWon = rs.readInt();
    // The image group and sprite are rebuilt after reading because the sprite is derived from
    // variant rather than read back here.
    ImageBank.loadGroup(26);
    chooseAppearance();
    return true;
  }

}
