/**
 * Wieldable club whose level sets its name and icon. Levels 1, 2 and 3 keep their own names; any
 * other level becomes a Wooden Club with quantity 0. Bonuses apply only while the club has a
 * holder.
 */
public final class ClubWeapon extends Thing
{

	public ClubWeapon(int qty)
	{
		initDefaults();
		setQuantity(qty);
	}

	// kind 1 hammer
	// kinds 2 and 3 morningstar
	// any other kind is a wooden club
	public void setQuantity(int level)
	{
		super.setQuantity(level);

		switch (level)
		{
			default:
			{
				// Levels outside 1 to 3, including 0 and negatives, land here, giving the minimum
				// attack bonus of 3.
				quantity = 0;
				name = "Wooden Club";
				altIcon = ImageBank.getClubIcon();
				break;
			}
			case 1:
			{
				quantity = 1;
				name = "Hammer";
				altIcon = ImageBank.getHammerIcon();
				break;
			}

			case 2:
			case 3:
			{
				name = "Morningstar";
				altIcon = ImageBank.getMorningstarIcon();
				break;
			}
		}
		;
	}

	public void initDefaults()
	{
		super.resetState();
		name = "Club";
		kind = 3;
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

		// Example: a Hammer (quantity 1) gives 3 + 2 = 5, or 10 against unitType 30.
		int bonus = 3 + quantity * 2;

		if (other.unitType == 30)
		{
			return bonus + 5;
		}
		return bonus;
	}


	public int getDefenseBonus(Unit user, Unit other)
	{
		if (holder == null)
		{
			return 0;
		}

		return 2;
	}
}
