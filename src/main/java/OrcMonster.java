/**
 * An orc enemy whose gold and sprite follow its level. Its gear is rolled in onStart: a
 * level-scaled weapon, possible shields and one random item, with equipAllItems called after each
 * batch. ChanceTriggerAction in its behavior list lets it use a random item when a foe is
 * incoming.
 */
public final class OrcMonster extends Combatant
{
    
    
    public OrcMonster()
    {
        resetState();
        moveRange = 2;
        name = "Orc";
        TurnAction[] actions = {
			new ChanceTriggerAction(),
			new AttackAdjacentHostileAction(),
			new AdjacentAttackAction(),
			new MoveAction(),
			new AllyLinker(),
			new WanderAction(),
		};
        behaviors = actions;
        int weightTable[] = {
			0, 0, 1, 2
		};
        statPool = weightTable;
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        // Gold is 7 per level plus 0..24, so level 10 gives 70 to 94.
        gold = level * 7 + Rng.next() % 25;
        // Only levels above 20 use the veteran sprite; level 20 keeps the plain one.
        if(level > 20)
            spriteIndex = ImageBank.orcVeteranImage();
        else
            spriteIndex = ImageBank.orcImage();
    }

    public void onStart()
    {
        inventory.add(ItemFactory.createWeapon(getLevel(), this, -1));
        if(Rng.next() % 10 == 0)
            inventory.add(ItemFactory.createShield(1 + Rng.next() % getLevel(), this, -1));
        equipAllItems();
        inventory.add(ItemFactory.createRandomItem(1 + Rng.next() % 2, this, -1));
        // Below level 6 the orc stops here. From level 6 on there is a one-in-two second shield
        // roll, then everything is equipped again.
        if(getLevel() < 6)
            return;
        if(Rng.next() % 2 == 0)
            inventory.add(ItemFactory.createShield(1 + Rng.next() % getLevel(), this, -1));
        equipAllItems();
    }
}
