/*
 * Models a fighting unit: health, experience and levels, gold, three base stats raised by timed
 * bonuses, timed status counters, four equipment slots and an inventory. Each round onTurnStart
 * applies regeneration or curse and counts effects down, then takeTurn runs the behaviors. An
 * attack flows from computeAttack to attackOpponent to the target's resolveAttack, which may call
 * die; the attacker then collects experience and gold. Outcomes show through the messages array:
 * slots 0-8 hold per-direction results, slots 9-11 status icons. save and load must write and read
 * fields in the same order.
 */
import java.util.Vector;

public class Combatant extends Unit
{
  public Thing         weapon;
  public Thing         accessory;
  public Thing         charm;
  public Thing         ring;
  protected TurnAction behavior;
  /**
   * Tried in order by takeTurn until one act returns 1; null entries are skipped.
   */
  protected TurnAction behaviors[];
  protected int        health;
  public int           deathTurn;
  private int          xp;
  protected int        gold;
  /**
   * Twelve icon slots: index direction-1 (0-8) holds an attack outcome from that side, and slots
   * 9-11 are filled by addMessage; 0 marks an empty slot.
   */
  public int           messages[];
  public int           moveRange;
  /**
   * The level used by the xp code; distinct from the inherited level field that die checks.
   */
  private int          level2;
  public int           attacksWon;
  public boolean       hidden2;
  private int          lastGoldTurn;
  private int          lastXpTurn;
  private int          lastLevelTurn;
  private int          healthBefore;
  /**
   * Set by resolveAttack to the latest attacker; updateFoe moves it to lastFoe once it hides or
   * can't move.
   */
  public Combatant     incomingFoe;
  public Combatant     lastFoe;
  public Inventory     inventory;
  protected int        attackBonus;
  protected int        defenseBonus;
  public int           strength;
  public int           agility;
  public int           intellect;
  /**
   * When not 0, gainXp favours this stat code (1 strength, 2 agility, 3 intellect) for level-up
   * points.
   */
  public int           forcedStat;
  public int           burnTurns;
  public int           guardTurns;
  public int           freezeTurns;
  private int          bleedTurns;
  private int          stunTurns;
  private int          poisonTurns;
  private int          sleepTurns;
  /**
   * The sign carries the effect: positive means regeneration, negative means curse, and
   * onTurnStart moves it one step toward 0.
   */
  private int          effectTurns;
  /**
   * While this is set and can move, a sleeping combatant takes no damage.
   */
  public Combatant     guardian;
  /**
   * setLevel picks entries uniformly, so repeating a code here weights that stat.
   */
  public int           statPool[] = { 0, 1, 2 };
  public int           damageDealt;
  public int           damageToPlayer;
  private int          lastActiveTurn;
  private int          lastAttackedTurn;
  /**
   * Caps xp; it also keeps levelForXp's doubling thresholds below int overflow, topping out at
   * level 20.
   */
  static final int     MAX_XP = 9999999;

  //Overrides
  public void resetState()
  {
    super.resetState();
    active = false;
    incomingFoe = null;
    lastFoe = null;
    lastActiveTurn = 0;
    lastAttackedTurn = 0;
    damageDealt = 0;
    damageToPlayer = 0;
    bleedTurns = 0;
    stunTurns = 0;
    poisonTurns = 0;
    sleepTurns = 0;
    effectTurns = 0;
    guardian = null;
    weapon = null;
    accessory = null;
    charm = null;
    ring = null;
    inventory = new Inventory();
    behavior = null;
    behaviors = null;
    deathTurn = 0;
    // 100 is below the 120 maximum that agility 1 allows, so a fresh combatant is not at full
    // health.
    health = 100;
    // level2 survives the reset, so xp restarts at that level's threshold, e.g. level 3 gives 40.
    xp = xpForLevel(level2);
    gold = 0;
    messages = new int[12];
    strength = 1;
    agility = 1;
    intellect = 1;
    burnTurns = 0;
    guardTurns = 0;
    freezeTurns = 0;
    attackBonus = 0;
    defenseBonus = 0;
    attacksWon = 0;
    forcedStat = 0;
    moveRange = 3;
    hidden2 = false;
    // -1 marks that no gain has happened yet.
    lastGoldTurn = -1;
    lastXpTurn = -1;
    lastLevelTurn = -1;
    for (int i = 0; i < messages.length; i++)
    {
      messages[i] = 0;
    }
  }

  public int getBurnBonus()
  {
    if (burnTurns == 0) return 0;
    // Any active burn adds 5 plus the remaining turns, e.g. 3 turns give +8 strength.
    return burnTurns + 5;
  }

  public int getFreezeBonus()
  {
    // Peaks at 12 for 5 or 6 remaining turns and drops one per turn either side: 8 turns give 10,
    // 1 turn gives 8, and past 18 turns the bonus goes negative.
    if (freezeTurns == 0) return 0;
    else if (freezeTurns >= 6)
    {
      return 12 - (freezeTurns - 6);
    }
    else
    {
      return 12 - (5 - freezeTurns);
    }
  }

  public int getGuardBonus()
  {
    if (guardTurns == 0) return 0;
    // A flat 10 agility, which raises max health by 200 through getMaxHealth.
    return 10;
  }

  public int getTotalStrength()
  {
    return strength + getBurnBonus();
  }

  public int getTotalAgility()
  {
    return agility + getGuardBonus();
  }

  public int getTotalIntellect()
  {
    return intellect + getFreezeBonus();
  }

  public boolean isCombatant()
  {
    return true;
  }

  public void advanceLevel()
  {
    // Putting xp exactly on the next threshold makes gainXp(1) cross it and grant one level with
    // its stat point; gainXp ignores combatants whose type is not 0, so those only get their xp
    // raised.
    xp = xpForLevel(level2 + 1);
    gainXp(1);
  }

  public int getLevel()
  {
    return level2;
  }

  public void setLevel(int level)
  {
    // Level 0 is treated as 1.
    if (level == 0)
    {
      level = 1;
    }
    this.level2 = level;
    xp = xpForLevel(this.level2);
    // xpForLevel doubles 10 per level, which wraps to 0 from level 32 upward; 1 is used then.
    if (xp == 0)
    {
      xp = 1;
    }
    // Adds one random stat point per level on top of the current stats; they are not reset first.
    for (int i = 0; i < this.level2; i++)
    {
      switch (statPool[Rng.next() % statPool.length])
      {
      case 0:
        strength++;
        break;
      case 1:
        agility++;
        break;
      case 2:
        intellect++;
        break;
      default:
      }
    }
    // Adding the full maximum and letting adjustHealth cap it fills health, unless health was
    // negative.
    adjustHealth(getMaxHealth());
  }

  protected int levelForXp(int amount)
  {
    // Counts how many doubled thresholds from 20 the amount reaches: 39 gives level 2, 40 gives
    // level 3; this is the inverse of xpForLevel.
    int i = 10;
    int level = 1;
    while (true)
    {
      i *= 2;
      if (amount >= i)
      {
        level++;
      }
      else
      {
        return level;
      }
    }
  }

  protected int xpForLevel(int level)
  {
    // 10 doubled level-1 times: level 1 is 10, level 3 is 40; levels below 1 also give 10.
    int amount = 10;
    for (int i = 1; i < level; i++)
    {
      amount *= 2;
    }
    return amount;
  }

  public int[] getPortraitData()
  {
    // Empty slots report -1; the array order is sprite, weapon, charm, ring.
    int weaponIndex = -1;
    int charmIndex = -1;
    int ringIndex = -1;
    if (weapon != null)
    {
      weaponIndex = weapon.altIcon;
    }
    if (ring != null)
    {
      ringIndex = ring.altIcon;
    }
    if (charm != null)
    {
      charmIndex = charm.altIcon;
    }
    return new int[] { spriteIndex, weaponIndex, charmIndex, ringIndex };
  }

  // Forgets the current foe once it is hidden or dead
  private void updateFoe()
  {
    if (incomingFoe == null)
    {
      return;
    }
    if ((incomingFoe.hidden == false) && (incomingFoe.canMove()))
    {
      return;
    }
    lastFoe = incomingFoe;
    incomingFoe = null;
  }

  /** *************************** Turn actions *********************************** */
  public void takeTurn()
  {
    // Dead combatants skip the turn entirely, before the foe is refreshed.
    if (!canMove())
    {
      return;
    }
    updateFoe();
    // Stun skips both the single behavior and the list, but only after updateFoe has run.
    if (stunTurns != 0)
    {
      return;
    }
    // The single behavior always acts and does not stop the list from also running this turn.
    if (behavior != null)
    {
      behavior.act(this);
    }
    if (behaviors != null)
    {
      for (int i = 0; i < behaviors.length; i++)
      {
        // Stops at the first behavior whose act returns 1; any other return value falls through to
        // the next.
        if ((behaviors[i] == null) || (behaviors[i].act(this) != 1))
        {
          continue;
        }
        break;
      }
    }
  }

  public int rollMoveRange()
  {
    // One roll in five multiplies the range by 1 to moveRange, e.g. range 3 gives 3, 6 or 9;
    // moveRange must be above 0 since it is a modulus.
    if (Rng.next() % 5 == 0)
    {
      return moveRange * (1 + Rng.next() % moveRange);
    }
    return moveRange;
  }

  public void onDeath()
  {
    for (int i = 0; i < messages.length; i++)
    {
      messages[i] = 0;
    }
    // Snapshot that getHealthTrend compares the current health against.
    healthBefore = health;
  }

  public boolean isFullHealth()
  {
    if (health >= getMaxHealth())
    {
      return true;
    }
    return false;
  }

  protected int getMaxHealth()
  {
    // Agility 1 gives 120; an active guard adds 200 more.
    return 100 + 20 * getTotalAgility();
  }

  public void heal(int amount)
  {
    addMessage(ImageBank.HEALED());
    adjustHealth(amount);
  }

  public void takeDamage(int amount)
  {
    // Floors at 0, and canMove only fails below 0, so this alone never stops a combatant;
    // resolveAttack goes through adjustHealth, which has no floor.
    health -= amount;
    if (health <= 0)
    {
      health = 0;
    }
  }

  protected void adjustHealth(int amount)
  {
    health += amount;
    // Only the upper bound is enforced; negative amounts can take health below zero.
    if (health > getMaxHealth())
    {
      health = getMaxHealth();
    }
  }

  public void onTurnStart()
  {
    // Runs before the alive check, so health still shifts after death: +3 while regenerating, +1
    // normally, -2 while cursed.
    if (effectTurns > 0)
    {
      adjustHealth(3);
    }
    else
    {
      if (effectTurns == 0)
      {
        adjustHealth(1);
      }
      else
      {
        adjustHealth(-2);
      }
    }
    // Dead combatants keep their timers frozen.
    if (!canMove())
    {
      return;
    }
    if (burnTurns > 0)
    {
      burnTurns--;
    }
    if (guardTurns > 0)
    {
      guardTurns--;
    }
    if (freezeTurns > 0)
    {
      freezeTurns--;
    }
    if (bleedTurns > 0)
    {
      bleedTurns--;
    }
    if (stunTurns > 0)
    {
      stunTurns--;
    }
    if (poisonTurns > 0)
    {
      poisonTurns--;
    }
    // 99 is the paralysis marker and is never counted down.
    if ((sleepTurns > 0) && (sleepTurns < 99))
    {
      sleepTurns--;
    }
    if (effectTurns > 0)
    {
      effectTurns--;
    }
    // A curse counts up toward 0 just as regeneration counts down.
    if (effectTurns < 0)
    {
      effectTurns++;
    }
    applyEffectMessages();
  }

  public void applyEffectMessages()
  {
    // Each active effect takes a free slot from 9 to 11 through addMessage; with more than three,
    // later ones are dropped.
    if (bleedTurns > 0)
    {
      addMessage(ImageBank.BLEEDING());
    }
    if (stunTurns > 0)
    {
      addMessage(ImageBank.STUNNED());
    }
    if (poisonTurns > 0)
    {
      addMessage(ImageBank.POISONED());
    }
    if ((sleepTurns > 0) && (sleepTurns < 99))
    {
      addMessage(ImageBank.ASLEEP());
    }
    if (effectTurns > 0)
    {
      addMessage(ImageBank.REGENERATING());
    }
    if (effectTurns < 0)
    {
      addMessage(ImageBank.CURSED());
    }
  }

  public boolean isBleeding()
  {
    if (bleedTurns != 0)
    {
      return true;
    }
    return false;
  }

  public boolean isStunned()
  {
    if (stunTurns != 0)
    {
      return true;
    }
    return false;
  }

  public boolean isPoisoned()
  {
    if (poisonTurns != 0)
    {
      return true;
    }
    return false;
  }

  public boolean isSleeping()
  {
    // True for paralysis too, since that is sleepTurns 99.
    if (sleepTurns != 0)
    {
      return true;
    }
    return false;
  }

  public boolean isParalyzed()
  {
    if (sleepTurns == 99)
    {
      return true;
    }
    return false;
  }

  public void healSmall()
  {
    // 25 plus a roll below 50.
    heal(25 + Rng.next() % 50);
  }

  public void clearBleed()
  {
    // Only one try in three succeeds; otherwise bleeding continues.
    if (Rng.next() % 3 != 0)
    {
      return;
    }
    bleedTurns = 0;
    applyEffectMessages();
  }

  public void applyBleed()
  {
    if (Rng.next() % 3 != 0)
    {
      return;
    }
    bleedTurns = 10;
    applyEffectMessages();
  }

  public void applyHeavyBleed()
  {
    // Unlike applyBleed this always takes hold, for 10 plus a roll below 10 turns.
    bleedTurns = 10 + Rng.next() % 10;
    applyEffectMessages();
  }

  public void applyRegen()
  {
    if (Rng.next() % 3 != 0)
    {
      return;
    }
    // Shares effectTurns with the curse, so this replaces any curse.
    effectTurns = 5;
    applyEffectMessages();
  }

  public void applyRegenLong()
  {
    effectTurns = 10 + Rng.next() % 10;
    applyEffectMessages();
  }

  public void setEffectTurns(int turns)
  {
    // The sign picks the effect: positive regenerates, negative curses, 0 clears both.
    effectTurns = turns;
    applyEffectMessages();
  }

  public void applySleep()
  {
    // Overwrites paralysis, since both live in sleepTurns.
    sleepTurns = 10 + Rng.next() % 10;
    applyEffectMessages();
  }

  public void wakeUp()
  {
    sleepTurns = 0;
    applyEffectMessages();
  }

  // 99 sleep turns never count down
  public void paralyze()
  {
    sleepTurns = 99;
    applyEffectMessages();
  }

  public void applyPoison()
  {
    // canBePoisoned is the hook that can block poison; here it always allows it.
    if (!canBePoisoned())
    {
      return;
    }
    poisonTurns = 10 + Rng.next() % 10;
    applyEffectMessages();
  }

  public void applyCurse()
  {
    if (Rng.next() % 3 != 0)
    {
      return;
    }
    // Replaces any running regeneration, as both share effectTurns.
    effectTurns = -5;
    applyEffectMessages();
  }

  public void applyCurseLong()
  {
    effectTurns = -10 - Rng.next() % 10;
    applyEffectMessages();
  }

  public void applyStun()
  {
    // canAct gates the stun before the one-in-three roll.
    if(!canAct()) return;
    if (Rng.next() % 3 != 0)
    {
      return;
    }
    stunTurns = 10 + Rng.next() % 10;
    applyEffectMessages();
  }

  public void dropWeapon()
  {
    // A type 0 combatant never loses its weapon this way; others lose it half the time, onto their
    // own tile via dropItem.
    if (type == 0)
    {
      return;
    }
    if (weapon == null)
    {
      return;
    }
    if (Rng.next() % 2 == 0)
    {
      return;
    }
    dropItem(weapon);
  }

  public boolean canMove()
  {
    // deathTurn is set by die; health of exactly 0 still counts as able to move.
    if (deathTurn > 0)
    {
      return false;
    }
    if (health < 0)
    {
      return false;
    }
    return true;
  }

  public boolean canBePoisoned()
  {
    return true;
  }

  public boolean canAct()
  {
    return true;
  }

  public boolean canAffect(Unit target, int mode)
  {
    return false;
  }

  public boolean canSwapWith(Unit unit, int mode)
  {
    return true;
  }

  public void addMessage(int state)
  {
    // Fills the first free status slot from 9 to 11; if all three are taken the state is dropped,
    // and a state of 0 would leave the slot reading as empty.
    for (int i = 9; i < messages.length; i++)
    {
      if (messages[i] != 0)
      {
        continue;
      }
      messages[i] = state;
      break;
    }
  }

  public int getXp()
  {
    // Clamps the stored value to 1..MAX_XP on every read and keeps the clamped value.
    if (xp <= 0)
    {
      xp = 1;
    }
    if (xp > MAX_XP)
    {
      xp = MAX_XP;
    }
    return xp;
  }

  public void gainXp(int amount)
  {
    // Only type 0 combatants collect experience.
    if (type != 0)
    {
      return;
    }
    if (amount <= 0)
    {
      return;
    }
    // Each gain is capped at a tenth of current xp and at 5000: at 40 xp a 30-point gain becomes
    // 4, and below 10 xp the cap is 0, so xp does not grow though lastXpTurn is still stamped.
    if (amount > xp / 10)
    {
      amount = xp / 10;
    }
    if (amount > 5000)
    {
      amount = 5000;
    }
    xp += amount;
    lastXpTurn = game.roundCount;

    if (xp > MAX_XP)
    {
      xp = MAX_XP;
    }
    // Compares against the level recomputed from xp, so one big gain can grant several levels,
    // each with its own stat roll.
    int newLevels = levelForXp(xp) - level2;
    if (newLevels <= 0)
    {
      return;
    }
    level2 = levelForXp(xp);
    lastLevelTurn = game.roundCount;
    for (int i = 0; i < newLevels; i++)
    {
      int stat;
      if (forcedStat != 0)
      {
        // With a forced stat, rolls 4-7 go to forcedStat, so a forced code from 1 to 3 wins 5 of 7
        // rolls; a value outside 1-3 leaves those rolls with no stat increase.
        stat = 1 + Rng.next() % 7;
        if (stat > 3)
        {
          stat = forcedStat;
        }
      }
      else
        stat = 1 + Rng.next() % 3;
      switch (stat)
      {
      case 1:
        strength++;
        break;
      case 2:
        agility++;
        break;
      case 3:
        intellect++;
        break;
      }
    }
    // Written straight into slot 9, replacing whatever status icon was there.
    messages[9] = ImageBank.LEVEL_UP();
  }

  public void onStart(){
    
  }
  /** ***************************** Items **************************************** */
  public int addItem(Thing item)
  {
    // Equips first, then runs the consumable or castable effects; the return value is always 1.
    assignItemSlot(item);
    applyItemEffects(item);
    return 1;
  }

  public int assignItemSlot(Thing item)
  {
    // The checks are independent, so an item matching several kinds fills several slots; a
    // replaced item is only unequipped, not dropped.
    if (item.isWieldable())
    {
      if (weapon != null)
      {
        unequipItem(weapon);
      }
      weapon = item;
      weapon.holder = this;
    }
    if (item.isWearable())
    {
      if (accessory != null)
      {
        unequipItem(accessory);
      }
      accessory = item;
      accessory.holder = this;
    }
    // isHelmet fills the ring slot and isShield the charm slot.
    if (item.isHelmet())
    {
      if (ring != null)
      {
        unequipItem(ring);
      }
      ring = item;
      ring.holder = this;
    }
    if (item.isShield())
    {
      if (charm != null)
      {
        unequipItem(charm);
      }
      charm = item;
      charm.holder = this;
    }
    return 1;
  }

  public int applyItem(Thing item)
  {
    if (item == null)
    {
      return 1;
    }
    // An item that is both consumable and castable has use called twice.
    if (item.isConsumable())
    {
      item.use(this);
    }
    if (item.isCastable())
    {
      item.use(this);
    }
    return 1;
  }

  public int applyItemEffects(Thing item)
  {
    if (item.isConsumable())
    {
      item.applyEffect(this);
    }
    if (item.isCastable())
    {
      item.applyEffect(this);
    }
    return 1;
  }

  public int unequipItem(Thing item)
  {
    // Clears whichever slots hold this exact item; an item that is not equipped just loses its
    // holder.
    item.holder = null;
    if (item == weapon)
    {
      weapon = null;
    }
    if (item == ring)
    {
      ring = null;
    }
    if (item == charm)
    {
      charm = null;
    }
    if (item == accessory)
    {
      accessory = null;
    }
    return 1;
  }

  public void useRandomItem()
  {
    Thing item = inventory.randomItem();
    if (item == null)
    {
      return;
    }
    applyItem(item);
  }

  public void equipAllItems()
  {
    Vector items = inventory.liveItems();
    // Only assigns slots; unlike addItem, no item effects are applied.
    if (items == null)
    {
      return;
    }
    for (int i = 0; i < items.size(); i++)
    {
      Thing item = (Thing) items.elementAt(i);
      if (item == null)
      {
        continue;
      }
      assignItemSlot(item);
    }
  }

  public void pickUpItem(Thing item)
  {
    if (item == null)
    {
      return;
    }
    // Unequips before moving the item off the map to (-1, -1) and into the inventory.
    unequipItem(item);
    game.environment.remove(item);
    item.setTile(new Coord(-1, -1));
    inventory.add(item);
  }

  public void dropItem(Thing item)
  {
    if (item == null)
    {
      return;
    }
    unequipItem(item);
    // Reverse of pickUpItem: the item lands on this combatant's tile, leaves the inventory and
    // rejoins the environment.
    item.setTile(position.copy());
    inventory.remove(item);
    game.environment.add(item);
  }

  public void dropLoot()
  {
    Thing item = inventory.randomItem();
    if (item == null)
    {
      return;
    }
    // Items that are not passable drop only half the time; passable ones always drop.
    if (!item.isPassable() && Rng.next() % 2 == 0)
    {
      return;
    }
    dropItem(item);
  }

  /** ***************************** Stuff **************************************** */
  public int getGold()
  {
    // Clamps to 0..99999 on each read and stores the clamped value; setGold relies on this.
    if (gold < 0)
    {
      gold = 0;
    }
    if (gold > 99999)
    {
      gold = 99999;
    }
    return gold;
  }

  public void setGold(int gold)
  {
    this.gold = gold;
    getGold();
  }

  public boolean gainedGoldThisTurn()
  {
    if (lastGoldTurn == game.roundCount)
    {
      return true;
    }
    return false;
  }

  public boolean gainedXpThisTurn()
  {
    if (lastXpTurn == game.roundCount)
    {
      return true;
    }
    return false;
  }

  public boolean changedLevelThisTurn()
  {
    if (lastLevelTurn == game.roundCount)
    {
      return true;
    }
    return false;
  }

  public int getHealthTrend()
  {
    if (healthBefore == health)
    {
      return 0;
    }
    if (healthBefore < health)
    {
      return 1;
    }
    return -1;
  }

  public void addGold(int amount)
  {
    // A zero amount leaves lastGoldTurn untouched; negative amounts still mark the turn.
    if (amount == 0)
    {
      return;
    }
    lastGoldTurn = game.roundCount;
    setGold(getGold() + amount);
  }

  public int die(int direction)
  {
    // A second call does nothing and returns 0.
    if (deathTurn > 0)
    {
      return 0;
    }
    dropLoot();
    deathTurn = game.roundCount;
    // Forces health below 0 so canMove fails even if health was exactly 0.
    if (health >= 0)
    {
      health = -1;
    }
    // level here is the inherited field, not level2.
    if (level > 0)
    {
      game.world.fog.applyDamage(game.session.getLeader().homePosition, state, level);
    }
    if (direction != -1)
    {
      // A direction of -1 means no kill icon; otherwise the icon goes into that direction's slot.
      messages[direction - 1] = ImageBank.KILLED();
    }
    if (type == 0)
    {
      // A type 0 combatant calls Dialog.close five times.
      for (int i = 0; i < 5; i++)
      {
        Dialog.close();
      }
    }
    return 1;
  }

  public int wasNotAttackedRecently()
  {
    // 1 when last hit more than five rounds ago: at round 20 a hit in round 14 gives 1, a hit in
    // round 15 gives 0.
    if (lastAttackedTurn < game.roundCount - 5)
    {
      return 1;
    }
    return 0;
  }

  public int getFightRecency()
  {
    // 0 if the combatant moved or fought this round or the previous one, else 1, so idle
    // combatants score higher.
    if (lastActiveTurn >= game.roundCount - 1)
    {
      return 0;
    }
    return 1;
  }

  public boolean winsInitiative(Combatant target)
  {
    // Each side rolls 1 to intellect+1 and adds 3 if idle; winning that roll only gives a
    // one-in-three chance, so even a clear edge wins at most a third of the time.
    if (1 + Rng.next() % (getTotalIntellect() + 1) + getFightRecency() * 3 > 1 + Rng.next() % (target.getTotalIntellect() + 1) + target.getFightRecency() * 3)
    {
      if (Rng.next() % 3 == 0)
      {
        return true;
      }
      return false;
    }
    return false;
  }

  /****************************** Combat *****************************************/
  public int resolveAttack(Combatant attacker, int attackPower, int state)
  {
    // Returns 1 for no damage, 2 for a hit, 3 for a kill; an already dead target reports 1, the
    // same as a miss.
    if (!canMove())
    {
      return 1;
    }
    // Marked before any dodge, so even a dodged attack counts as being attacked.
    lastAttackedTurn = game.roundCount;
    incomingFoe = attacker;

    int direction = Coord.directionFrom(attacker.position, position);
    // A non-positive direction is treated as 5 to keep the slot index valid.
    if (direction <= 0)
    {
      direction = 5;
    }
    // Dodging is only possible for plain attacks (state 0).
    if ((state == 0) && (winsInitiative(incomingFoe)))
    {
      messages[direction - 1] = ImageBank.DODGED();
      return 1;
    }
    int damage = 1;
    // damage first holds the defense total: 1 plus both defense bonuses.
    damage += defenseBonus + inventory.doubledTotalDefenseBonus(attacker, this);
    int attackRoll = Rng.next() % (attackPower / 2 + 1);
    int defenseRoll = Rng.next() % (damage / 2 + 1);

    // Half the attack plus its roll, minus half the defense plus its roll: attack 20 and defense 5
    // roll 0-10 and 0-2, so 4 and 1 give 10+4-(2+1)=11, a medium hit.
    damage = attackPower / 2 + attackRoll - (damage / 2 + defenseRoll);
    if (damage < 0)
    {
      damage = 0;
    }
    if (state != 0)
    {
      addMessage(state);
    }
    // A sleeper stays protected unless its guardian has died
    if (sleepTurns != 0)
    {
      if ((guardian == null) || (guardian.canMove()))
      {
        messages[direction - 1] = ImageBank.ASLEEP();
        return 1;
      }
      else
      {
        sleepTurns = 0;
      }
    }
    if (damage == 0)
    {
      messages[direction - 1] = ImageBank.NO_DAMAGE();
      return 1;
    }
    // Only damage from the session leader counts toward damageToPlayer.
    if (attacker == game.session.getLeader())
    {
      damageToPlayer += damage;
    }
    // Goes through adjustHealth, so health can drop below 0, which canMove then reports as dead.
    adjustHealth(-damage);
    if (!canMove())
    {
      die(direction);
      return 3;
    }
    // Thresholds: 1-9 light, 10-19 medium, 20 and up heavy.
    if (damage < 10)
    {
      messages[direction - 1] = ImageBank.HIT_LIGHT();
      return 2;
    }
    if (damage < 20)
    {
      messages[direction - 1] = ImageBank.HIT_MEDIUM();
      return 2;
    }
    messages[direction - 1] = ImageBank.HIT_HEAVY();
    return 2;
  }

  public int attackOpponent(Combatant other, int attackPower, int state)
  {
    // Damage dealt is measured as the target's health drop across the attack.
    int healthBefore = other.health;
    int result = other.resolveAttack(this, attackPower, state);
    damageDealt += healthBefore - other.health;
    // Only type 0 attackers earn rewards.
    if (type != 0)
    {
      return result;
    }
    switch (result)
    {
    case 3:
      int targetLevel = other.getLevel();
      // Difficulty 1 treats the target as three levels higher, difficulty 3 as three lower.
      if (game.difficulty == 1)
      {
        targetLevel += 3;
      }
      else
      {
        if (game.difficulty == 3)
        {
          targetLevel -= 3;
        }
      }
      // Gain is 1 plus a roll below xpForLevel/5+1: a level 2 target gives 20/5+1=5, so 1 to 5,
      // before gainXp's cap.
      int baseXp = xpForLevel(targetLevel);
      baseXp /= 5;
      baseXp++;
      gainXp(1 + Rng.next() % baseXp);
      attacksWon++;
      if (other.getGold() > 10)
      {
        // A target with 60 gold yields a roll below 10.
        addGold(Rng.next() % (other.getGold() / 6));
      }
      break;
    }
    return result;
  }

  public int computeAttack(Combatant target)
  {
    // A stunned combatant makes no attack and reports 0.
    if (isStunned())
    {
      return 0;
    }
    int total = 10;
    total += getTotalStrength() * 2;
    // One time in twenty, a nearly full inventory discards the strength part, leaving base 10
    // before bonuses.
    if ((Rng.next() % 20 == 0) && (inventory.isNearlyFull()))
    {
      total = 10;
    }
    total += attackBonus;
    total += inventory.totalAttackBonus(this, target);
    // The two 10% boosts compound: 40 becomes 44, then 48.
    if (wasNotAttackedRecently() != 0)
    {
      total += total / 10;
    }
    if (getFightRecency() != 0)
    {
      total += total / 10;
    }
    return attackOpponent(target, total, 0);
  }

  public boolean moveBy(int dx, int dy)
  {
    // Stun or poison blocks movement, and the blocked move does not count as activity.
    if (stunTurns != 0)
    {
      return false;
    }
    if (poisonTurns != 0)
    {
      return false;
    }
    lastActiveTurn = game.roundCount;
    super.moveBy(dx, dy);
    return true;
  }

  public int getDamageAgainst(Unit target)
  {
    // Attacks only a combatant that is not hidden2 and whose relation between the two states is at
    // most 0; anything else opens a dialog for a type 0 combatant (returning 101) or returns 0.
    if ((game.world.relation(target.state, state) <= 0) && ((!target.isCombatant()) || (!((Combatant) target).hidden2)) && (target.isCombatant()))
    {
      if (!target.isCombatant())
      {
        return 0;
      }
      int result = computeAttack((Combatant) target);
      lastActiveTurn = game.roundCount;
      return result;
    }
    if (type != 0)
    {
      return 0;
    }
    Dialog.open(target);
    lastActiveTurn = game.roundCount;
    return 101;
  }

  /*********************************** Save **********************************************/

  public boolean save(SaveStream stream)
  {
    // Field order here must match load exactly.
    super.save(stream);
    inventory.save(stream);
    stream.writeInt(level2);
    stream.writeInt(xp);
    stream.writeInt(forcedStat);
    stream.writeInt(strength);
    stream.writeInt(agility);
    stream.writeInt(intellect);
    stream.writeInt(burnTurns);
    stream.writeInt(guardTurns);
    stream.writeInt(freezeTurns);
    stream.writeInt(health);
    stream.writeInt(gold);
    stream.writeInt(lastGoldTurn);
    stream.writeInt(lastXpTurn);
    stream.writeInt(lastLevelTurn);
    stream.writeInt(healthBefore);
    stream.writeInt(attackBonus);
    stream.writeInt(defenseBonus);
    stream.writeInt(bleedTurns);
    stream.writeInt(stunTurns);
    stream.writeInt(poisonTurns);
    stream.writeInt(sleepTurns);
    stream.writeInt(effectTurns);
    stream.writeInt(lastActiveTurn);
    stream.writeInt(lastAttackedTurn);
    return true;
  }

  public boolean load(SaveReader reader)
  {
    super.load(reader);
    inventory.load(reader);

    level2 = reader.readInt();
    // setLevel rolls stats and refills health, but the reads below overwrite both along with xp;
    // what remains is level 0 becoming 1.
    setLevel(level2);
    xp = reader.readInt();
    forcedStat = reader.readInt();
    strength = reader.readInt();
    agility = reader.readInt();
    intellect = reader.readInt();
    burnTurns = reader.readInt();
    guardTurns = reader.readInt();
    freezeTurns = reader.readInt();
    health = reader.readInt();
    gold = reader.readInt();
    lastGoldTurn = reader.readInt();
    lastXpTurn = reader.readInt();
    lastLevelTurn = reader.readInt();
    healthBefore = reader.readInt();
    attackBonus = reader.readInt();
    defenseBonus = reader.readInt();
    bleedTurns = reader.readInt();
    stunTurns = reader.readInt();
    poisonTurns = reader.readInt();
    sleepTurns = reader.readInt();
    effectTurns = reader.readInt();
    lastActiveTurn = reader.readInt();
    lastAttackedTurn = reader.readInt();
    return true;
  }

}
