/*
 * Keeps up to 100 items in fixed slots and backs a menu, map drawing and saving. Nearly every scan
 * removes items marked used up as it meets them, so queries also prune the store. An inventory can
 * be linked to a partner: reparent makes the link two-way, and act treats the leader's inventory
 * with such a link as trading, listing buy or sell prices. Weight counts against a limit of 90,
 * and save writes the live items in the order load reads them back.
 */
import java.util.Vector;

public final class Inventory implements MenuHandler, Persistable, TargetFilter{
	/**
	 * Each non-null slot holds one item whose owner is this inventory and whose slot field is its
	 * index; removal leaves gaps, and add fills the lowest free index.
	 */
	private Thing slots[];
	private int capacity=100;
	/**
	 * Link to a partner inventory; reparent makes it two-way, and isNested treats a one-sided link
	 * as broken.
	 */
	private Inventory parent= null;
	public int cursor;

	public int maxLoad(){
		// With capacity 100 the limit is 90; ordinary items weigh 2 and special kinds 1, so 45
		// ordinary items reach it.
		return capacity-10;
		}
	public boolean isOverloaded(){
		if( totalWeight()>=maxLoad() )
			return true;
		return false;
		}
	public boolean isNearlyFull(){
		// Warns 10 below the limit, at a weight of 80 or more; act then appends "!" to the weight
		// header.
		if( totalWeight()>=maxLoad()-10 )
			return true;
		return false;
		}
	// constructor:
	public Inventory(){
		slots=new Thing[capacity];
		for( int i=0; i<capacity; ++i )
			slots[i]=null;
		parent= null;
		cursor=-1;
		}
	// enumeration:
	public Vector liveItems(){
		// Removing slots[i] only nulls the current index, so dropping used-up items during the
		// scan does not disturb the loop.
		Vector v=new Vector();
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					v.addElement(slots[i]);
		return v;
		}
	public Vector itemsWithinRange( Coord c, int range ){
		Vector v=new Vector();
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else{
					int d=c.distanceTo( slots[i].position );
					// A distance of -1 from distanceTo counts as unreachable and is excluded.
					if( d!=-1 && d<=range )
						v.addElement(slots[i]);
					}
		return v;
		}
	// inventory checks:
	public boolean accepts( Coord c ){
		if( indexMatching( c )<0 )
			return true;
		return false;
		}
	// gameplay:
	public void draw( TileMap map, TargetFilter[] filters ){
		// Only non-stackable items are placed on the map; items of kind 21 also set the tile
		// beneath them to 0.
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null && !slots[i].stackable )
				if( slots[i].usedUp )
					remove( slots[i] );
				else{
					map.place(slots[i],filters);
					if( slots[i].kind==21 )
						map.setTile(
							slots[i].position.col,
							slots[i].position.row,
							0 );
					}
		}
	public boolean add(Thing item){
		if( item==null )
			return false;
		// notifyHolder runs before the slot search, so it happens even when every slot is full and
		// false is returned.
		item.notifyHolder();
		for(int i=0; i<capacity; ++i)
			if( slots[i]==null ){
				item.owner=this;
				item.slot=i;
				slots[i]=item;
				return true;
				}
		return false;
		}
	public boolean remove(Thing item){
		if( item==null )
			return false;
		item.notifyHolder();
		for(int i=0; i<capacity; ++i)
			if( slots[i]==item ){
				// The owner is cleared, but the item's slot field keeps its old index.
				item.owner=null;
				slots[i]= null;
				return true;
				}
		return false;
		}
	public void updateAll(){
		for(int i=0; i<capacity; ++i)
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove(slots[i]);
				else
					slots[i].notifyHolder();
		}

	public boolean moveToParent(Thing item){
		if( item.owner!=this )
			return false;
		if( indexOf(item)==-1 )
			return false;
		if( parent==null )
			return false;
		// Removal comes first, so a full parent shows up as add failing; the item is then re-added
		// here at the lowest free slot, which may be lower than its old one.
		if( !remove(item) )
			return false;
		if( !parent.add(item) ){
			add(item);
			return false;
			}
		return true;
		}

	// structure:
	public void detach(){
		parent= null;
		}
	/**
	 * Clears both this link and the partner's own link, whatever the partner pointed to.
	 */
	public void unlink(){
		if( parent==null )
			return;
		parent.detach();
		detach();
		}
	public void attachTo( Inventory i ){
		unlink();
		if( i==this ) // forbid auto-loop
			return;
		parent= i;
		}
	public void reparent( Inventory to ){
		// Afterwards both inventories point at each other; passing this or null leaves both
		// unlinked.
		unlink();
		attachTo(to);
		if( parent!=null )
			parent.attachTo(this);
		}
	public boolean isNested(){
		if( parent==null ) // no parent
			return false;
		// The partner only needs some parent link of its own; when it has none, this side's link
		// is cleared too.
		if( parent.parent==null ){ // one-sided link
			unlink();
			return false;
			}
		return true;
		}
	// indexation:
	public int indexOf(Thing item){
		for( int i=0; i<capacity; ++i )
			if( slots[i]!= null )
				if( slots[i].usedUp )
					remove(slots[i]);
				else
					if( slots[i]==item )
						return i;
		return -1;
		}
	public int indexAt( int col, int row ){
		return indexMatching( new Coord(col,row) );
		}
	public int indexFrom( Coord c, int from ){
		// from must be at least 0; a value of capacity or more returns -1 at once.
		for( int i=from; i<capacity; ++i )
			if( slots[i]!= null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					if( slots[i].isAt(c) )
						return i;
		return -1;
		}
	public int indexMatching( Coord c ){
		for( int i=0; i<capacity; ++i )
			if( slots[i]!= null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					if( slots[i].isAt(c) )
						return i;
		return -1;
		}
	public Thing get( int n ){
		if( n<0 )
			return null;
		if( n>= capacity )
			return null;
		// A used-up item is removed and reported as an empty slot.
		if( slots[n]!=null && slots[n].usedUp ){
			remove(slots[n]);
			return null;
			}
		return slots[n];
		}
	public Thing findMatching( Coord c ){
		for( int i=0; i<capacity; ++i )
			if( slots[i]!= null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					if( slots[i].isAt(c) )
						return slots[i];
		return null;
		}
	// evaluation:
	public int totalWeight(){
		int result=0;
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					if( ItemFactory.isSpecialKind(slots[i].kind) )
						result+=1;
					else
						result+=2;
		return result;
		}
	public int count(){
		int result=0;
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					++result;
		return result;
		}
	// display:
	public void drawItems( int cellSize, int originX, int originY,
			Vector targets ){
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					if( slots[i].defaultIcon == -1 ){
						game.screen.blit(
							ImageBank.mapItemMarker(),
							originX+slots[i].position.col*cellSize,
							originY+slots[i].position.row*cellSize
							);
						if( targets!=null )
							targets.addElement( slots[i].position.copy() );
						}
		}
	public void drawAt( Coord c ){
		final Coord origin=new Coord(-3,-3);
		final Coord end=new Coord(3,3);

		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else{
					// The offset from c must lie within (-3,-3)..(3,3); adding (3,3) turns it into
					// a cell of a 24-pixel grid with a 4-pixel margin, so an item two columns left
					// of c is drawn at x=(-2+3)*24+4=28.
					final Coord cellO=c.vectorTo(slots[i].position);
					if( cellO.isInBounds(origin,end) ){
						cellO.add(end);
						if( slots[i].defaultIcon==-1 )
							game.screen.blit( ImageBank.genericItemIcon(),
								cellO.col*24+4,
								cellO.row*24+4
								);
						else
							game.screen.blit( slots[i].defaultIcon,
								cellO.col*24+4,
								cellO.row*24+4
								);
						}
					}
		}
	// merging:
	public int missingIngredient( int[] recipe, int kind, Thing[] result ){
		// For each non-zero recipe amount q it looks for a live item of this kind whose quantity
		// equals q and that is not already in result, and returns the first q left unmatched, else
		// 0. For example, recipe {0,3} with one such item of quantity 3 fills result[1] and
		// returns 0; without one it returns 3.
		Vector v=liveItems();
		if( result==null )
			result=new Thing[recipe.length];
		for( int i=0;i<recipe.length; ++i ){
			final int q=recipe[i];
			if( q!=0 ){
				for( int j=0; j<v.size(); ++j ){
					final Thing candidate=(Thing)v.elementAt(j);
					if( candidate.kind==kind && q==candidate.quantity ){
						boolean flag=false;
						for( int k=0; k<result.length; ++k )
							if( candidate==result[k] ){
								flag=true;
								break;
								}
						// A later unused match overwrites an earlier one, so the last fitting item
						// wins for this entry.
						if( !flag ) // not used already
							result[i]= candidate;
						}
					}
				if( result[i]==null )
					return q;
				}
			}
		return 0;
		}
	// inventory commodity functions:
	public int doubledTotalDefenseBonus( Combatant a, Combatant b ){
		int total=0;
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					total+=2*slots[i].getDefenseBonus(a,b);
		return total;
		}
	public int totalAttackBonus( Combatant a, Combatant b ){
		int total=0;
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					total+=slots[i].getAttackBonus(a,b);
		return total;
		}
	public int countMatching( int kind, int quantity ){
		int total=0;
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null && slots[i].kind==kind &&
				slots[i].quantity==quantity )
				if( slots[i].usedUp )
					remove( slots[i] );
				else
					++total;
		return total;
		}
	// search:
	public Thing getByKey( int[] key ){
		// key[0] is the kind and key[1] the quantity; -1 in either matches anything, through
		// indexOfKind.
		if( key.length<2 )
			return null;
		int n=indexOfKind(key[0],key[1]);
		if( n==-1 )
			return null;
		return get(n);
		}
	public int indexOfKind( int kind, int material ){
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null && (kind==-1 || slots[i].kind==kind ) &&
				( material==-1 || slots[i].quantity==material) )
				if( !slots[i].usedUp )
					return i;
				else
					remove( slots[i] );
		return -1;
		}
	public Thing randomItem(){
		// count() removes used-up items first, so an empty inventory returns null before any
		// modulo by the size.
		if( count()==0 )
			return null;
		Vector v=liveItems();
		return (Thing)v.elementAt( Rng.next()%v.size() );
		}
	// MenuHandler interface:
	public void act( int selector ){
		// Trading holds when the leader's inventory has a two-way link; this inventory then sells
		// if it is the leader's and buys otherwise.
		final boolean environment= this==game.environment;
		boolean trading= (!environment) && game.session.getLeader().inventory.isNested();
		boolean sellingBy= trading && this==game.session.getLeader().inventory;
		boolean buyingBy= trading && this!=game.session.getLeader().inventory;
		Dialog.clear();
		Dialog.listMode= true;
		// Options carry the slot index plus one, so a selector other than -1 or 0 opens the item
		// in slot selector-1 as its own menu.
		if( selector!=-1 && selector!=0 ){
			Dialog.open( (MenuHandler)slots[selector-1] );
			return;
			}
		if( environment ){
			int[] icon=Dialog.iconRow( -3 );
			icon[0]=ImageBank.environmentIcon();
			Dialog.setImages( icon );
			Dialog.addText("Environment");
			Dialog.endRow( -3 );
			}
		else{
			String lnDescr="";
			String header="  "+totalWeight()+"/"+maxLoad()+(isNearlyFull()? "!":"" );
			if( buyingBy ){
				Dialog.setImages( new int[]{
					ImageBank.inventoryIcon(), ImageBank.buyIcon(), cursor
					} );
				Dialog.addText( "Buying  "+lnDescr );
				}
			else if( sellingBy ){
				Dialog.setImages( new int[]{
					ImageBank.inventoryIcon(),
					ImageBank.sellIcon(),
					parent.cursor
					} );
				Dialog.addText( "Selling   "+header+lnDescr );
				}
			else{
				int[] alignIcon=Dialog.iconRow( -2 );
				alignIcon[0]=ImageBank.inventoryIcon();
				Dialog.setImages( alignIcon );
				Dialog.addText( "Inventory "+header+lnDescr );
				Dialog.endRow( -2 );
				}
			}
		Dialog.addOption( " Back", -1 );
		// first pass lists items with a holder, second pass the rest
		for( int i=0; i<2; ++i )
			for( int idx=0; idx<capacity; ++idx )
				if( slots[idx]!=null )
					if( slots[idx].usedUp )
						remove( slots[idx] );
					else
					if( (i==0 && slots[idx].holder!=null) ||
						(i==1 && slots[idx].holder==null) )
						if( !environment || slots[idx].isAt(game.session.getLeader().getTile()) ){
							// In the environment, only items on the leader's tile are listed;
							// items with a holder get a "{" prefix.
							String addon=" ";
							String suffix="";
							if( !environment && ItemFactory.isSpecialKind(slots[idx].kind) ){
								// Outside the environment, special items with the same kind and
								// quantity are shown once, at the lowest slot, with their number;
								// for example, three alike show as name(3).
								int n=countMatching(slots[idx].kind,slots[idx].quantity);
								if( n==0 )
									suffix="error";
								if( n>1 ){
									if( indexOfKind(slots[idx].kind,slots[idx].quantity)< idx )
										continue;
									suffix=suffix+"("+n+")";
									}
								}
							if( slots[idx].holder!=null )
								addon="{";
							String priceTag=null;
							// Selling shows each item's sellPrice and buying its buyPrice; outside
							// trading no price is given.
							if( trading ){
								if( sellingBy )
									priceTag=""+slots[idx].sellPrice();
								else
									priceTag=""+slots[idx].buyPrice();
								}
							Dialog.addValueOption(addon+slots[idx].name+suffix, priceTag,
									idx+1
								);
							}
		}
	// others:
	public void clear(){
		// Slots are emptied without clearing each item's owner.
		for( int i=0; i<capacity; ++i )
			slots[i]=null;
		}
	public void compact(){
		for( int i=0; i<capacity; ++i )
			if( slots[i]==null ){
				}
		}
	public boolean save( SaveStream fs ){
		// count() removes used-up items before the loop, so the number written matches the items
		// written after it: each one as kind, quantity, then its own data.
		fs.writeInt(count());
		for( int i=0; i<capacity; ++i )
			if( slots[i]!=null ){
				fs.writeInt(slots[i].kind);
				fs.writeInt(slots[i].quantity);
				slots[i].save(fs);
				}
		return true;
		}
	public boolean load( SaveReader fs ){
		int count, kind, material;
		count=fs.readInt();
		Thing item;
		for( int i=0; i<count; ++i ){
			kind=fs.readInt();
			material=fs.readInt();
			// The saved quantity reaches the factory as material; an item the factory cannot build
			// stops loading with false, and items already added stay.
			item=ItemFactory.createItem(kind,material);
			if( item==null )
				return false;
			add(item);
			item.load(fs);
			}
		return true;
		}
	}
