/**
 * Defines a monster with move range 4 and an ordered list of turn behaviors, and pins its attack
 * and defense bonuses whenever its level is set.
 */
public final class SabertoothMonster extends Combatant {
    public SabertoothMonster() {
        resetState();
        state = 6;
        spriteIndex = ImageBank.getSabertoothSprite();
        name = "Sabertooth";
        moveRange = 4;
        behaviors = new TurnAction[]{
            new AdjacentAttackAction(),
            new MoveAction(),
            new TargetAttacker(),
            new WanderAction()
        };
        statPool = new int[]{0, 0, 1, 2};
    }

    public void setLevel(int lv) {
        // The base call runs first so the fixed bonuses below replace whatever it sets.
        super.setLevel(lv);
        attackBonus = 18;
        defenseBonus = 0;
    }
}
