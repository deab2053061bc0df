/**
 * Base map unit holding position, state, level and visibility, with defaults that subclasses
 * override: not a combatant, no damage, always movable and swappable, and act just closes the
 * dialog. save writes position, state, level and hidden in that order and load reads them back in
 * the same order before calling onLoaded; other fields are not saved.
 */
public class Unit implements Locatable, MenuHandler, Persistable
{
	public int type;
	public String name; 
	
	public int spriteIndex;
	public int iconOverride;
	Coord position;
	Coord homePosition;
	public int state;
	
	public int level;
	
	public int unitType;
	
	public boolean hidden;
	public boolean active;
		
	
	public Unit()
	{
		resetState();
	}
	
	
	
	/**
	 * Runs from the constructor and again from subclass constructors before they set their own
	 * fields; it replaces both position objects.
	 */
	public void resetState()
	{
		state = 0;
		spriteIndex = 0;
		iconOverride = -1;
		name = "unit";
		type = -1;
		position = new Coord(0, 0);
		homePosition = new Coord(0, 0);
		level = 0;
		hidden = false;
		active = true;
	}
	
	
	public void onLoaded() {}
	
	
	
	// graphics/imagebank
	
	public int getIcon()
	{
		// Precedence: type 0 first, then an override (-1 meaning none), then combatant state.
		if (type == 0) return ImageBank.typeZeroIcon();
			
		if (iconOverride != -1)
			return iconOverride;

		if (!isCombatant())
			return ImageBank.mobileIcon();
		else
		{
			if (state == 1)
				return ImageBank.stationaryStateOneIcon();
			else
				return ImageBank.stationaryIcon();
		}
	}
	
	public int[] getSpriteIndices() 
	{ 
		return new int[]{ spriteIndex }; 
	}
	
	public boolean isCombatant() { return false; }
	public boolean   canMove() { return true; }
	// misc.

	public void onDeath() {}
	public void onTurnStart() {}
	public Coord getTile() { return position; }
	public void setTile(Coord c) { position = c; }

	/**
	 * No bounds check; it always reports success.
	 */
	public boolean moveBy(int colNo, int rowNo)
	{
		position.col += colNo;
		position.row += rowNo;
		return true;
	}
	
	public void takeTurn()
	{
		
	}
	
	
	public void act(int i)
	{
		Dialog.close();
	}
	
	public int getDamageAgainst(Unit unit)
	{
		return 0;
	}
	
	public boolean canAffect(Unit unit, int i)
	{
		return false;		
	}
	
	
	public boolean canSwapWith(Unit a, int mode)
	{
		return true;
	}
	
	
	/**
	 * Both axis gaps at most 1, so true for all eight neighbours and for a unit on the same tile,
	 * itself included.
	 */
	public boolean isAdjacentTo(Unit u)
	{
		if (Math.abs(position.col-u.position.col) > 1) return false;
		if (Math.abs(position.row-u.position.row) > 1) return false;
		return true;
	}
	
	
	public Coord directionTo(Unit u)
	{
		// Raw offset is target minus own position, e.g. target 3 columns right and 2 rows up of
		// (5,5) gives (3,-2) before clampToUnit.
		Coord c = new Coord(u.position.col-position.col, u.position.row-position.row);
		c.clampToUnit();
		return c;
	}
		// saving etc:
	
	public boolean save(SaveStream s)
	{
		position.save(s);
		s.writeInt(state);
		s.writeInt(level);
		s.writeBoolean(hidden);
		return true;
	}
	
	
	public boolean load(SaveReader l)
	{
		position.load(l);
		state = l.readInt();
		level = l.readInt();
		hidden = l.readBoolean();
		
		// Runs after the fields are restored, so an override sees the loaded values.
		onLoaded();
		
		return true;
	}
	
}
