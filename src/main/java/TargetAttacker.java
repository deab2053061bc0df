/*
 * Gives a combatant without a target one: shuffled neighbouring units within a rolled range are
 * tried, and it picks the first mobile, visible combatant with relation 0 or less, or else such a
 * unit's mobile target that is hostile to p. Returns 1 when it acted, else 0.
 */
import java.util.Vector;

public final class TargetAttacker implements TurnAction{
	public int act(Combatant p){
		Combatant foe=null;
		if( p.incomingFoe!=null )
			return 0;
		int area=p.rollMoveRange();
		Vector v=Rng.shuffle(game.session.getNeighbourIndices(
								p.type, area),null);
		for( int i=0; i<v.size(); ++i ){
			int n=((Integer)v.elementAt(i)).intValue();
			Unit m=game.session.getUnitAt(n);
			if( m==null )
				continue;
			if( m.hidden )
				continue;
			if ( !m.isCombatant() )
				continue;
			foe=(Combatant)m;
			if( !foe.canMove() )
				continue;
			if( game.world.relation( p.state, foe.state )<=0 ){
				p.incomingFoe=foe;
				return 1;
				}	
			else if( foe.incomingFoe!=null && foe.incomingFoe.canMove() &&
				game.world.relation( p.state, foe.incomingFoe.state)<=0 ){
					p.incomingFoe=foe.incomingFoe;
					return 1;
				}
			}
		// If no target was found, half the time p steps toward the last combatant examined.
		if( p.incomingFoe==null && foe!=null && Rng.next()%2==0 ){
			Coord c=p.directionTo(foe);
			game.move( p, c.col, c.row );
			return 1;
			}
		return 0;
		}
	}
