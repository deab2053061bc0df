/**
 * A hidden, paralyzed kobold that sells a scroll through dialog and can be trapped with quartz.
 * moveBy refuses to move and reveals the kobold once isTrapped finds quartz in all three cells,
 * and hasQuartzAt does the lookup for each cell. The act dialog changes its wording depending on
 * isTrapped. Both ways of getting the scroll end by setting health to -1.
 */
public final class KoboldNpc extends Combatant
{
        public KoboldNpc()
        {
            resetState();
            moveRange = 1;
            spriteIndex = ImageBank.koboldImage();
            name = "Kobold";
            paralyze();
            // Starts hidden. Within this class, only the trapped branch of moveBy clears the flag;
            // ItemCollectorAction also clears it on a pickup.
            hidden = true;
            health = 10;

            TurnAction[] actions = {
				new RandomEncounter(),
				new ItemCollectorAction(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction(),
               };
            behaviors = actions;

        }
    
        public void setLevel(int i)
        {
            super.setLevel(i);
        }
        
        public boolean moveBy(int dx, int dy)
        {
            // While trapped the move is refused and returns false, and the kobold becomes visible.
            if (isTrapped())
            {
                hidden = false;
                return false;
            }
            else
                return super.moveBy(dx, dy);
        }
        
        // Trapped when quartz lies to the north-west, north-east and south.
        private boolean isTrapped()
        {
            // The checks stop at the first cell without quartz, so a missing north-west crystal
            // returns false before the other two cells are looked up.
            if (!
                hasQuartzAt(position.translate2D(-1,-1)))
                return false;
            if (!
                hasQuartzAt(position.translate2D(1,-1)))
                return false;
            if (!
                hasQuartzAt(position.translate2D(0,1)))
                return false;
            return true;
        }
        
        private boolean hasQuartzAt(Coord coord)
        {
            // indexMatching returns -1 when nothing matches the cell. A thing found there must
            // also be kind 19 and an Ingredient reporting isQuartz to count.
            int i = game.environment.indexMatching(coord);
            if (i == -1)
                return false;
            Thing thing = game.environment.get(i);
            if (thing == null)
                return false;
            if (thing.kind != 19)
                return false;
            else if (!((Ingredient)thing).isQuartz())
                return false;
            return true;
        }
        
        public boolean canBePoisoned()
        {
            return false;
       }

        public boolean canAct()
        {
            return false;
        }
        
        public void act(int i)
        {
            // The branches below are plain ifs, and each choice value matches at most one of them.
            Dialog.clear();
            
            // For a hidden kobold, close is called before the branches below run.
            if (hidden)
                Dialog.close();
            
            // Trapped and free kobolds get different greetings, but both offer the scroll under
            // value 100 and a way out under -1.
            if (i == -1 || i == 0)
            {
                Dialog.setImage(spriteIndex);
                if (isTrapped())
                {
                    Dialog.addText(
                        " Oh no I'm trapped. What do you want? Set me free!"
                    );
                    Dialog.addOption(
                        " I don't want anything.",
                        -1
                    );
                    Dialog.addOption(
                        " A dissolve scroll",
                        100
                    );
                }                
                else
                {
	                Dialog.addText(
	                    "Huh? Who are you? What do you want?"
	                );
	                Dialog.addOption(
	                    " Nothing.",
	                    -1
	                );
	                Dialog.addOption(
	                    " A dissolve scroll",
	                    100
	                );
                }
            }
            // The extra line about being set free appears only while the kobold is trapped. Fine
            // leads to 101 and No leads to 102.
            if (i == 100)
            {
                Dialog.addText(
                    "I can give you one for 5000 gold."
                );
                if (isTrapped())
                    Dialog.addText(
                        	"And you'll have to set me free."
                    );                        
                Dialog.addOption(
                    " Fine.",
                    101
                );
                Dialog.addOption(
                    " No.",
                    102
                );
            }
            if (i == 101)
            {
                // Gold is checked before anything changes. With 4999 gold nothing is deducted and
                // only Leave is offered; with 5000 the purchase leaves 0.
                if (
                    game.session.getLeader().gold < 5000
                )
                {
                    Dialog.addText(
                        	"You don't have enough money."
                    );
                    Dialog.addOption(
                        " Leave.",
                        -1
                    );
                    return;
                }
                game.session.getLeader().gold -= 5000;
                Thing thing = ItemFactory.createScroll(10);
                game.session.getLeader().inventory.add(thing);
                Dialog.addText(
                    	"Here is your scroll. My pleasure."
                );
                Dialog.addOption(
                    	" Goodbye.",
                    	-1
                );
                // Health is set to -1 once the scroll is handed over, here and in branch 103.
                health = -1;
                return;
            }
            // Declining the price reaches this branch. If the kobold is not trapped, close is
            // called, and the text and options below are still added.
            if (i == 102)
            {
                if (!isTrapped())
                	Dialog.close();
                Dialog.addText(
                    	"You have to set me free. Just remove those damn stones and I'll give you the scroll"
                );
                Dialog.addOption(
                    	" Fine.",
                    	103
                );
                Dialog.addOption(
                    	" No.",
                    	-1
                );
                return;
            }
            if (i == 103)
            {
                // This branch hands over scroll 10 without touching the leader's gold.
                Thing thing = ItemFactory.createScroll(10);
                game.session.getLeader().inventory.add(thing);
                Dialog.addText(
                    	"Don't try this again."
                );
                Dialog.addOption(
                    	" Goodbye.",
                    	-1
                );
                health = -1;
                return;
            }
        }
        
}
