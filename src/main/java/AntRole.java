/**
 * Sets up an enemy combatant with state 5, move range 2, five turn behaviors and a four-entry stat
 * pool; setLevel then fixes its sprite and combat bonuses.
 */
public final class AntRole extends Combatant {
    public AntRole() {
        resetState();
        state = 5;
        name = "Ant";
        moveRange = 2;
        behaviors = new TurnAction[]{
            new AdjacentAttackAction(),
            new MoveAction(),
            new TargetLinker(),
            new RandomEncounter(),
            new PatrolAction()
        };
        statPool = new int[]{
            0,
            0,
            1,
            2
        };
    }

    public void setLevel(int level) {
        // The base level setup runs first, so the fixed bonuses below are applied after it and
        // take precedence over any values it set.
        super.setLevel(level);
        spriteIndex = ImageBank.antImage();
        attackBonus = 12;
        defenseBonus = 15;
    }
}
