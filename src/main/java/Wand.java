/**
 * An item holding a spell, a charge count and a tier, from which refresh derives price, quantity,
 * name and icon. The tier controls which options onEquip offers: cast for all, absorb from tier 2,
 * clear at tier 3; act handles those codes and then calls the superclass act unless casting left
 * the dialog closed. Absorbing consumes things on the leader's tile for charges capped at
 * getMaxCharges, and a blank tier-3 wand can take a spell from two matching kind-14 things. save
 * appends spell, charges and tier after the superclass data; load restores them and calls refresh.
 */
public final class Wand extends Thing
{
	int spell, charges;
	int tier;

	
	public Wand()
	{
		initDefaults();
	}
	
	public Wand(int kind, int spell, int charges, int tier)
	{
		initDefaults();
		
		this.spell  = spell; 
		this.charges = charges;
		this.tier    = tier;
		
		refresh();
	}
	
	public void refresh()
	{
		// For example tier 2 with 3 charges costs 600+800+180=1580, and tier 2 with spell 5 gives
		// quantity 205.
		price = 600 + tier*400 + charges*60;
		quantity = tier*100 + spell;
		name = "Wand " + Spells.spellName(spell);
		
		// Tiers other than 2 and 3 become 1, after price and quantity above already used the
		// earlier value.
		switch (tier)
		{
			case 2:
				tier = 2;
				defaultIcon = altIcon = ImageBank.wandIconTier2();
				break;
				
			case 3:
				tier = 3;
				defaultIcon = altIcon = ImageBank.wandIconTier3();
				break;
				
			default:
				tier = 1;
				defaultIcon = altIcon = ImageBank.wandIconTier1();
				break;
		}

	}
	
	
	public void initDefaults() 
	{
		resetState();
		
		this.name = "Wand";
		this.kind = 20;
		this.spell = -1;
	}
	
	
	public boolean isWieldable()
	{
		return true;
	}
	
	
	public int getAttackBonus(Unit u1, Unit u2)
	{
		if (holder == null) return 0;
		return 3;
	}


	public int getDefenseBonus(Unit u1, Unit u2)
	{
		if (holder == null) return 0;
		return 2;
	}
	
	
	public int getCharges()
	{
		return charges;
	}
	
	public int getSpell()
	{
		return spell;
	}
	
	
	public boolean sameKindAs(Wand w)
	{
		if (w.getSpell() == spell)
			return true;
		else
			return false;
	}
	
	
	public String extraLine()
	{
		return "Charges: " + charges;
	}
	
	
	public void onEquip()
	{
		Dialog.addOption("  Cast", 103);
		if (tier == 1) return;
		
		Dialog.addOption("  Absorb Environment", 102);
		if (tier == 2) return;
		
		Dialog.addOption("  Clear", 101);
	}
	
	
	public void act(int action)
	{
		// Resetting action to 0 keeps the later branches from running.
		if (action == 101 && tier == 3)
		{
			spell = -1;	
			name = "Wand " + Spells.spellName(spell);
			
			action = 0;
		}
		
		
		if (action == 103)
		{
			useOn(game.session.getLeader());
			// useOn closes the dialog when it casts; if nothing is left open, the superclass act
			// is skipped.
			if (!Dialog.isOpen()) return;
		}
		
		
		if (action == 102 && tier >= 2)
		{
			int ind = -1;
			int gain = 0;
			int[] wonSpells = new int[30];
			
			// consume the things lying on the player's tile
			while ((ind = game.environment.indexFrom(game.session.getLeader().position, ind+1)) != -1)
			{
				Thing t = game.environment.get(ind);
				
				if (t == null)
					continue;
				
				if (t.kind == 14)
				{
					// Counts kind-14 things per quantity value, so those quantities must be below
					// 30.
					wonSpells[t.quantity]++;
					gain++;
					t.usedUp = true;
				}
								
				if (t.kind == 20)
				{
					if (((Wand) t).sameKindAs(this))
					{
						// A wand with the same spell hurts the leader for 10 to 29 and gives no
						// charges.
						game.session.getLeader().takeDamage(10 + Rng.next()%20);
						t.usedUp = true;
						continue;
					}
					
					int taken = ((Wand) t).getCharges();
					
					// Half the other wand's charges, rounded up: 5 gives 3, 4 gives 2.
					if (taken % 2 == 0)
						gain += taken / 2;
					else
						gain += 1 + taken / 2;
					
					t.usedUp = true;
					continue;
				}
								
				if (t.kind == 19)
				{
					if (t.quantity == 6)
						gain++;
					if (t.quantity > 7 && Rng.next() % 3 == 0)
						gain++;
					t.usedUp = true;
					continue;
				}
				
				if (t.kind == 13)
				{
					if (t.quantity == 4 && Rng.next()%5 == 0)
					{
						game.session.getLeader().takeDamage(20 + Rng.next()%20);
						Spells.castSpell(game.session.getLeader(), 8);
					}
					t.usedUp = true;
					continue;
				}
				
				if (t.kind == 15)
				{
					t.usedUp = true;
					continue;
				}
				

			}
			
			charges += gain;
			// For example 5 charges plus a gain of 4 is capped to 7.
			if (charges > Wand.getMaxCharges())
				charges = Wand.getMaxCharges();
			
			if (spell == -1 && tier == 3)
			{
				for (int i = 0; i < wonSpells.length; i++)
				{
					// The first quantity with two or more things picks the spell; those things
					// already added at least two charges, so subtracting two cannot go below zero.
					if (wonSpells[i] >= 2)
					{
						spell = Spells.ALL_SPELLS[i];
						name = "Wand " + Spells.spellName(spell);
						charges -= 2;
						break;
					}
				}
			}
			
		}
		
		super.act(action);
	}
	
	
	public static int getMaxCharges() { return 7; }
	 
	 
	public void useOn(Combatant c)
	{
		// With no charges nothing is cast and the dialog stays open.
		if (charges == 0) return;
		
		Spells.castSpell(c, spell);
		charges--;
		Dialog.close();
		Dialog.close();
		Dialog.close();
	}
	
	
	
	public boolean save(SaveStream s)
	{
		super.save(s);
		
		s.writeInt(spell);
		s.writeInt(charges);
		s.writeInt(tier);
		
		return true;
	}
	
	
	
	public boolean load(SaveReader l)
	{
		super.load(l);
		
		spell   = l.readInt();
		charges = l.readInt();
		tier    = l.readInt();
	
		refresh();
		
		return true;
	}
	
}
