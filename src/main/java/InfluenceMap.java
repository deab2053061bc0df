import java.util.Vector;

//
// An influence map controls where enemies can spawn.
// Factions try to extend their influence to neighbouring tiles.
// If multiple factions exert influence on the same tile a
// conflict results. In a conflict each faction's chance to win
// is proportional to its level of influence. All other factions
// have their influence reduced and may lose all of their influence
// on that tile.
// Allied units exert more influence than enemies.
//
public final class InfluenceMap implements GridBounds, Persistable {
  // Factions
  public static final int HERO = 0;
  public static final int ALLIES = 1;
  public static final int ORCS = 2;
  public static final int MERCENARIES = 3;
  public static final int UNDEAD = 4;
  public static final int ANTS = 5;
  public static final int BEASTS = 6;
  public static final int LAST_FACTION = 7; //must come last

  // Describes who is hostile to the hero
  public boolean isHostileFaction(int faction) {
    // Only ORCS, MERCENARIES and UNDEAD count as hostile; ANTS and BEASTS do not.
    if ((faction >= ORCS)&&(faction <= UNDEAD)) return true;
    return false;
  }

	// ** LIFECYCLE

	private int factionCount = 8;
	private TileCursor[] units;
  private byte[][][] influence;
  private Coord target = null; // focus of influence (if any) for help function
  private SizedGrid world = null; // source of location information

	InfluenceMap() {
    // Can't do anything else until we have a world
	}

  /**
   * This overload stores the world without allocating the grid; reset must run before any
   * influence is read or written.
   */
  public void setWorld(final SizedGrid world_) { world = world_; }

  public int getFactionCount() { return factionCount; }

	// Implement GridBounds

	public int getWidth() { return influence.length; }
	/**
	 * Reads influence[0], so the grid must be at least one column wide.
	 */
	public int getHeight() { return influence[0].length; }
	public Coord getSize() { return new Coord(getWidth(), getHeight()); }
	public boolean inBounds(int x, int y) {
		if (x<0) return false;
		if (x>=getWidth()) return false;
		if (y<0) return false;
		if (y>=getHeight()) return false;
		return true;
	}

  //
  // Setup
  //

  public void setWorld(final Overworld worldIn) {
    world = worldIn;
    reset();
  }

	// Reset the influence map to starting conditions
	public void reset() {
		influence = new byte[world.getWidth()][world.getHeight()][factionCount];
		units = new TileCursor[factionCount];
    for(int i=0;i<factionCount;i++) {
      units[i] = new TileCursor();
      units[i].selectedIndex = i;
    }
    // BEASTS and HERO get no navigator, so addUnitInfluence skips them.
    units[ALLIES].navigator = new RandomTilePicker();
    units[ANTS].navigator = new RandomTilePicker();
    units[ORCS].navigator = new NeighbourTileCollector();
    units[MERCENARIES].navigator = new NeighbourTileCollector();
    units[UNDEAD].navigator = new NeighbourTileCollector();
    units[ORCS].power = 50;
    units[MERCENARIES].power = 40;
    units[UNDEAD].power = 30;
		// reset influence grid
		for(int x=0;x<world.getWidth();x++) {
			for(int y=0;y<world.getHeight();y++) {
				for(int f=0;f<factionCount;f++) {
					influence[x][y][f] = 0;
				}
			}
		}
	}

	// Set target coord - the place you are trying to get to
	public void setTarget(final Coord target_) {
    target = target_.copy();
  }

  // Seed random hostile influence on free tiles and at the target
  public void seedInfluence() {
    Coord tmp = new Coord(0,0);
    for(tmp.col=0;tmp.col<world.getWidth();tmp.col++) {
      for(tmp.row=0;tmp.row<world.getHeight();tmp.row++) {
        // Tiles the world rejects or that already hold any faction are skipped, and a quarter of
        // the rest stay empty. Seeds go to ORCS, MERCENARIES or UNDEAD at 80 to 99.
        if ((!world.accepts(tmp))||(countFactionsAt(tmp)>0)) continue;
        if (Rng.next()%4==0) continue;
        setInfluence(
          ORCS + (Rng.next()%3),
          tmp,
          80 + Rng.next()%20
        );
      }
    }
    // With no target set, the null check in setInfluenceRaw makes this call do nothing.
    setInfluence(
      ORCS + (Rng.next()%3),
      target,
      80 + Rng.next()%20
    );
  }

  //
  // Main Processing
  //

	public void propagate() {
    // Propagate influence for up to 1000 passes
    for(int i=0;i<1000;i++) { 
      // Passes stop early only when propagateOnce returns 0, meaning the target was reached or
      // units are missing; otherwise all 1000 run.
      if (propagateOnce()==0) break;
    }
	}

	// Process turn:
	// - Evolve influence maps
	// - Allow conflicts to shift influence
  public int propagateOnce() {
    if (units==null) return 0;

    // Call Tile cursor for different factions
    for(int i=HERO+1; i<factionCount; i++) {
      // One missing unit aborts the pass and returns 0, which also stops propagate.
      if (units[i]==null) return 0;
      units[i].reset();
      updateUnit(i);
    }

    // Exert influence based on the location of the units
    addUnitInfluence();

    // Resolve conflicts due to competing influence
    return resolveConflicts(null);
  }

  private void updateUnit(final int faction) {
    if (faction==HERO) return;
    if (faction>=getFactionCount()) return;

    // Skip factions flagged by the player unless navigating to a target
    if ((target==null)&&(game.world.player.getFlag(faction))) return;

    // Navigate each unit
    if (units[faction]==null) return;
    units[faction].notifyListener(this);
  }

  // Add influence for each faction based on what
  // units are present on the map
  private Vector addUnitInfluence() {
    // determine relative influence per faction
    int playerStrength = 0;
    if (game.world!=null) {
      if (game.world.player.obeliskDestroyed)
        playerStrength = 2;
    }
    for(int f=HERO+1;f<factionCount;f++) {
      if (units[f].navigator==null) continue;
      if (
        (target==null)&&
        (game.world.player.getFlag(f))
      ) {
        continue;
      }
      // Example: ORCS power 50 gives 100-25=75, so each held tile adds 75/3=25. Full power gives
      // 33 per tile.
      int maxPower = 100 - (100 - units[f].power)/2;
      // full power when the player strength is zero
      if (playerStrength==0) { maxPower = 100; }
      // Add influence for units of this faction
      for(int i=0;i<units[f].items.length;i++) {
        // Allies exert more influence
        if (f==ALLIES) {
          addInfluence(f, units[f].items[i], 30);
        } else {
          addInfluence(f, units[f].items[i], 20);
        }
      }
      // Add influence for the level of each tile the faction controls
      for(int i=0;i<units[f].tiles.length;i++) {
        Coord tmpAt = units[f].tiles[i];
        // The tile list ends at its first null entry.
        if (tmpAt==null) break;
        if ((world!=null)&&(
          (!world.inBounds(tmpAt.col, tmpAt.row))||(!world.accepts(tmpAt))
        )) {
          // skip tiles outside the world or not accepted by it
          continue;
        }
        addInfluence(f, tmpAt, maxPower/3);
      }
    }
    return null;
  }

  // Look for places that have multiple factions present
  // and resolve the conflicts by random
  private int resolveConflicts(final Vector conflictCoords) {
    Coord tmp = new Coord(0,0);
    for(tmp.col=0; tmp.col<getWidth(); tmp.col++) {
      for(tmp.row=0;tmp.row<getHeight();tmp.row++) {
        final int cnt = countFactionsAt(tmp);
        // guard for conflict
        if (cnt<2) continue;
        // otherwise pick one random winner
        int max = -1;
        int winner = -1;
        // special case for target - reaching it ends the propagation
        if (target!=null) {
          // The target is checked only on contested tiles. Reaching it clears the target and
          // returns 0, which ends propagate and leaves the rest of the grid unresolved for this
          // pass.
          if (tmp.sameAs(target)) {
            target = null;
            return 0;
          }
        }
        for(int f=HERO+1; f<factionCount; f++) {
          int mine = getInfluence(f, tmp);
          if (mine==0) continue;
          // mine is above zero here, so the modulo is defined and roll is 0 to mine-1. Strict <
          // keeps the lower faction on a tie, and cnt>=2 guarantees a winner.
          int roll = Rng.next()%mine;
          if (max<roll) {
            max = roll;
            winner = f;
          }
        }
        // Decay everyone but the winner
        decayOtherFactions(tmp, winner);
        // Then decay every faction
        decayOtherFactions(tmp, -1);
      }
    }
    return 1;
  }

  private void clearOtherFactions(final Coord at, final int havingFaction) {
    // -1 means there is no winner, so nothing is cleared.
    if (havingFaction==-1) return;
    for(int f=HERO+1; f<factionCount; f++) {
      if (f==havingFaction) continue;
      setInfluence(f, at, 0);
    }
  }

  private void decayOtherFactions(final Coord at, final int havingFaction) {
    for(int f=HERO+1; f<factionCount; f++) {
      if (f==havingFaction) continue;
      // Beginners have the heroes allies on their side:
      if ((f==ALLIES)&&(Rng.next()%(3+(5-game.difficulty))!=0)) continue;
      // Let every faction constrain direct influence of the other factions
      int theirs = getInfluence(f, at);
      theirs = theirs - (theirs * 33)/100;
      // Values of 10 or less drop to 0, so the faction leaves the tile.
      if (theirs<=10) theirs = 0;
      setInfluence(f, at, theirs);
    }
  }

  public void applyDamage(final Locatable loc, final int attackerFaction, final int amount) {
    if (attackerFaction==HERO) return;
    if (attackerFaction>=getFactionCount()) return;
    if (loc==null) return;
    final Coord at = loc.getTile();
    if ((world!=null)&&(!world.inBounds(at.col, at.row))) {
      return;
    }
    // Tiles on other layers are charged through the sector owner and never touch this grid.
    if (at.layer!=0) {
      // Off the primary layer, defer to the sector's tile map
      game.currentSector.owner.spendCharge(at.layer, attackerFaction, amount);
      return;
    }
    int newAmount = getInfluence(attackerFaction, at) - amount;
    if (newAmount<0) newAmount = 0;
    setInfluence(attackerFaction, at, newAmount);
  }

  //
  // Influence Grid Manipulation
  //

  public void addInfluence(
    final int faction,
    final Coord at,
    final int value
  ) {
    setInfluence(
      faction,
      at,
      getInfluence(faction, at) + value
    );
  }

  // Setup an amount of influence to a tile
	public void setInfluence(
    final int faction,
    final Coord at,
    final int value
  ) {
    // Make sure influence values for multiple factions stay
    // constrained so we won't overflow anything
    int newValue = value;
    // The clamp to 0..120 must happen before the byte cast; 120+30=150 would otherwise wrap
    // negative.
    if (newValue>120) newValue = 120;
    if (newValue<0) newValue = 0;
    setInfluenceRaw(faction, at, (byte)newValue);
	}

  // Set influence of a single faction on a tile
	public void setInfluenceRaw(
    final int faction,
    final Coord at,
    final byte value
  ) {
    if (faction<=HERO) return;
    if (faction>=getFactionCount()) return;
    if (at==null) return;
    if ((world!=null)&&(!world.inBounds(at.col, at.row))) {
      return;
    }
    byte newValue = value;
    // This repeats the clamp for raw callers such as load, so negative bytes read from a stream
    // become 0.
    if (newValue>120) newValue = 120;
    if (newValue<0) newValue = 0;
    influence[at.col][at.row][faction] = newValue;
	}

  //
  // Influence Grid Queries
  //

  // Read influence directly from byte array
	public byte getInfluenceByte(final int faction, final Coord at) {
    // HERO always reads 0, since setInfluenceRaw never stores it.
    if (faction<=HERO) return 0;
    if (faction>=getFactionCount()) return 0;
    if (at==null) return 0;
    if ((world!=null)&&(!world.inBounds(at.col, at.row))) {
      return 0;
    }
		byte value = influence[at.col][at.row][faction];
    if (value<0) value = 0;
    return value;
	}

  // Convert influence to positive integer
	public int getInfluence(final int faction, final Coord at) {
    // no constraining needs to happen for this to work
    return getInfluenceByte(faction, at);
  }

  // Count how many factions have presence on the tile
  public int countFactionsAt(final Coord at) {
    int factionCount = 0;
    for(int f=HERO; f<getFactionCount(); f++) {
      if ((getInfluence(f, at)>0)) factionCount++;
    }
    return factionCount;
  }

  // Independently of the factions influence. Count how many others
  // could be in the area.
  public int countOthersAt(final Coord location, final int myFaction) {
    int others = 0;
    for(int f=HERO; f<getFactionCount(); f++) {
      if ((f!=myFaction)&&(getInfluence(f, location)>0)) others++;
    }
    return others;
  }

  // Count how many factions have presence on some of the adjacent tiles
  public int countAdjacentFactions(final Coord at) {
    int countAdjacent = 0;
    // The loop variable only supplies the direction arguments 2, 4, 6 and 8; it is not used as a
    // faction.
    for(int faction=HERO+1;faction<=HERO+UNDEAD;faction++) {
      if (countFactionsAt(
        at.stepDirection(faction*2)
      )>0) {
        countAdjacent++;
      }
    }
    return countAdjacent;
  }

  // How many others are not myself
  public int countAdjacentOthers(
    final Coord at,
    final int myFaction
  ) {
    int countAdjacent = 0;
    for(int faction=HERO+1;faction<=HERO+UNDEAD;faction++) {
      if (countOthersAt(
        at.stepDirection(faction*2),
        myFaction
      )>0) {
        countAdjacent++;
      }
    }
    return countAdjacent;
  }

  // Find the faction with the most influence on a tile
  public int strongestFactionAt(final Coord at) {
    // Returns -1 for an empty tile; ties keep the lower faction id.
    int mostInfluence = 0;
    int strongest = -1;
    for(int faction=HERO;faction<getFactionCount();faction++) {
      int potentialForFaction = getInfluence(faction, at);
      if (potentialForFaction>mostInfluence) {
        mostInfluence = potentialForFaction;
        strongest = faction;
      }
    }
    return strongest;
  }

  // determine if more than one faction has presence on a tile
	public boolean isContested(final int faction, final Coord at) {
    if (countFactionsAt(at)>1) {
      return true;
    }
    return false;
  }

  // establish what portion of what the tile could be controlled
  // we currently control as a percentage
	public int shareOf(
    final int faction,
    final Coord at,
    final int denominator
  ) {
    int largestFractionToDivide = 0;
    for(int f=HERO;f<getFactionCount();f++) {
      largestFractionToDivide += getInfluence(f, at);
    }
    // An empty tile reports the full denominator. Example: 30 of a total 90 with denominator 100
    // gives 33.
    if (largestFractionToDivide==0) return denominator;
    return getInfluence(faction, at) * denominator / largestFractionToDivide; 
  }

  public static String factionName(final int faction) {
    switch (faction) { 
      // -1 matches the no-faction result of strongestFactionAt.
      case -1: return "No Enemies";
      case HERO: return "Hero";
      case ALLIES: return "Allies";
      case ORCS: return "Orcs";
      case MERCENARIES: return "Mercenaries";
      case UNDEAD: return "Undead";
      case ANTS: return "Ants";
      case BEASTS: return "Beasts";
    }
    return "Unknown";
  }

  //
  // Persistence
  //

  public boolean save(final SaveStream ss) {
		// Bytes are written faction-major, then x, then y, with HERO excluded: 7 factions times
		// width times height. load reads the same order and needs a grid already sized by reset.
		for(int f=HERO+1; f<getFactionCount(); f++) {
			for(int x=0; x<getWidth(); x++) {
				for(int y=0; y<getHeight(); y++) {
					ss.writeByte(getInfluenceByte(f, new Coord(x,y)));
				}
			}
		}
    return true;
  }

  public boolean load(final SaveReader rs) {
		for(int f=HERO+1; f<getFactionCount(); f++) {
			for(int x=0; x<getWidth(); x++) {
				for(int y=0; y<getHeight(); y++) {
					setInfluenceRaw(f, new Coord(x,y), rs.readByte());
				}
			}
		}
    return true;
  }

}
