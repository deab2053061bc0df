/**
 * A wolf combatant with state 6, move range 5 and four turn behaviours; setLevel makes attack 5
 * plus the level with no defence bonus, and dying sets the den-wolf story flag before the usual
 * death handling.
 */
public final class WolfDenBoss extends Combatant
{
	
	public WolfDenBoss()
	{
		resetState();
		this.state = 6;
		spriteIndex = ImageBank.wolfSprite();
		name = "Wolf";
		this.moveRange = 5;
	
		behaviors = new TurnAction[]
					{
						new AdjacentAttackAction(),
						new MoveAction(),
						new TargetAttacker(),
						new WanderAction(),
					};
		
	  statPool   = new int[]{
	  				0,
	  				1,
	  				1,
	  				2,
	  				
	  				};
	}

	public void setLevel(int i)
	{
		super.setLevel(i);
		attackBonus  = 5 + i;
		defenseBonus = 0;
	}
	
	public int die(int i)
	{
		StoryFlags.denWolfSlain = true;
		return super.die(i);
	} 

}
