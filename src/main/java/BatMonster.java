public final class BatMonster extends Combatant
{

    public BatMonster()
    {
        resetState();
        speed = 6;
        switch(Rng.next() % 3)
        {
        case 0: // '\0'
            image = ImageBank.rareBatImage();
            break;

        default:
            image = ImageBank.commonBatImage();
            break;
        }
        name = "Bat";
        TurnAction[] actions = {
			new AdjacentAttackAction(),
			new MoveAction(),

			new FindTargetAction(),

			new MerchantBehavior(),
		};
        behaviors = actions;
        int weightTable[] = {0,1,2,2};
        weights = weightTable;
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        hitPoints = 1 + level;
        turnCounter = 0;
    }

    public void trySummon()
    {
        if(Rng.next() % 5 > 0)
            return;
        else
            stowItem(TileFactory.createKind19(5));
    }

    public boolean canBeTrapped()
    {
        return false;
    }
}
