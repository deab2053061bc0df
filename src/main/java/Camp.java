/**
 * Searchable camp unit whose spriteIndex doubles as its state, with -1 meaning emptied. act runs
 * canAffect once and then closes the dialog. Each search either waits, advancing an idle counter
 * until the camp empties; or drops one item and empties; or advances the sprite through
 * advanceState. The sprite groups checked by isWaiting and isCombatState also gate canSwapWith.
 * dropItem picks its loot from the tile kind owning the current sector.
 */
public final class Camp extends Unit
{
	public boolean canOpen; 

	/**
	 * Counts searches made while the sprite is a waiting one; the camp empties once this exceeds 3
	 * + Rng.next() % 5, which is 3 to 7 for a non-negative draw.
	 */
	int idleCount = 0;

	public Camp()
	{

		resetState();
		name = "Camp";
		active = true;
		canOpen = true;
		unitType = 290;
	}

	public void onLoaded()
	{
		// States 1 to 5 map to their own sprites; any other state, including 0, falls back to the
		// fifth sprite.
		switch(state)
		{
			case 1: spriteIndex = ImageBank.getSprite1(); break;
			case 2: spriteIndex = ImageBank.getSprite2(); break;
			case 3: spriteIndex = ImageBank.getSprite3(); break;
			case 4: spriteIndex = ImageBank.getSprite4(); break;
			case 5: spriteIndex = ImageBank.getSprite5(); break;
			default: spriteIndex = ImageBank.getSprite5(); break;
		}
	}

	public boolean canMove()
	{
		// empty() sets -1, so an emptied camp fails this check, which in turn makes canSwapWith
		// and canAffect return false.
		if (spriteIndex > -1)
		{
			return true;
		}
		return false;
	}

	public boolean canSwapWith(Unit other, int dist)
	{
		if (!canMove())
		{
			return false;
		}
		if (isWaiting())
		{
			return false;
		}
		if (!isCombatState())
		{
			return false;
		}
		return true;
	}

	public boolean isCombatState()
	{
		if (spriteIndex == ImageBank.CAMP_F())
		{
			return true;
		}
		if (spriteIndex == ImageBank.CAMP_G())
		{
			return true;
		}
		if (spriteIndex == ImageBank.CAMP_H())
		{
			return true;
		}
		if (spriteIndex == ImageBank.CAMP_I())
		{
			return true;
		}
		return false;

	}

	public void dropItem()
	{
		Tile t = game.currentSector.owner;
		Thing spawn = null;
		int spawnKind = 0;
		// A leader home layer other than 0 selects the tile's kind, and layer 0 its surfaceKind;
		// with no owner tile spawnKind stays 0 and the default loot branch runs.
		if (game.session.getLeader().homePosition.layer != 0)
		{

			if (t != null)
			{
				spawnKind = t.kind;
			}
		}
		else
		{
			if (t != null)
			{

				spawnKind = t.surfaceKind;
			}
		}

		switch(spawnKind)
		{
			case Overworld.KIND_ANT_HIVE:
			{
				spawn = ItemFactory.createIngredient(6);
				break;
			}

			case Overworld.KIND_TOWER:
			{
				if (Rng.next() % 2 == 0)
				{
					spawn = ItemFactory.createIngredient(1 + Rng.next() % 11);
				}
				else
				{
					spawn = ItemFactory.createRandomItem(1 + Rng.next() % 7, null, -1);
				}

				break;
			}


			default:
			{
				// One draw in five gives a weighted item of level 1 to 3; the rest give a random
				// item of level 1 to 5.
				if (Rng.next() % 5 == 0)
				{
					spawn = ItemFactory.createWeightedItem(1 + Rng.next() % 3, null, -1);
				}
				else
				{
					spawn = ItemFactory.createRandomItem(1 + Rng.next() % 5, null, -1);
				}

				break;
			}
		}

		spawn.setTile(position.copy());
		game.environment.add(spawn);
	}


	public void advanceState()
	{
		// CAMP_A leads to the camp sprite and CAMP_B to the rest sprite; any other sprite goes to
		// the idle sprite.
		if (spriteIndex == ImageBank.CAMP_A())
		{
			spriteIndex = ImageBank.getCampSprite();
		}
		else if (spriteIndex == ImageBank.CAMP_B())
		{
			spriteIndex = ImageBank.getRestSprite();
		}
		else
		{
			spriteIndex = ImageBank.getIdleSprite();
		}
	}

	public boolean isWaiting()
	{
		if (spriteIndex == ImageBank.CAMP_C())
		{
			return true;
		}
		if (spriteIndex == ImageBank.CAMP_D())
		{
			return true;
		}
		if (spriteIndex == ImageBank.CAMP_E())
		{
			return true;
		}
		return false;
	}


	public void empty()
	{
		spriteIndex = -1;

	}

	public boolean canAffect(Unit other, int amount)

	{

		if (!canOpen)
		{
			return false;
		}
		if (!canMove())
		{
			return false;
		}

		if (isWaiting())
		{
			idleCount++;
			if (idleCount > 3 + Rng.next() % 5)
			{
				empty();
			}

			return false;
		}

		// attempt to spawn
		if (Rng.next() % 4 == 0)
		{
			// After dropping, the camp is emptied, so canMove fails on later searches and each
			// camp drops at most one item.
			dropItem();
			empty();

		}

		else // advance camp state
		{
			advanceState();

		}


		// The result is false on every path; the search acts only through side effects.
		return false;

	}

	public void act(int mode)
	{
		canAffect(null, 0);
		Dialog.close();
	}


}
