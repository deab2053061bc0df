/**
 * A villager whose constructor sets state 1, takes loreIndex from Rng.next()%5 and picks a sprite
 * from it, with any value outside 1..4 using the first sprite. A coin flip then gives either a
 * nine-action behaviour list that starts with an adjacent attack or a six-action list with flight,
 * both listing RandomEncounter several times. In act, one time in three, if
 * game.world.findFreeSlot returns a slot, a remark about that unit ends the dialog without a
 * portrait. Otherwise the sprite is shown and loreIndex picks the line, with index 3 choosing one
 * of two by coin flip, each offering Goodbye with -1.
 */
public final class Villager extends Combatant{
	int loreIndex;
	public Villager(){
		resetState();
		state=1;
		loreIndex=Rng.next()%5;
		switch( loreIndex ){
			case 1: spriteIndex=ImageBank.womanSprite1(); break;
			case 2: spriteIndex=ImageBank.womanSprite2(); break;
			case 3: spriteIndex=ImageBank.womanSprite3(); break;
			case 4: spriteIndex=ImageBank.womanSprite4(); break;
			default: spriteIndex=ImageBank.womanSprite0(); break;
			}
		name="Woman";
		if( Rng.next()%2==0 )
			behaviors=new TurnAction[]{
				new AdjacentAttackAction(),
				new RandomEncounter(),
				new FleeWhenOutmatchedAction(),
				new MoveAction(),
				new TargetLinker(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction()
				};
		else
			behaviors=new TurnAction[]{
				new RandomEncounter(),
				new FleeAction(),
				new RandomEncounter(),
				new RandomEncounter(),
				new RandomEncounter(),
				new WanderAction()
				};
		}
	public void act( int choice ){
		Dialog.clear();

		if( Rng.next()%3==0 ){
			int n=game.world.findFreeSlot();
			if( n!=-1 ){
				Dialog.addText( "So "+game.world.unitByIndex(n).name+" lies in ruins? Good grief! Why does nobody stop those maniacs. We are all doomed." );
				Dialog.addOption( " Goodbye.",-1 );
				return;
				}
			}
		Dialog.setImage( this.spriteIndex );
		if( loreIndex==0 ){
			Dialog.addText( "Those wizards draw their magical power from sources in the region. If we could destroy but one such source..." );
			Dialog.addOption( " Goodbye.",-1 );
			}
		else if( loreIndex==1 ){
			Dialog.addText( "If only someone would stop those wizards." );
			Dialog.addOption( " Goodbye.",-1 );
			}
		else if( loreIndex==2 ){
			Dialog.addText( "They say the pass has been blocked by a rock slide. I bet that was one of the wizards so that nobody escapes with one of the artifacts." );
			Dialog.addOption( " Goodbye.",-1 );
			}
		else if( loreIndex==3 ){
			if( Rng.next()%2==0 ){
				Dialog.addText( "Kamyran is by far the oldest city in the valley. I'm sure those ruins are another relict of its past." );
				Dialog.addOption( " Goodbye.",-1 );
				}
			else{
				Dialog.addText( "I'm not so sure about those artifacts. Never seen one myself so far." );
				Dialog.addOption( " Goodbye.",-1 );
				}
			}
		else{
			Dialog.addText( "I hope we'll all survive this." );
			Dialog.addOption( " Goodbye.",-1 );
			}
		}
	}
