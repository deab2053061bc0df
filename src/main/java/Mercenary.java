/**
 * A mercenary combatant whose gold grows with its level. Its onStart gives it a level-based weapon
 * and occasionally a helmet or shield, then equips everything, so setLevel must come before
 * onStart.
 */
public final class Mercenary extends Combatant
{

    public Mercenary()
    {
        resetState();
        spriteIndex = ImageBank.mercenaryImage();
        name = GameStrings.mercenaryName;
        behaviors = new TurnAction[] {
            new ChanceTriggerAction(),
            new AdjacentAttackAction(),
            new MoveAction(),
            new AllyLinker(),
            new RandomEncounter(),
            new WanderAction()
        };
        statPool = new int[] {0, 0, 1, 2};
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        // For example, level 3 gives 30 plus 0 to 29 gold.
        gold = level * 10 + Rng.next() % 30;
    }

    public void onStart()
    {
        inventory.add(ItemFactory.createWeapon(getLevel(), this, -1));
        // Each piece has a 1 in 10 chance and gets a level from 1 to getLevel(). getLevel() must
        // be at least 1 here because it is the modulus.
        if(Rng.next() % 10 == 0)
            inventory.add(ItemFactory.createHelmet(1 + Rng.next() % getLevel(), this, -1));
        if(Rng.next() % 10 == 0)
            inventory.add(ItemFactory.createShield(1 + Rng.next() % getLevel(), this, -1));
        equipAllItems();
    }
}
