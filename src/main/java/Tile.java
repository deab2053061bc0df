/**
 * Holds the data for one map location: cost factors, turn stamps, one charge per layer offset,
 * optional stair positions and images for each offset, and the seeds used to build a TileMap for
 * an offset. The sign and size of bossLayer decide how many charge slots exist and which offsets
 * get up or down stairs; buildPlan picks a generator from kind and planSeed, then addPlanStep
 * places the stairs, retrying seeds until they are far enough apart. save and load handle the same
 * fields in the same order, with one charge byte for each of the |bossLayer| slots.
 */
public final class Tile implements Locatable, Persistable {
  String name;
  int kind;

  int surfaceKind;
  int baseCost;
  int costFactor;
  int faction = -1;
  int layerId;
  int seed;

  /**
   * getTile substitutes (-1,-1) while this is null, but save and load call into position directly,
   * so it must be set before either runs.
   */
  Coord position;
  int firstSeenTurn;
  int lastHitTurn;
  int planSeed;
  int bossLayer;
  boolean pluralName;
  int mark;
  int turnIndex;
  int recordedTurn;
  boolean open;
  boolean ready;
  int baseLevel;
  int altLevel;
  Coord anchorA;
  Coord anchorB;
  Coord anchorC;
  int index;
  int icon;
  int floorSize;
  int layerStyle;
  Coord lastSighting;
  int enemyCount;

  public class ChargeSlot {
    /**
     * New slots start at 120, which fits in a byte.
     */
    byte charge;
  }

  Coord[] startPoints;
  Coord[] endPoints;
  int[] startIds;
  int[] layerImages;
  int wallImage;
  int floorImage;

  public void initCharges() {
    // The length is |bossLayer|, so bossLayer 0 gives no slots and -3 gives three, each at 120.
    charges = new ChargeSlot[Math.abs(bossLayer)];
    for (int i=0;i<charges.length;i++) {
      charges[i] = new ChargeSlot();
      charges[i].charge=120;
    }
  }

  /**
   * Indexed by |offset|-1, so offsets 2 and -2 share slot 1 and offset 0 has none.
   */
  ChargeSlot charges[];

  // Orders tiles by the turn they were first recorded
  public int compareTurn(Tile other) {
    // Tiles never recorded keep -1, so they sort before every recorded tile.
    return turnIndex-other.turnIndex;
  }

  public int costTo(Coord pos) {
    // Only the size of the layer counts: baseCost 10 and costFactor 3 at layer -2 give 10+2*3=16.
    int steps=Math.abs(pos.layer);
    int d=baseCost+steps*costFactor;
    return d;
  }

  public Coord getTile() {
    return position != null ? position : new Coord(-1,-1);
  }

  public void setTile(Coord co) {
    position=co;
  }

  /**
   * With a positive bossLayer, up stairs exist for offsets 0 up to bossLayer-1; with a negative
   * one, for offsets bossLayer up to -1; bossLayer 3 gives 0, 1 and 2, and bossLayer -3 gives -3,
   * -2 and -1.
   */
  boolean hasStairsUp(int offset) {
    if (bossLayer==0) return false;
    if (bossLayer>0) {
      if (offset < 0) {
        return false;
      } else {
        if (offset < bossLayer) {
          return true;
        } else if (offset > bossLayer) {
          return false;
        } else {
          return false;
        }
      }
    } else {
      if (offset==0) return false;
      if (offset > 0) {
        return false;
      } else {
        if (offset < bossLayer) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  /**
   * With a positive bossLayer, every offset above 0 has down stairs, with no upper limit; with a
   * negative one, offsets above bossLayer up to 0 do, so bossLayer -3 gives -2, -1 and 0.
   */
  boolean hasStairsDown(int offset) {
    if (bossLayer==0) return false;
    if (bossLayer>0) {
      if (offset > 0) {
        return true;
      } else if (offset < 0) {
        return false;
      } else {
        return false;
      }
    } else {
      if (offset > 0) {
        return false;
      } else {
        if (offset > bossLayer) {
          return true;
        } else {
          return false;
        }
      }
    }
  }

  /**
   * A value of -1 marks turn stamps, levels, seeds, layer and images as unset; the turn methods
   * and addPlanStepAt check for it.
   */
  Tile() {
    baseCost=0;
    costFactor=0;
    firstSeenTurn=-1;
    lastHitTurn=-1;
    mark=-1;
    turnIndex=-1;
    recordedTurn=-1;
    anchorA=null;
    anchorB=null;
    anchorC=null;
    startPoints=null;
    endPoints=null;
    startIds=null;
    layerImages=null;
    wallImage=-1;
    floorImage=-1;
    open=true;
    ready=true;
    baseLevel=-1;
    altLevel=-1;
    planSeed=-1;
    layerId=-1;
  }

  public int pickLevel(int schedState)
  {
    // The default is 15; baseLevel replaces it, and altLevel wins whenever schedState is non-zero,
    // so baseLevel 8 and altLevel 12 give 12 for schedState 1 and 8 for schedState 0.
    int level=15;
    if (baseLevel!=-1) level=baseLevel;
    if ((schedState!=0)&&(altLevel!=-1)) level=altLevel;
    return level;
  }

  public void recordTurn()
  {
    // recordedTurn moves on every call, while turnIndex and firstSeenTurn are set only once.
    recordedTurn=game.roundCount;
    if (turnIndex==-1) turnIndex=game.roundCount;
    if (firstSeenTurn==-1)
    {
      // firstSeenTurn is set only when the fog influence for this faction at this position is 0;
      // otherwise it stays -1 and is checked again on the next call.
      if (game.world.fog.getInfluence(faction,position)==0)
        firstSeenTurn=game.roundCount;
    }
  }

  public int takeCharge(int direction) {
    // The sign of the direction is ignored and 0 has no slot, so direction -2 reads charges[1].
    int did = Math.abs(direction);
    if (did==0)
      return 0;
    did--;
    if (charges==null) return 0;
    if (did>=charges.length) return 0;
    if (charges[did]==null) return 0;
    int val=charges[did].charge;
    // charges below 15 count as used up
    if (val<15) {
      charges[did].charge=0;
      return 0;
    }
    return val;
  }

  public void spendCharge(int direction, int sym_id, int sym_charge) {
    int did = Math.abs(direction);
    if (did==0)
      return;
    did--;
    if (charges==null) return;
    if (did>=charges.length) return;
    ChargeSlot dir = charges[did];
    if (dir==null) return;

    // If the session has no units of type sym_id, the slot is emptied.
    if (game.session.countUnitsOfType(sym_id)==0) {
      dir.charge=0;
      return;
    }
    // Otherwise the charge drops by sym_charge, and a result below 0 is raised to 0.
    dir.charge-=sym_charge;
    if (dir.charge<0) dir.charge=0;
  }

  /**
   * Each generator gets planSeed plus the offset times a kind-specific multiplier, so every offset
   * of one tile gets its own but repeatable layout; some branches also turn the map inactive.
   */
  TileMap buildPlan(int direction_away) {
    TileMap tilemap = new TileMap();
    tilemap.setOwner(this,direction_away);
    switch (kind) {
      case 2:tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=28;
        tilemap.active = false;
        // planSeed 7 with bossLayer 2 gives 9%3==0, so offset 2 uses VariantGenerator; otherwise a
        // planSeed%3 of 1 picks the cave generator, and 0, 2 or any negative remainder picks the
        // branch generator.
        if (direction_away==bossLayer && (planSeed+bossLayer)%3 == 0) {
          VariantGenerator.generate(tilemap,planSeed+direction_away*123+faction,null);
        } else {
          switch(planSeed%3) {
            default:
              BranchMapGenerator.generate(tilemap,planSeed+direction_away*123+faction,null);
              break;
            case 1:
              // The cave seed adds seed where the branch seed adds faction, so the two can differ
              // even for the same planSeed and offset.
              CaveMapGenerator.generate(tilemap,planSeed+direction_away*123+seed,null);
              break;
          }
        }
        break;
      case 33:tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=4;
        // All offsets of -2 and above, including every positive one, get the open generator and
        // stay active; -3 and -4 get fenced, -5 to -9 an outpost, and anything deeper the plus
        // layout.
        if (direction_away>=-2) {
          OpenMapGenerator.generate(tilemap,
              planSeed+direction_away*123,null);
        } else
        if (direction_away>=-4) {
          FencedMapGenerator.generate(tilemap,
              planSeed+direction_away*123,null);
          tilemap.active = false;
        } else
        if (direction_away>=-9) {
          OutpostMapGenerator.generate(tilemap,
              planSeed+direction_away*123,null);
          tilemap.active = false;
        } else {
          PlusMapGenerator.generate(tilemap,planSeed+direction_away*123,null);
          tilemap.active = false;
        }
        break;
      case 44:tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=4;
        RoomMapGenerator.generateRoomMap(tilemap,planSeed+direction_away*999,null);
        break;
      case 55:
      case 111:
        tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[2]=0;
        tilemap.tileTypes[1]=4;
        ForestMapGenerator.generateForestMap(tilemap,
            planSeed+direction_away*23+4,
            null);
        break;
      case 66:
      case 77:
      case 555:
        tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=27;
        ForestMapGenerator.generateForestMap(tilemap,
            planSeed+direction_away*123,null);
        break;
      case 99:
        tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=4;
        tilemap.tileTypes[2]=0;
        ForestMapGenerator.generateForestMap(tilemap,
            planSeed+direction_away*1273+4,
            null);
        break;
      case 444:tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=6;
        // The seed includes turnIndex, which is -1 until recordTurn first runs, so the terrain for
        // one offset depends on when the tile was first recorded.
        TerrainGenerator.generate(tilemap, planSeed+direction_away*12 + turnIndex,
                                  null);
        tilemap.active = false;
        break;
      case 88:
        // heights[0] stays 0 and the other nine entries are 1.
        int[] heights=new int[10];
        for (int i=1;i<heights.length;i++) {
          heights[i] = 1;
        }
        // Only offsets 1 and 2 are filled for this kind; any other offset keeps the map as
        // setOwner left it before stairs are placed.
        if (direction_away==1) {
          tilemap.count=2;
          tilemap.tileTypes[0]=10;
          tilemap.tileTypes[1]=0;
          tilemap.tileTypes[2]=2;
          tilemap.tileTypes[3]=13;
          tilemap.tileTypes[4]=13;
          tilemap.tileTypes[5]=22;
          StartAreaGenerator.generate(tilemap,planSeed,heights);
          tilemap.level=-1;
        }
        if (direction_away==2) {
          tilemap.count=5;
          tilemap.tileTypes[0]=5;
          tilemap.tileTypes[1]=35;
          tilemap.tileTypes[2]=30;
          tilemap.tileTypes[3]=31;
          tilemap.tileTypes[4]=33;
          LayoutGenerator.generate(tilemap,planSeed,heights);
          tilemap.active = false;
        }
        break;
      default:
        tilemap.count=5;
        tilemap.tileTypes[0]=5;
        tilemap.tileTypes[1]=4;
        NoiseMapGenerator.generateNoiseMap(tilemap,
            planSeed+direction_away*123,
            null);
        break;
    }
    // Every kind goes on to stair placement, including the case 88 maps that were left unfilled.
    addPlanStep(tilemap,direction_away);
    return tilemap;
  }

  public void addPlanStep(TileMap map,int direction_away)
  {
    // Try up to 20 seeds until start and end lie more than 10 apart
    for (int iter=0;iter<20;iter++) {
      addPlanStepAt(map,direction_away,
          planSeed+iter*1024);
      if (map.startPos==null) break;
      if (map.endPos==null) break;
      int dist=map.startPos.distanceTo(map.endPos);
      if (dist==-1) break;
      if (dist>10) break;
    }
  }

  public void addPlanStepAt(TileMap map,int direction_away,int currentSeed)
  {
    // Clearing both first means an offset without stairs leaves null, which addPlanStep reads as
    // the signal to stop retrying.
    map.startPos=null;
    map.endPos=null;
    // The per-offset arrays are indexed by |offset|, so offsets 2 and -2 share entries.
    int didaway=Math.abs(direction_away);
    if (hasStairsUp(direction_away)) {
      Coord coord=new Coord(0,0);
      // A missing, short or null entry falls back to a seeded placement; seed 100 at offset -2
      // uses 100+2*37+39=213.
      if ((startPoints==null)||(startPoints.length<=didaway)||(startPoints[didaway]==null)) {
        map.placeWithSeed(coord,currentSeed+didaway*37+39);
      } else {
        coord=startPoints[didaway];
      }
      // An absent entry or -1 gives wallImage, -2 looks up the tile set using tileTypes[5] after
      // expandState, and any other value is used as the id.
      if ((startIds==null)||(startIds.length<=didaway)||
          (startIds[didaway]==-1)) {
        map.startId=wallImage;
      } else {
        if (startIds[didaway]==-2) {
          TileSet set=game.tileSet;
          int id=map.tileTypes[5];
          set.expandState(id);
          map.startId=set.lookup(
              map.tileTypes[5],
              4);
        } else {
          map.startId=startIds[didaway];
        }
      }
      map.startPos=coord;
      // The stair tile is set to 0 on the map, whatever the generator put there.
      map.setTile(coord.col,coord.row,0);
    }

    if (hasStairsDown(direction_away)) {
      Coord coord=new Coord(0,0);
      if ((endPoints==null)||(endPoints.length<=didaway)||(endPoints[didaway]==null)) {
        // Down stairs use the signed offset, unlike up stairs: seed 100 at offset -2 gives
        // 100-74+359=385, while offset 2 gives 533.
        map.placeWithSeed(coord,currentSeed+direction_away*37+359);
      } else {
        coord=endPoints[didaway];
      }
      if ((layerImages==null)||(layerImages.length<=didaway)||
          (layerImages[didaway]==-1)) {
        map.endId=floorImage;
      } else {
        map.endId=layerImages[didaway];
      }
      map.endPos=coord;
      map.setTile(coord.col,coord.row,0);
    }
  }

  public boolean save(SaveStream saveTo) {
    position.save(saveTo);
    saveTo.writeInt(planSeed);
    saveTo.writeInt(baseCost);
    saveTo.writeInt(costFactor);
    // bossLayer is written before the charges so that load can size the array before reading them.
    saveTo.writeInt(bossLayer);
    saveTo.writeInt(firstSeenTurn);
    saveTo.writeInt(lastHitTurn);
    saveTo.writeInt(mark);
    saveTo.writeInt(turnIndex);
    saveTo.writeInt(recordedTurn);
    // Exactly |bossLayer| bytes are written, which matches the slots initCharges creates, so
    // charges must be set up whenever bossLayer is non-zero.
    for (int i=0;i<Math.abs(bossLayer);i++) {
      saveTo.writeByte(charges[i].charge);
    }
    return true;
  }

  public boolean load(SaveReader loadFrom) {
    position.load(loadFrom);
    planSeed=loadFrom.readInt();
    baseCost=loadFrom.readInt();
    costFactor=loadFrom.readInt();
    bossLayer=loadFrom.readInt();
    firstSeenTurn=loadFrom.readInt();
    lastHitTurn=loadFrom.readInt();
    mark=loadFrom.readInt();
    turnIndex=loadFrom.readInt();
    recordedTurn=loadFrom.readInt();
    // initCharges uses the bossLayer just read, recreating every slot at 120 before the saved
    // bytes overwrite them.
    initCharges();
    for (int i=0;i<Math.abs(bossLayer);i++) {
      charges[i].charge=loadFrom.readByte();
    }
    return true;
  }
}
