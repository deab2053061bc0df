/**
 * Base item holding position, owner inventory, holder, icons, quantity and price, with capability
 * queries that subclasses override; here only take and drop answer true. act is the item's dialog:
 * it first performs the chosen action (take, drop, sell, buy, unequip, use) and then, unless it
 * returned, redraws the item with the options its owner and holder allow. save and load keep only
 * the position and whether the leader holds it.
 */
public class Thing implements Locatable, MenuHandler, Persistable {
  int slot;
  Coord position;
  String name;
  public Inventory owner;
  public Combatant holder;
  public boolean usedUp;
  public int defaultIcon;
  public int iconOverride;
  public int altIcon;
  public int quantity;
  public int price;
  public int kind;
  public boolean stackable;

  public Coord getTile() {
    return position;
  }

  public void setTile(Coord pos) {
    position = pos;
  }

  public boolean isAt(Coord pos) {
    return position.sameAs(pos);
  }

  public Thing() {
    this.resetState();
  }

  public void resetState() {
    this.name = "Thing";
    this.position = new Coord(0, 0);
    this.owner = null;
    this.holder = null;
    this.defaultIcon = -1;
    this.iconOverride = -1;
    this.altIcon = -1;
    this.quantity = 1;
    this.usedUp = false;
    this.price = 40;
    this.stackable = false;
  }

  /**
   * Kinds 2, 3, 4, 11, 12, 20 and 22 block movement; every other kind, including the default 0
   * when kind is never set, is passable.
   */
  public boolean isPassable() {
    if (this.kind == 2) {
      return false;
    }
    if (this.kind == 3) {
      return false;
    }
    if (this.kind == 4) {
      return false;
    }
    if (this.kind == 11) {
      return false;
    }
    if (this.kind == 12) {
      return false;
    }
    if (this.kind == 22) {
      return false;
    }
    if (this.kind == 20) {
      return false;
    }
    return true;
  }

  public void setQuantity(int i) {
    this.quantity = i;
    // Price tracks quantity as a base 40 plus 40 per unit, so quantity 3 gives 160.
    this.price = 40 + (this.quantity * 40);
  }

  public void notifyHolder() {
    if (this.holder == null) {
      return;
    }
    this.holder.unequipItem(this);
  }

  public void onHolderSet(Combatant owner) {}

  public void onHolderClear(Combatant owner) {}

  public boolean isTakeable() {
    return true;
  }

  public boolean canDrop() {
    return true;
  }

  public boolean isCastable() {
    return false;
  }

  public boolean isConsumable() {
    return false;
  }

  public boolean isWieldable() {
    return false;
  }

  public boolean isWearable() {
    return false;
  }

  public boolean isHelmet() {
    return false;
  }

  public boolean isShield() {
    return false;
  }

  public int getAttackBonus(Unit source, Unit target) {
    return 0;
  }

  public int getDefenseBonus(Unit source, Unit target) {
    return 0;
  }

  /**
   * Buying costs price plus half (integer division), clamped to 20..9999; price 40 gives 60, while
   * price 10 gives 15 and is raised to 20.
   */
  public int buyPrice() {
    int i = this.price + (this.price / 2);
    if (i <= 20) {
      return 20;
    }
    if (i > 9999) {
      return 9999;
    }
    return i;
  }

  /**
   * Selling pays the raw price clamped to 10..8888, so an item of price 40 sells for 40 but buys
   * for 60.
   */
  public int sellPrice() {
    if (this.price <= 10) {
      return 10;
    }
    if (this.price > 8888) {
      return 8888;
    }
    return this.price;
  }

  public String extraLine() {
    return null;
  }

  public void onEquip() {}

  public void use(Combatant c) {
    applyEffect(c);
  }

  public void applyEffect(Combatant c) {}

  /**
   * On overload the message stays in the dialog and false tells the caller to stop; otherwise the
   * leader picks the item up.
   */
  private boolean tryPickUp() {
    if (game.session.getLeader().inventory.isOverloaded()) {
      Dialog.setImage(ImageBank.fullInventoryIcon());
      Dialog.addText(" You can't carry any more.");
      Dialog.addOption("  Back", 0);
      return false;
    }
    game.session.getLeader().pickUpItem(this);
    return true;
  }

  protected String castLabel() {
    return "  Cast";
  }

  public void act(int i) {
    Dialog.clear();
    // The item installs itself as the dialog handler before acting, so text added below forms this
    // item's screen.
    Dialog.open(this);
    if (i == 1) {
      if (!tryPickUp()) {
        return;
      }
      Dialog.close();
      return;
    } else if (i == 2) {
      game.session.getLeader().dropItem(this);
      Dialog.close();
      return;
    } else if (i == 3) {
      // Gold changes only when moveToParent reports success; the same holds for buying.
      if (this.owner.moveToParent(this)) game.session.getLeader().gold += sellPrice();
      Dialog.close();
      return;
    } else if (i == 4) {
      // The overload check comes before the gold check, and both leave the dialog open with a Back
      // option.
      if (game.session.getLeader().inventory.isOverloaded()) {
        Dialog.setImage(ImageBank.fullInventoryIcon());
        Dialog.addText(" You can't carry any more.");
        Dialog.addOption("  Back", 0);
        return;
      }
      if (game.session.getLeader().gold < buyPrice()) {
        Dialog.addText(this.name);
        Dialog.addText(" You'd need " + buyPrice());
        Dialog.addText(" You have   " + game.session.getLeader().gold);
        Dialog.addOption(" Back", 0);
        return;
      }
      if (this.owner.moveToParent(this)) game.session.getLeader().gold -= buyPrice();
      Dialog.close();
      return;
    } else if (i == 10) {
      // Code 10 unequips and then falls through to redraw the item screen.
      if (this.holder == null) {
        return;
      }
      this.holder.unequipItem(this);
    }
    // Code 11 uses the item by handing it to the leader's addItem; an environment item that is
    // neither consumable nor castable is picked up first, and a failed pickup stops here. A usedUp
    // item closes the dialog instead of being redrawn.
    if (i == 11) {
      if (this.holder != null) {
        return;
      }
      if (this.owner == game.environment) {
        if (!isConsumable()) {
          if (!isCastable()) {
            if (!tryPickUp()) return;
          }
        }
      }
      game.session.getLeader().addItem(this);
      if (this.usedUp) {
        Dialog.close();
        return;
      }
    }
    int[] imageRef = null;
    int iconIndex;
    // iconOverride wins over altIcon, which wins over defaultIcon; -1 marks an unset icon.
    if (iconOverride == -1) {
      if (altIcon == -1) iconIndex = defaultIcon;
      else iconIndex = altIcon;
    } else iconIndex = iconOverride;
    // The chosen icon replaces slot 0 of the array from Dialog.iconData.
    imageRef = Dialog.iconData(this);
    imageRef[0] = iconIndex;
    Dialog.setImages(imageRef);
    String symbol = (this.holder != null) ? "{" : " ";
    String amountLabel = "";
    // For special kinds in the leader's inventory the title shows the matching count, e.g.
    // name(3), but only when more than one exists.
    if (this.owner == game.session.getLeader().inventory) {
      if (ItemFactory.isSpecialKind(this.kind) == true) {
        int amountAvailable = this.owner.countMatching(this.kind, this.quantity);
        if (amountAvailable > 1) {
          amountLabel = "(" + amountAvailable + ")";
        }
      }
    }
    Dialog.addText(symbol + this.name + amountLabel);
    String str = this.extraLine();
    if (str != null) {
      Dialog.addText(str);
    }
    Dialog.addOption(" Back", -1);
    if (this.owner == game.environment) {
      if (isTakeable()) {
        Dialog.addOption("  Take", 1);
      }
    }
    // With a nested owner only Sell (the leader's own items) or Buy (anything else) is offered,
    // and the method ends before any use or drop option.
    if (this.owner.isNested()) {
      if (this.owner == game.session.getLeader().inventory) {
        Dialog.addOption("  Sell for " + sellPrice(), 3);
      } else {
        Dialog.addOption("  Buy for " + buyPrice(), 4);
      }
      return;
    }
    // Held items in the leader's inventory offer removal with code 10; castables also keep their
    // Cast option.
    if (this.owner == game.session.getLeader().inventory) {
      if (this.holder != null) {
        if (isWieldable()) {
          Dialog.addOption("  Unwield", 10);
        }
        if (isCastable()) {
          Dialog.addOption(castLabel(), 11);
        }
        if (isWearable()) {
          Dialog.addOption("  Remove", 10);
        }
        if (isHelmet()) {
          Dialog.addOption("  Remove", 10);
        }
        if (isShield()) {
          Dialog.addOption("  Remove", 10);
        }
      }
    }
    // Unheld items in the leader's inventory or the environment offer their use options, all under
    // code 11.
    if (this.holder == null) {
      if ((this.owner == game.session.getLeader().inventory) || (this.owner == game.environment)) {
        if (isConsumable()) {
          Dialog.addOption("  Consume", 11);
        }
        if (isWieldable()) {
          Dialog.addOption("  Wield", 11);
        }
        if (isCastable()) {
          Dialog.addOption(castLabel(), 11);
        }
        if (isWearable()) {
          Dialog.addOption("  Wear", 11);
        }
        if (isHelmet()) {
          Dialog.addOption("  Wear", 11);
        }
        if (isShield()) {
          Dialog.addOption("  Wear", 11);
        }
      }
    }
    // onEquip runs on every redraw that gets this far, whether or not the item is held.
    this.onEquip();
    // Environment items never get a Drop option.
    if (this.owner == game.environment) {
      return;
    }
    if (canDrop()) {
      Dialog.addOption("  Drop", 2);
    }
  }

  /**
   * Writes the position and a held-by-leader flag; load reads them in the same order and re-adds
   * held items to the leader.
   */
  public boolean save(SaveStream writeTo) {
    this.position.save(writeTo);
    if (this.holder == game.session.getLeader()) {
      writeTo.writeBoolean(true);
    } else {
      writeTo.writeBoolean(false);
    }
    return true;
  }

  public boolean load(SaveReader readFrom) {
    this.position.load(readFrom);
    if (readFrom.readBoolean()) {
      game.session.getLeader().addItem(this);
    }
    return true;
  }
}
