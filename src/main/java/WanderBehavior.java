/**
 * Walks a combatant toward one of five fixed map points and keeps that goal in moveMode across
 * turns. A new goal is drawn when moveMode is 0 or Rng.next() % 30 is zero; reaching the point, or
 * giving up after a blocked step, sets it back to 0. act always returns 0.
 */
public final class WanderBehavior implements TurnAction {
    int moveMode = 0;

    WanderBehavior() {
    }

    public int act(Combatant who) {
        if(this.moveMode == 0 || Rng.next() % 30 == 0) {
            this.moveMode = 1 + Rng.next() % 5;
        }

        Coord dir = null;
        switch(this.moveMode) {
        case 1:
        // Any value outside 1 to 5 shares case 1's target.
        default:
            dir = who.position.directionTo(new Coord(5, 3));
            break;
        case 2:
            dir = who.position.directionTo(new Coord(35, 3));
            break;
        case 3:
            dir = who.position.directionTo(new Coord(7, 38));
            break;
        case 4:
            dir = who.position.directionTo(new Coord(37, 35));
            break;
        case 5:
            dir = who.position.directionTo(new Coord(20, 20));
        }

        if(dir == null) {
            return 0;
        } else if(dir.col == 0 && dir.row == 0) {
            this.moveMode = 0;
            return 0;
        } else {
            if(!game.move(who, dir.col, dir.row)) {
                if(Rng.next() % 10 == 0) {
                    this.moveMode = 0;
                    return 0;
                }

                // After a blocked move, it retries up to twice on a randomized axis. It gives up,
                // and draws a new goal next turn, when Rng.next() % 10 is zero, or % 7 on the
                // second try.
                dir.randomizeAxis();
                if(!game.move(who, dir.col, dir.row)) {
                    if(Rng.next() % 7 == 0) {
                        this.moveMode = 0;
                        return 0;
                    }

                    dir.randomizeAxis();
                    game.move(who, dir.col, dir.row);
                }
            }

            return 0;
        }
    }
}
