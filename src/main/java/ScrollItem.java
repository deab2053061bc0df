/**
 * Scrolls are a consumable Thing that cast a specific spell when used.
 *                                   <br>
 * Special Notes:
 *                                   <br>
 * - Price scaled by spell index: 10 + quantity * 50
 *                                   <br>
 * - onUse delegates to applyEffect
 *
 */
public final class ScrollItem extends Thing
{
	/**
	 * Creates a scroll with default settings.
	 */
	public ScrollItem()
	{
		initDefaults();
	}

	/**
	 * Creates a scroll casting the spell at the given index.
	 *
	 * @param spellIndex index into Spells.ALL_SPELLS array
	 */
	public ScrollItem(int spellIndex)
	{
		initDefaults();
		quantity = spellIndex;
		// For example, spell index 2 costs 110. The price uses the index as given, before
		// getScrollIndex clamps it while the name is built.
		price = 10 + quantity * 50;
		name = "Scroll " + Spells.spellName(getScrollIndex());
	}

	/**
	 * Initializes scroll defaults.
	 */
	public void initDefaults()
	{
		super.resetState();
		name = "Scroll";
		kind = 14;
		iconOverride = ImageBank.getScrollIcon();
	}
	/**
	 * Returns the spell for this scroll, clamping the index to the valid range.
	 *
	 * @return entry of the Spells.ALL_SPELLS array
	 */
	public int getScrollIndex()
	{
		// Only the upper bound is clamped, and the clamped value is written back into quantity.
		if (quantity >= Spells.ALL_SPELLS.length)
		{
			quantity = Spells.ALL_SPELLS.length - 1;
		}
		return Spells.ALL_SPELLS[quantity];
	}

	/**
	 * Scrolls are consumable.
	 *
	 * @return true
	 */
	public boolean isConsumable()
	{
		return true;
	}
	/**
	 * Uses the scroll to cast its spell on the target.
	 *
	 * @param target the combatant to cast the spell on
	 */
	public void use(Combatant target)
	{
		applyEffect(target);
	}

	/**
	 * Applies the scroll's spell effect to the target. If the target's
	 * type is 0, closes three dialogs. Marks itself as used up.
	 *
	 * @param target the combatant to cast the spell on
	 */
	public void applyEffect(Combatant target)
	{
		Spells.castSpell(target, getScrollIndex());
		// The spell is cast before the dialogs close.
		if (target.type == 0)
		{
			Dialog.close();
			Dialog.close();
			Dialog.close();
		}

		// The scroll is marked used up even when no dialogs are closed.
		usedUp = true;
	}

}
