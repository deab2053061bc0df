public final class OrcMonster extends Combatant
{
    
    
    public OrcMonster()
    {
        resetState();
        speed = 2;
        name = "Orc";
        TurnAction[] actions = {
			new ChanceTriggerAction(),
			new OrcAction(),
			new AdjacentAttackAction(),
			new MoveAction(),
			new AllyLinker(),
			new WanderAction(),
		};
        behaviors = actions;
        int weightTable[] = {
			0, 0, 1, 2
		};
        weights = weightTable;
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        gold = level * 7 + Rng.next() % 25;
        if(level > 20)
            image = ImageBank.orcVeteranImage();
        else
            image = ImageBank.orcImage();
    }

    public void populate()
    {
        inventory.addItem(TileFactory.createLevelTile(getLevel(), this, -1));
        if(Rng.next() % 10 == 0)
            inventory.addItem(TileFactory.createKind12Tile(1 + Rng.next() % getLevel(), this, -1));
        equipAllItems();
        inventory.addItem(TileFactory.createRandomTile(1 + Rng.next() % 2, this, -1));
        if(getLevel() < 6)
            return;
        if(Rng.next() % 2 == 0)
            inventory.addItem(TileFactory.createKind12Tile(1 + Rng.next() % getLevel(), this, -1));
        equipAllItems();
    }
}
