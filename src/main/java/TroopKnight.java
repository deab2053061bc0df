/*
TroopKnight is a knight of the paladin's troop. During a battle his words depend on his current health; otherwise he mentions
the fall of Kathires once it has happened, or sends the hero to talk to the paladin.
*/

public final class TroopKnight extends Combatant
{

        /**
         * Sets state 1, loads image group 30 before reading the knight sprite, and sets the name
         * and turn actions.
         */
        public TroopKnight()
        {
                resetState();
                state = 1;
                ImageBank.loadGroup(30);
                spriteIndex = ImageBank.knightSprite();
                name = "Knight";
                behaviors = (new TurnAction[] {
                        new FleeWhenWoundedAction(), new AdjacentAttackAction(), new RandomEncounter(), new MoveAction(), new TargetLinker(), new RandomEncounter(), new RandomEncounter(), new RandomEncounter(), new RandomWalkAction()
                });
                statPool = (new int[] {
                        0, 0, 1, 2, 3
                });
        }

        /**
         * Only delegates to Combatant.setLevel; no sprite or bonus depends on the level.
         */
        public void setLevel(int i)
        {
                super.setLevel(i);
        }

        public void onStart()
        {
        }

        /**
         * The option code i is ignored, so every answer returns to the same single page. While
         * hasActiveUpgradedUnit is true, the health lines take priority over the story lines.
         */
        public void act(int i)
        {
                Dialog.clear();
                Dialog.setImage(spriteIndex);
                if(game.session.hasActiveUpgradedUnit())
                {
                        // Health 29 or less gives the grim reply with three answers; 30 or more
                        // gives the short one.
                        if(health < 30)
                        {
                                Dialog.addText(" We are not gonna make it.");
                                Dialog.addOption("  We will.", -1);
                                Dialog.addOption("  At least we fought.", -1);
                                Dialog.addOption("  What does it matter in the end.", -1);
                                return;
                        } else
                        {
                                Dialog.addText(" Later!");
                                Dialog.addOption("  Alright", -1);
                                return;
                        }
                }
                // Only the kathiresSlain story flag changes the peacetime line, and each option is
                // coded -1.
                if(StoryFlags.kathiresSlain)
                {
                        Dialog.addText("Kathires has fallen. We are all doomed.");
                        Dialog.addOption(" Goodbye.", -1);
                } else
                {
                        Dialog.addText(" Talk to the paladin.");
                        Dialog.addOption("  Alright", -1);
                }
        }
}
