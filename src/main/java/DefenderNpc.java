/*
DefenderNpc is a knight NPC sent to defend the small villages. During a battle his words depend on his health;
otherwise he can report which faction is strongest in each direction around the hero.
*/

public final class DefenderNpc extends Combatant
{

        /**
         * Sets state 1, loads image group 30 before reading the knight sprite index, and gives a
         * turn-action list in which RandomEncounter appears four times.
         */
        public DefenderNpc()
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
         * Only delegates to Combatant.setLevel; no sprite or bonus here depends on the level.
         */
        public void setLevel(int i)
        {
                super.setLevel(i);
        
        }

        /**
         * Nothing is prepared when this unit starts.
         */
        public void onStart()
        {
        }

        /**
         * Builds one dialog page for the option code i: -1 and 0 give the root page, 1 and 3
         * answer its two questions, and any other code closes the dialog. Answers coded 0 lead
         * back to the root page.
         */
        public void act(int i)
        {
                Dialog.clear();
                Dialog.setImage(spriteIndex);
                if(i == -1 || i == 0)
                {
                        // While hasActiveUpgradedUnit is true only the fight lines are offered and
                        // the menu is never reached.
                        if(game.session.hasActiveUpgradedUnit())
                        {
                                // Health 29 or less gives the grim reply with three answers; 30 or
                                // more gives the short order.
                                if(health < 30)
                                {
                                        Dialog.addText(" We are not gonna make it.");
                                        Dialog.addOption("  We will.", -1);
                                        Dialog.addOption("  At least we fought.", -1);
                                        Dialog.addOption("  What does it matter in the end.", -1);
                                        return;
                                } else
                                {
                                        Dialog.addText(" Concentrate on the battle!");
                                        Dialog.addOption("  Alright", -1);
                                        return;
                                }
                        } else
                        {
                                // The option codes 1 and 3 return to act as i and select the two
                                // answer pages below.
                                Dialog.addText("I have been sent here to assist with the defense of the small villages. How can I help you?");
                                Dialog.addOption(" Goodbye.", -1);
                                Dialog.addOption("  How do I get to...", 1);
                                Dialog.addOption("  What is the situation?", 3);
                                return;
                        }
                }
                if(i == 1)
                {
                        Dialog.addText("I'm from the Northern provinces and probably the last one to ask where anything is in this valley.");
                        Dialog.addOption(" I see.", 0);
                        return;
                }
                if(i == 3)
                {
                        Dialog.addText("The situation?");
                        // The report is centred on the leader's homePosition, not on where this
                        // knight stands.
                        Coord coord = game.session.getLeader().homePosition;
                        // countAdjacentOthers with radius 1 picks the opening: 0 ends the report
                        // at once, 4 gives the bleak line and 1 to 3 the neutral one; it is called
                        // a second time below.
                        if(game.world.fog.countAdjacentOthers(coord, 1) == 0)
                        {
                                Dialog.addText("There are no enemies in the immediate vicinity.");
                                Dialog.addOption("Thanks.", 0);
                                return;
                        }
                        if(game.world.fog.countAdjacentOthers(coord, 1) == 4)
                        {
                                Dialog.addText("Doesn't look good.");
                        } else
                        {
                                Dialog.addText("Last reports say:");
                        }
                        // j from 1 to 4 gives direction codes 2, 4, 6 and 8; each code steps from
                        // coord to the neighbouring cell whose strongest faction is named, and
                        // also selects the matching compass name.
                        for(int j = 1; j <= 4; j++)
                        {
                                String k = InfluenceMap.factionName(game.world.fog.strongestFactionAt(coord.stepDirection(j * 2)));
                                String s = Coord.compassName(j * 2);
                                Dialog.addText(" " + k + " in the " + " " + s + ",");
                        }

                        Dialog.addOption("Thanks.", 0);
                        return;
                } else
                {
                        // Any code other than -1, 0, 1 and 3 ends the conversation.
                        Dialog.close();
                        return;
                }
        }
}
