/**
 * Builds item objects from integer kinds and picks kinds and tiers for loot. createItem switches
 * on the kind and constructs the matching object, using the food, scroll, potion, ingredient and
 * wand helpers for kinds 13, 14, 15, 19 and 20. It stamps the kind onto the result, and any
 * unlisted kind returns null. createHelmet, createShield and createWeapon first reduce an item
 * level to a tier through fixed thresholds; for example, weapon level 9 passes <=1 and <=8 and
 * stops at <=16, giving tier 2. createWeightedItem rolls Rng.next() % 5: 0 gives a shield, 1 a
 * helmet, 2 a random consumable through createRandomKindItem, and any other value a weapon.
 */
public final class ItemFactory
{
	public static final int KIND_2 = 2;
	public static final int KIND_3 = 3;
	public static final int KIND_4 = 4;
	public static final int KIND_11 = 11;
	public static final int KIND_12 = 12;
	public static final int KIND_13 = 13;
	public static final int KIND_14 = 14;
	public static final int KIND_15 = 15;
	public static final int KIND_19 = 19;
	public static final int KIND_20 = 20;
	public static final int KIND_21 = 21;
	public static final int KIND_22 = 22;

	public static boolean isSpecialKind(int t)
	{
		if (t == KIND_19)
		{
			return true;
		}
		else if (t == KIND_14)
		{
			return true;
		}
		else if (t == KIND_15)
		{
			return true;
		}
		else if (t == KIND_13)
		{
			return true;
		}

		return false;
	}

	public static Thing createItem(int t, int lvl)
	{
		Thing item = null;

		switch (t)
		{
			case KIND_2:	item = new Sword(lvl); break;
			case KIND_3:	item = new ClubWeapon(lvl); break;
			case KIND_4:	item = new SpearWeapon(lvl); break;
			case KIND_11:	item = new HelmetItem(lvl);	break;

			case KIND_12:	item = new ShieldItem(lvl);		break;

			case KIND_13:
			{
				item = createFood(lvl);
				break;
			}
			case KIND_14:
			{
				item = createScroll(lvl);
				break;
			}
			case KIND_15:
			{
				item = createPotion(lvl);
				break;
			}
			case KIND_19:
			{
				item = createIngredient(lvl);
				break;
			}
			case KIND_20:
			{
				item = createWand(lvl);
				break;
			}
			case KIND_21:	item = new TinyTracksItem();	break;
			
			case KIND_22:	item = new AxeWeapon(lvl);	break;
			default:	break;
		}

		if (item != null)
		{
			item.kind = t;
		}

		return item;
	}

	public static Thing createDefaultItem()
	{
		return new TinyTracksItem();
	}

	public static Thing createIngredient(int lvl)
	{
		return new Ingredient(lvl);
	}

	public static Thing createScroll(int lvl)
	{
		return new ScrollItem(lvl);
	}

	public static Thing createPotion(int lvl)
	{
		return new Potion(lvl);
	}

	public static Thing createWand(int lvl)
	{
		return new Wand();
	}

	public static Thing createFood(int lvl)
	{
		return new FoodItem(lvl);
	}

	public static Thing createHelmet(int itemLevel, Combatant party, int difficulty)
	{
		int useLevel = 0;
		if (itemLevel <= 1)
		{
			useLevel = 0;
		}
		else if (itemLevel <= 10)
		{
			useLevel = 1;
		}
		else
		{
			useLevel = 2;
		}

		return createItem(KIND_11, useLevel);
	}

	public static Thing createShield(int itemLevel, Combatant party, int difficulty)
	{
		int useLevel = 0;
		if (itemLevel <= 1)
		{
			useLevel = 0;
		}
		else if (itemLevel <= 6)
		{
			useLevel = 1;
		}
		else if (itemLevel <= 12)
		{
			useLevel = 2;
		}
		else if (itemLevel <= 18)
		{
			useLevel = 3;
		}
		else
		{
			useLevel = 4;
		}

		return createItem(KIND_12, useLevel);
	}

    private static Thing createRandomKindItem(int expLevel)
    {
		Thing created = null;

		switch (Rng.next() % 25)
		{
			case 0:
			case 4:
			case 5: created = createIngredient(expLevel); break;
			case 2:
			case 6:
			{
				created = createPotion(expLevel); break;
			}
			case 3:
			case 7: created = createScroll(expLevel); break;
			default:
			{
				// food levels are capped at 4
				if (expLevel >= 5)
				{
					expLevel = 4;
				}
				created = createFood(expLevel); break;
			}
		}

		return created;
	}

    public static Thing createRandomItem(int itemLevel, Combatant party, int difficulty)
    {
		return createRandomKindItem(itemLevel);
    }

	public static Thing createWeightedItem(int itemLevel, Combatant party, int difficulty)
	{
		switch (Rng.next() % 5)
		{
			case 0:	return createShield(itemLevel, party, difficulty);
			case 1:	return createHelmet(itemLevel, party, difficulty);
			case 2:	return createRandomItem(itemLevel, party, difficulty);
			default:	break;
		}

		return createWeapon(itemLevel, party, difficulty);
	}

	public static Thing createWeapon(int itemLevel, Combatant party, int difficulty)
	{
		int useLevel = 0;
		if (itemLevel <= 1)
		{
			useLevel = 0;
		}
		else if (itemLevel <= 8)
		{
			useLevel = 1;
		}
		else if (itemLevel <= 16)
		{
			useLevel = 2;
		}
		else
		{
			useLevel = 3;
		}

		// -1 picks a random kind
		if (difficulty == -1)
		{
			difficulty = Rng.next() % 4;
		}

		int kind = KIND_2;
		switch (difficulty)
		{
			case 1:	kind = KIND_3; break;
			case 2:	kind = KIND_4; break;
			case 3:	kind = KIND_22; break;
			default:	kind = KIND_2; break;
		}

		return createItem(kind, useLevel);
	}
}
