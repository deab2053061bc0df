/**
 * A bat enemy with a move range of 6 that attacks adjacent targets, moves and finds targets. Its
 * attack scales with its level, it sometimes drops an ingredient and it cannot be poisoned.
 */
public final class BatMonster extends Combatant
{

    public BatMonster()
    {
        resetState();
        moveRange = 6;
        // Only remainder 0 gives the rare sprite, so about one bat in three has it. Remainders 1
        // and 2 fall to the common sprite.
        switch(Rng.next() % 3)
        {
        case 0:
            spriteIndex = ImageBank.rareBatImage();
            break;

        default:
            spriteIndex = ImageBank.commonBatImage();
            break;
        }
        name = "Bat";
        TurnAction[] actions = {
			new AdjacentAttackAction(),
			new MoveAction(),

			new FindTargetAction(),

			new WanderAction(),
		};
        behaviors = actions;
        int weightTable[] = {0,1,2,2};
        statPool = weightTable;
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        // Attack grows linearly, so a level-4 bat gets attackBonus 5, and defense is forced to 0
        // after the superclass call.
        attackBonus = 1 + level;
        defenseBonus = 0;
    }

    public void dropLoot()
    {
        // Only remainder 0 gets past this check, so about one kill in five drops ingredient 5.
        if(Rng.next() % 5 > 0)
            return;
        else
            dropItem(ItemFactory.createIngredient(5));
    }

    public boolean canBePoisoned()
    {
        return false;
    }
}
