/**
 * An item that cannot be taken, whose extra line points from the leader's world cell toward
 * portalA and grades freshness by their distance.
 */
public final class TinyTracksItem extends Thing {

    public TinyTracksItem() {
        setup();
    }

    public void setup() {
        super.resetState();
        name = "Tiny tracks.";
        kind = 21;
        defaultIcon = iconOverride = ImageBank.tracksIcon();
    }

    public boolean isTakeable() {
        return false;
    }

    public String extraLine() {
        int dc = game.world.portalA.compassFrom(game.session.getLeader().homePosition);
        if (dc == 0) {
            // When compassFrom gives 0, the direction falls back to 1 + slot % 9, so slot 12 gives
            // 4.
            dc = 1 + slot % 9;
        }
        int freshness = game.session.getLeader().homePosition.distanceTo(game.world.portalA);
        if (freshness == 0) {
            return "Their originator must still be in the vicinity.";
        }
        String s = "They lead to the " + Coord.compassName(dc);
        // A distance of 1 reads fresh, 2 or 3 reads somewhat fresh, and 4 or more adds nothing.
        if (freshness == 1) {
            s += " and seem to be fresh!";
        } else if (freshness < 4) {
            s += " and seem to be somewhat fresh!";
        }
        return s;
    }
}
