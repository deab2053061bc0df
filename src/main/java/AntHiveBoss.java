/*
AntHiveBoss is the ant that guards the hive's deepest level. Its sprite and attack and defense bonuses depend on its level,
and its death is recorded on the current area with the current round.
*/

public final class AntHiveBoss extends Combatant
{

        public AntHiveBoss()
        {
                resetState();
                state = 5;
                // Group 25 is loaded here, before setLevel picks a sprite.
                ImageBank.loadGroup(25);
                name = "Ant";
                moveRange = 2;
                behaviors = (new TurnAction[] {
                        new AdjacentAttackAction(), new MoveAction(), new TargetLinker(), new RandomEncounter(), new PatrolAction()
                });
                statPool = (new int[] {
                        0, 0, 1, 2
                });
        }

        /**
         * Levels above 30 use the strong sprite; bonuses rise one per level, e.g. level 20 gives
         * attack 32 and defense 35.
         */
        public void setLevel(int i)
        {
                super.setLevel(i);
                if(i > 30)
                        spriteIndex = ImageBank.strongAntSprite();
                else
                        spriteIndex = ImageBank.antSprite();
                attackBonus = 12 + i;
                defenseBonus = 15 + i;
        }

        /**
         * Stamps the owning area with the current round before the normal death handling; an area
         * with no owner records nothing.
         */
        public int die(int i)
        {
                if(game.currentSector.owner != null)
                        game.currentSector.owner.lastHitTurn = game.roundCount;
                return super.die(i);
        }
}
