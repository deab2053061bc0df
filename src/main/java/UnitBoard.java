/*
 * Keeps a 40-slot unit array, writing each unit's slot index into its type field and reserving
 * slot 0 for the leader. Over this array it answers lookups, drawing and save/load. Most queries
 * count a unit only when its slot is non-null and canMove() is true. findUnitIndexByCell,
 * refreshUnits, hasUnitAboveLevelOne and drawUnitBadges skip the canMove() test. add fills the
 * lowest free slot, so slots emptied by the clear methods are reused. createUnitByType maps saved
 * ids to new unit objects, and createRandomUnit picks an id from an encounter kind, zone and
 * level. save writes a count, then each live unit's id followed by its own data, and load reads
 * them back in that order.
 */
import java.util.Vector;

// Fixed-size table of units, with the unit type ids and factories for creating units.
public class UnitBoard implements Locatable, Persistable, TargetFilter
{
	// index 0 holds the leader.

	private static int slotCount = 40;

	private Unit[] units;

	public int selectedIndex;

	Coord hoverCell;

	public UnitBoard()
	{
		reset();
	}
	
	public void reset()
	{
		units = new Unit[slotCount];
		clearAllUnits();
	}

	public Coord getTile()
	{
		return null;
	}

	public void setTile(Coord to)
	{
		hoverCell = null;
	}

	public void tickUnits()
	{
		for (int i = 0; i < slotCount; ++ i)
		{
			// Only slots holding a unit that can move get onTurnStart; empty slots and the rest
			// are passed over.
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			units[i].onTurnStart();

			// the leader skips the end-of-turn step
			if (i == 0)
			{
				continue;
			}

			units[i].takeTurn();
		}
	}

	public int add(Unit unit)
	{
		// Returns the slot used, or -1 when all 40 are taken. The unit's type is overwritten with
		// the slot index, which is what getNeighbourIndices expects as its centre index.
		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null)
			{
				units[i] = unit;
				units[i].type = i;
				return i;
			}
		}

		return -1;
	}

	public void refreshUnits()
	{
		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] != null)
			{
				// Calls onDeath on every non-null unit, including ones that can no longer move.
				units[i].onDeath();
			}
		}
	}

	public void clearUnitsExceptLeader()
	{
		for (int i = 1; i < slotCount; ++i)
		{
			units[i] = null;
		}
	}

	public void clearAllUnits()
	{
		units[0] = null;
		clearUnitsExceptLeader();
	}

	public Hero getLeader()
	{
		// Returns null when slot 0 is empty; a unit there that is not a Hero makes the cast throw
		// ClassCastException.
		return (Hero)units[0];
	}

	public void setLeader(Unit unit)
	{
		// Replaces slot 0 without checking it, and unit must not be null since its type is written
		// next.
		units[0] = unit;
		units[0].type = 0;
	}

	public boolean isLeader(Unit got)
	{
		// Compares by identity; while slot 0 is empty, isLeader(null) returns true.
		if (got == units[0])
		{
			return true;
		}

		return false;
	}

	public Unit getUnitAt(int i)
	{
		// The -1 that the find methods return for a miss lands here and becomes null, which is how
		// getUnitAtCell reports an empty cell.
		if (i < 0)
		{
			return null;
		}

		if (i >= units.length)
		{
			return null;
		}

		return units[i];
	}

	public Unit getUnitAtCell(int col, int row)
	{
		return getUnitAt(findUnitIndex(new Coord(col, row)));
	}

	public Combatant getVehicleAtCell(int col, int row)
	{
		// findUnitIndex matches only units that can move, so a unit on the cell that cannot move
		// is not returned.
		Unit unit = getUnitAt(findUnitIndex(new Coord(col, row)));
		if (unit == null)
		{
			return null;
		}

		if (!unit.isCombatant())
		{
			return null;
		}

		return (Combatant) unit;
	}

	public Combatant getVehicleAtCellSafe(int col, int row)
	{
		// findUnitIndexByCell also matches units that cannot move, so unlike getVehicleAtCell this
		// can return one.
		Unit unit = getUnitAt(findUnitIndexByCell(new Coord(col, row)));
		if (unit == null)
		{
			return null;
		}

		if (!unit.isCombatant())
		{
			return null;
		}

		return (Combatant) unit;
	}

	public int countUnitsOfType(int wantType)
	{
		int count = 0;

		// Starts at 1, so the leader is never counted; wantType is matched against state, which
		// createRandomUnit sets to the encounter subtype.
		for (int i = 1; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove() || !units[i].isCombatant() || units[i].state != wantType)
			{
				continue;
			}

			count ++;
		}

		return count;
	}

	// true when no live unit stands on the cell
	public boolean accepts(Coord pos)
	{
		if (findUnitIndex(pos) < 0)
		{
			return true;
		}

		return false;
	}

	public void drawUnitsNotHidden(TileMap map, TargetFilter [] extra)
	{
		for (int i = 1; i < slotCount; ++i)
		{
			// Slot 0 is skipped, and so is any unit whose active flag is set; every other live
			// unit is passed to map.place with the extra filters.
			if (units[i] == null || !units[i].canMove() || units[i].active)
			{
				continue;
			}

			map.place(units[i], extra);
		}
	}

	public int countAliveUnits()
	{
		int count = 0;

		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			count ++;
		}

		return count;
	}

	public int findUnitIndexAt(int col, int row)
	{
		return findUnitIndex(new Coord(col, row));
	}

	public int findUnitIndex(Coord pos)
	{
		// Returns the lowest matching slot, so when two live units share a cell the lower slot
		// wins.
		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			if (units[i].position.col == pos.col && units[i].position.row == pos.row)
			{
				return i;
			}
		}

		return -1;
	}

	public int findUnitIndexSafe(int col, int row)
	{
		return findUnitIndexByCell(new Coord(col, row));
	}

	public int findUnitIndexByCell(Coord pos)
	{
		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null)
			{
				continue;
			}

			if (units[i].position.col == pos.col && units[i].position.row == pos.row)
			{
				return i;
			}
		}

		return -1;
	}

	// rendering
	//
	public void drawUnitSprites(Coord place)
	{
		// Offsets that isInBounds accepts between (-3,-3) and (3,3) are shifted by max into 0..6,
		// and each cell is 24 pixels with a 4-pixel margin. For example, offset (-1, 2) becomes
		// cell (2, 5) and pixel (52, 124).
		Coord min = new Coord(-3, -3);
		Coord max = new Coord(3, 3);

		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove() || units[i].hidden)
			{
				continue;
			}

			Coord got = place.vectorTo(units[i].position);
			if (got.isInBounds(min, max))
			{
				got.add(max);

				int sx = got.col * 24 + 4;
				int sy = got.row * 24 + 4;

				game.screen.blit(units[i].spriteIndex, sx, sy);

				// overlays for equipped items
				if (units[i].isCombatant())
				{
					Combatant worn = (Combatant)units[i];

					// Weapon, ring and charm overlays are blitted in that order at the sprite's
					// position, each only when its altIcon is not -1.
					if (worn.weapon != null)
					{
						if (worn.weapon.altIcon != -1)
						{
							game.screen.blit(worn.weapon.altIcon, sx, sy);
						}
					}
					if (worn.ring != null)
					{
						if (worn.ring.altIcon != -1)
						{
							game.screen.blit(worn.ring.altIcon, sx, sy);
						}
					}
					if (worn.charm != null)
					{
						if (worn.charm.altIcon != -1)
						{
							game.screen.blit(worn.charm.altIcon, sx, sy);
						}
					}
				}
			}
		}
	}

	public void drawUnitsScaled(int scale, int offx, int offy, Vector backcheck)
	{
		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove() || units[i].hidden)
			{
				continue;
			}

			// Uses absolute cells, not offsets from a centre. For example, cell (3, 2) at scale 4
			// with offset (10, 20) is drawn at (22, 28).
			int sx = units[i].position.col * scale + offx;
			int sy = units[i].position.row * scale + offy;

			if (backcheck != null)
			{
				// A copy of each drawn unit's position is appended, so later changes to the unit's
				// position do not alter the list.
				backcheck.addElement(units[i].position.copy());
			}

			int sprite = units[i].getIcon();

			game.screen.blit(sprite, sx, sy);
		}
	}

	public void drawUnitBadges(Coord place)
	{
		Coord min = new Coord(-3, -3);
		Coord max = new Coord(3, 3);

		for (int i = 0; i < slotCount; ++i)
		{
			// also draws for units that are no longer alive
			if (units[i] == null || !units[i].isCombatant())
			{
				continue;
			}

			Coord got = place.vectorTo(units[i].position);
			if (!got.isInBounds(min, max))
			{
				continue;
			}

			got.add(max);

			int sx = got.col * 24 + 4;
			int sy = got.row * 24 + 4;

			Combatant combRef = (Combatant)units[i];

			// Each non-zero entry of messages is an image id, drawn at the offset Coord.getOffset
			// gives for that entry's index.
			for (int j = 0; j < combRef.messages.length; ++ j)
			{
				if (combRef.messages[j] == 0)
				{
					continue;
				}

				Coord xy = Coord.getOffset(j);

				int xof = sx + xy.col;
				int yof = sy + xy.row;

				// the first nine badges jitter a little
				if (j < 9)
				{
					// When Rng.next() is non-negative, Rng.next() % 5 - 2 shifts each axis by -2
					// to 2 pixels, and a new shift is rolled on every call.
					xof += Rng.next() % 5 - 2;
					yof += Rng.next() % 5 - 2;
				}

				game.screen.blit(combRef.messages[j], xof, yof);
			}
		}
	}

	public Vector getAliveUnits()
	{
		Vector set = new Vector();

		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			set.addElement(units[i]);
		}

		return set;
	}

	public Vector unitsNear(Coord pos, int size)
	{
		Vector found = new Vector(); // of Units

		for (int i = 0; i < slotCount; ++ i)
		{
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			// A distance of -1 counts as out of range, and size is inclusive. With size 1, units
			// on pos itself and at distance 1 are kept.
			int got = units[i].position.distanceTo(pos);
			if (got == -1 || got > size)
			{
				continue;
			}

			found.addElement(units[i]);
		}

		return found;
	}

	// indices of live units within range of the unit at centreIndex
	public Vector getNeighbourIndices(int centreIndex, int size)
	{
		Vector found = new Vector();

		for (int i = 0; i < slotCount; ++ i)
		{
			// The centre slot is excluded from the result. centreIndex must hold a unit, since its
			// position is read for every other live unit.
			if (centreIndex == i || units[i] == null || !units[i].canMove())
			{
				continue;
			}

			// Indices are returned as Integer objects because Vector holds objects; callers unwrap
			// them with intValue().
			int got = units[i].position.distanceTo(units[centreIndex].position);
			if (got == -1 || got > size)
			{
				continue;
			}

			found.addElement(new Integer(i));
		}

		return found;
	}

	public boolean hasUnitAboveLevelOne()
	{
		for (int i = 0; i < slotCount; ++ i)
		{
			// Unlike hasActiveUpgradedUnit, this also counts units that cannot move.
			if (units[i] == null || !units[i].isCombatant() || units[i].state <= 1)
			{
				continue;
			}

			return true;
		}

		return false;
	}

	public boolean hasActiveUpgradedUnit()
	{
		for (int i = 0; i < slotCount; ++ i)
		{
			if (units[i] == null || !units[i].canMove() || !units[i].isCombatant() || units[i].state <= 1)
			{
				continue;
			}

			return true;
		}

		return false;
	}

	// Persistable
	//
	public boolean save(SaveStream target)
	{
		// countAliveUnits uses the same null and canMove() test as the loop below, so the count
		// matches the number of records written.
		target.writeInt(countAliveUnits());

		for (int i = 0; i < slotCount; ++i)
		{
			if (units[i] == null || !units[i].canMove())
			{
				continue;
			}

			// The id comes first because load needs it to pick the class through createUnitByType
			// before the unit reads its own data.
			target.writeInt(units[i].unitType);
			units[i].save(target);
		}

		return true;
	}

	public boolean load(SaveReader input)
	{
		// Units are added from the lowest free slot, so on a freshly reset board the first saved
		// unit lands in slot 0.
		int counter = input.readInt();
		
		for (int i = 0; i < counter; ++ i)
		{
			int type = input.readInt();
			Unit wont = createUnitByType(type);

			// An id with no case in createUnitByType stops loading with false. The message is set
			// first, and units read before it stay on the board.
			if (wont == null)
			{
				LoadMenu.message = "(Unit " + i + "  " + type + " was null)";
				return false;
			}

			// The unit is placed before load runs, so the slot index is written to type first and
			// whatever load reads comes after.
			add(wont);

			wont.load(input);

			// Skips the first unit loaded and units with ids 40, 320 and 310; every other
			// combatant re-equips its items after loading.
			if (i != 0 && wont.isCombatant() && wont.unitType != 40 && wont.unitType != 320 && wont.unitType != 310)
			{
				Combatant actor = (Combatant)wont;
				actor.equipAllItems();
			}
		}

		return true;
	}

	public static final int TYPE_1 = 1;
	public static final int TYPE_10 = 10;
	public static final int TYPE_20 = 20;
	public static final int TYPE_30 = 30;
	public static final int TYPE_40 = 40;
	public static final int TYPE_50 = 50;
	public static final int TYPE_60 = 60;
	public static final int TYPE_70 = 70;
	public static final int TYPE_80 = 80;
	public static final int TYPE_90 = 90;
	public static final int TYPE_100 = 100;
	public static final int TYPE_110 = 110;
	public static final int TYPE_120 = 120;
	public static final int TYPE_130 = 130;
	public static final int TYPE_140 = 140;
	public static final int TYPE_150 = 150;
	public static final int TYPE_160 = 160;
	public static final int TYPE_170 = 170;
	public static final int TYPE_180 = 180;
	public static final int TYPE_190 = 190;
	public static final int TYPE_200 = 200;
	public static final int TYPE_210 = 210;
	public static final int TYPE_220 = 220;
	public static final int TYPE_230 = 230;
	public static final int TYPE_240 = 240;
	public static final int TYPE_250 = 250;
	public static final int TYPE_260 = 260;
	public static final int TYPE_270 = 270;
	public static final int TYPE_280 = 280;
	public static final int TYPE_290 = 290;
	public static final int TYPE_300 = 300;
	public static final int TYPE_310 = 310;
	public static final int TYPE_320 = 320;
	public static final int TYPE_330 = 330;
	public static final int TYPE_340 = 340;
	public static final int TYPE_350 = 350;
	public static final int TYPE_360 = 360;
	public static final int TYPE_370 = 370;
	public static final int TYPE_380 = 380;
	public static final int TYPE_390 = 390;
	public static final int TYPE_400 = 400;
	public static final int TYPE_410 = 410;
	public static final int TYPE_410_ALT = 410;
	public static final int TYPE_420 = 420;
	public static final int TYPE_430 = 430;
	public static final int TYPE_440 = 440;
	public static final int TYPE_450 = 450;

    public static Unit createUnitByType(int t)
    {
		Unit u = null;
		int type = t;

        // Ids without a case, such as 240 or any unlisted value, leave u null; load treats that as
        // a failure.
        switch (type)
        {
			case 1:		u = new Hero();	break;
			case 10:	u = new Guard();	break;
			case 20:	u = new OrcMonster();	break;
			case 30:	u = new Skeleton();		break;
			case 40:	u = new TravellingMerchant();		break;
			case 50:	u = new Mercenary();		break;
			case 60:	u = new Ant();		break;
			case 70:	u = new Cow();		break;
			case 80:	u = new Villager();		break;
			case 90:	u = new WildWolf();		break;
			case 100:	u = new SabertoothMonster();		break;
			case 110:	u = new Townsman();		break;
			case 120:	u = new Elemental();		break;
			case 130:	u = new WitchNpc();		break;
			case 140:	u = new Hunter();		break;
			case 150:	u = new RefugeeNpc();		break;
			case 160:	u = new Amazon();		break;
			case 170:	u = new TowerWizard();		break;
			case 180:	u = new ArtifactEvent();		break;
			case 190:	u = new BatMonster();		break;
			case 200:	u = new LeverUnit();		break;
			case 210:	u = new Fairy();		break;
			case 220:	u = new Apprentice();		break;
			case 230:	u = new Xaschi();		break;
			case 250:	u = new NortorilWizard();		break;
			case 260:	u = new KoboldNpc();		break;
			case 270:	u = new WolfDenBoss();		break;
			case 280:	u = new SabertoothDenBoss();		break;
			case 290:	u = new Camp();		break;
			case 300:	u = new DefenderNpc();		break;
			case 310:	u = new AmazonMerchant();		break;
			case 320:	u = new FairyMerchant();		break;
			case 330:	u = new Hermit();		break;
			case 340:	u = new Wolf();		break;
			case 350:	u = new ManNpc();		break;
			case 360:	u = new AntHiveBoss();		break;
			case 370:	u = new TroopKnight();		break;
			case 380:	u = new BlackKnight();		break;
			case 390:	u = new Paladin();		break;
			case 400:	u = new Fireplace();		break;
			case 410:	u = new WellObject();		break;
			case 420:	u = new Chest();		break;
			case 430:	u = new AntRole();		break;
			case 440:	u = new TunnelEvent();		break;
			case 450:	u = new Obelisk();		break;
        }

        // unitType is set only on success, and it is the id save writes back out.
        if (u != null)
        {
        	u.unitType = type;
        }

        return u;
    }

	public static Combatant createRandomUnit(int wantType, int level, int fromZone, int madeTracks, int offset)
	{
		int subtype = wantType;
		// pick a random encounter kind when none is given
		if (subtype == 0)
		{
			// With wantType 0 and a non-negative Rng.next(), this draws 1 to 7. The subtype is
			// later stored in state, which countUnitsOfType and hostility checks read.
			subtype = Rng.next() % 7 + 1;
		}

		Unit created = null;
		switch (subtype)
		{
			case 5:
			{
				// Type 430 needs both a non-zero madeTracks and level 20 or more; otherwise type
				// 60 is made.
				if (madeTracks != 0 && level >= 20)
				{
					created = createUnitByType(TYPE_430);
				}
				else
				{
					created = createUnitByType(TYPE_60);
				}
				break;
			}
			case 3:
			{
				// In zone 2 with at least 3 madeTracks (5 for subtype 2 below), three of the four
				// Rng.next() % 4 outcomes give type 220; otherwise the case's usual type is made.
				if (fromZone == 2 && madeTracks >= 3 && Rng.next() % 4 < 3)
				{
					created = createUnitByType(TYPE_220);
				}
				else
				{
					created = createUnitByType(TYPE_50);
				}
				break;
			}
			case 4:
			{
				if (fromZone == 2 && madeTracks >= 3 && Rng.next() % 4 < 3)
				{
					created = createUnitByType(TYPE_220);
				}
				else
				{
					created = createUnitByType(TYPE_30);
				}
				break;
			}
			case 2:
			{
				if (fromZone == 2 && madeTracks >= 5 && Rng.next() % 4 < 3)
				{
					created = createUnitByType(TYPE_220);
				}
				else
				{
					created = createUnitByType(TYPE_20);
				}
				break;
			}
			case 7:
			{
				// With madeTracks 0 nothing is created, so the method returns null.
				if (madeTracks == 0)
				{
					created = null;
					break;
				}

				created = createUnitByType(TYPE_120);
				break;
			}
			case 6:
			{
				if (fromZone == 44 || fromZone == 33 || fromZone == 99)
				{
					created = createUnitByType(TYPE_190);
				}
				else if (fromZone == 66)
				{
					if (Rng.next() % 5 == 0)
					{
						created = createUnitByType(TYPE_190);
					}
					else
					{
						created = createUnitByType(TYPE_90);
					}
				}
				else if (fromZone == 77)
				{
					if (Rng.next() % 6 == 0)
					{
						created = createUnitByType(TYPE_190);
					}
					else
					{
						created = createUnitByType(TYPE_100);
					}
				}
				else if (fromZone == 555)
				{
					// Zone 555 and the final branch choose by offset % 3, not a roll, so equal
					// offsets give the same branch. For example, offset 4 gives 1, so zone 555
					// then makes type 90 one time in six and type 190 otherwise. A negative
					// remainder falls to default.
					switch (offset % 3)
					{
						case 1:
						{
							if (Rng.next() % 6 == 0)
							{
								created = createUnitByType(TYPE_90);
							}
							else
							{
								created = createUnitByType(TYPE_190);
							}
							break;
						}
						case 2:
						{
							if (Rng.next() % 6 == 0)
							{
								created = createUnitByType(TYPE_100);
							}
							else
							{
								created = createUnitByType(TYPE_190);
							}
							break;
						}
						default:
						{
							created = createUnitByType(TYPE_190);
							break;
						}
					}
				}
				else
				{
					switch (offset % 3)
					{
						case 1:
						{
							created = createUnitByType(TYPE_100);
							break;
						}
						default:
						{
							created = createUnitByType(TYPE_90);
							break;
						}
					}
				}
				break;
			}
		default:
		{
			// Subtype 1, and any subtype outside 2 to 7 (such as a negative or larger wantType),
			// chooses by zone here.
			if (fromZone == 1)
			{
				// Outcomes 1 and 6 give type 40, 2 gives 80, 4 gives 110, and 5 and 7 give 150.
				// The other six outcomes (0, 3, 8, 9, 10, 11) roll again, giving 130 one time in
				// seven and 10 otherwise.
				switch (Rng.next() % 12)
				{
					case 1:
					case 6:
						created = createUnitByType(TYPE_40);
						break;
					case 2:
						created = createUnitByType(TYPE_80);
						break;
					case 4:
						created = createUnitByType(TYPE_110);
						break;
					case 5:
					case 7:
						created = createUnitByType(TYPE_150);
						break;
					default:
					{
						if ((Rng.next() % 7) == 0)
						{
							created = createUnitByType(TYPE_130);
						}
						else
						{
							created = createUnitByType(TYPE_10);
						}
						break;
					}
				}
			}
			else if (fromZone == 222)
			{
				switch (Rng.next() % 12)
				{
					case 1:
					case 6:
						created = createUnitByType(TYPE_40);
						break;
					case 2:
					case 3:
						created = createUnitByType(TYPE_70);
						break;
					case 4:
						created = createUnitByType(TYPE_350);
						break;
					case 5:
						created = createUnitByType(TYPE_150);
						break;
					case 7:
					case 8:
					case 9:
					{
						created = createUnitByType(TYPE_10);
						break;
					}
					default:
					{
						if ((Rng.next() % 7) == 0)
						{
							created = createUnitByType(TYPE_130);
						}
						else
						{
							created = createUnitByType(TYPE_300);
						}
						
						break;
					}
				}
			}
			else if (fromZone == 55)
			{
				switch (Rng.next() % 6)
				{
					case 1:
						created = createUnitByType(TYPE_310);
						break;
					default:
						created = createUnitByType(TYPE_160);
						break;
				}
			}
			else if (fromZone == 88)
			{
				if ((Rng.next() % 8) == 0)
				{
					created = createUnitByType(TYPE_320);
				}
				else
				{
					created = createUnitByType(TYPE_210);
				}
			}
			else if (fromZone == 444)
			{
				switch (Rng.next() % 5)
				{
					case 1:
						created = createUnitByType(TYPE_40);
						break;
					default:
						created = createUnitByType(TYPE_150);
						break;
				}
			}
			else if (fromZone == 111)
			{
				// Zone 111 never creates a unit here, so the method returns null.
				created = null;
			}
			else if (fromZone == 333)
			{
				// Below level 40 this makes type 370; from level 40 on, type 390.
				if (level < 40)
				{
					created = createUnitByType(TYPE_370);
				}
				else
				{
					created = createUnitByType(TYPE_390);
				}
			}
			else
			{
				switch (Rng.next() % 5)
				{
					case 0:
						created = createUnitByType(TYPE_70);
						break;
					case 1:
						created = createUnitByType(TYPE_140);
						break;
					default:
						created = createUnitByType(TYPE_130);
						break;
				}
			}
			break;
		}
		}

		if (created == null)
		{
			return null;
		}

		// state receives the subtype, including one drawn at random, before setLevel and onStart
		// run.
		created.state = subtype;

		// Every id reachable above must build a Combatant, since any other unit makes this cast
		// throw ClassCastException.
		Combatant actor = (Combatant)created;
		actor.setLevel(level);

		actor.onStart();

		return actor;
	}
}
