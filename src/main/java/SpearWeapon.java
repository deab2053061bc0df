/**
 * Wieldable spear whose level, from 2 to 4, picks its name and icon; any other level falls back to
 * a plain Spear with quantity 1. The attack bonus depends on the target's unitType, and the
 * defense bonus on the wielder's unitType.
 */
public final class SpearWeapon extends Thing
{

	public SpearWeapon(int weaponKind)
	{
		initDefaults();
		setQuantity(weaponKind);
	}

	// kind 2 spear
	// kind 3 halberd
	// kind 4 amazon spear
	// any other kind is a plain spear with quantity 1
	public void setQuantity(int level)
	{
		super.setQuantity(level);

		switch (level)
		{
			case 2:
			{
				name = "Spear";
				altIcon = ImageBank.getSpearIcon();
				break;
			}
			case 3:
			{
				name = "Halberd";
				altIcon = ImageBank.getHalberdIcon();
				break;
			}

			case 4:
			{
				name = "Amazon Spear";
				altIcon = ImageBank.getAmazonSpearIcon();
				break;
			}
			default:
			{
				// Forcing quantity 1 gives these spears a base attack bonus of 3 + 1 * 2 = 5.
				quantity = 1;
				name = "Spear";
				altIcon = ImageBank.getSpearIcon();
				break;
			}
		}
		;
	}

	public void initDefaults()
	{
		super.resetState();
		name = "Spear";
		kind = 4;
	}

	public boolean isWieldable()
	{
		return true;
	}

	public int getAttackBonus(Unit user, Unit other)
	{
		if (holder == null)
		{
			return 0;
		}

		int bonus = 3 + quantity * 2;

		// Example with quantity 1: base 5 drops to 0 against unitType 30 and rises to 10 against
		// 100, 280, 90 or 270.
		switch(other.unitType)
		{
			case 30:
				return bonus - 5;
			case 100:
			{
				return bonus + 5;
			}

			case 280:
			{
				return bonus + 5;
			}

			case 90:
			{
				return bonus + 5;
			}

			case 270:
			{
				return bonus + 5;
			}
		}
		return bonus;
	}

	public int getDefenseBonus(Unit user, Unit other)
	{
		if (holder == null)
		{
			return 0;
		}

		int bonus = 2;

		// From a base of 2, unitType 30 halves it to 1; the other four listed types all end at 4,
		// whether through + 2 or * 2.
		switch(user.unitType)
		{
			case 30:
				return bonus / 2;

			case 100:
			{
				return bonus + 2;
			}

			case 280:
			{
				return bonus + 2;
			}

			case 90:
			{
				return bonus * 2;
			}

			case 270:
			{
				return bonus * 2;
			}
		}
		return bonus;
	}
}
