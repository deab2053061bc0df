/**
 * A beast combatant (state 6) with move range 4 and four behaviours, attacking first and wandering
 * last.
 */
public final class WildWolf extends Combatant
{

    public WildWolf()
    {
        resetState();
        state = 6;
        spriteIndex = ImageBank.wolfSprite();
        name = GameStrings.wolfName;
        moveRange = 4;
        behaviors = new TurnAction[] {
            new AdjacentAttackAction(),
            new MoveAction(),
            new TargetAttacker(),
            new WanderAction()
        };
        statPool = new int[] {0, 0, 1, 2};
    }

    public void setLevel(int level)
    {
        super.setLevel(level);
        // These fixed bonuses overwrite anything super.setLevel set: level 3 gives attack 8 and
        // defense 0.
        attackBonus = 5 + level;
        defenseBonus = 0;
    }
}
