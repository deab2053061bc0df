/*
WellObject represents a well.
It picks one of two well sprites from its column position and does nothing when interacted with.
*/

public final class WellObject extends Unit
{

        public WellObject()
        {
                resetState();
                name = "Well";
                active = true;
        }

        public void onLoaded()
        {
                // Even columns give 1 and odd columns give 2. A negative odd column gives 0, which
                // falls to the default sprite.
                switch(1 + position.col % 2)
                {
                case 2:
                        spriteIndex = ImageBank.altWellSprite();
                        break;

                default:
                        spriteIndex = ImageBank.wellSprite();
                        break;
                }
        }

        /**
         * A well is never affected.
         */
        public boolean canAffect(Unit unit, int i)
        {
                return false;
        }

        /**
         * A well can never be swapped with.
         */
        public boolean canSwapWith(Unit unit, int i)
        {
                return false;
        }

        /**
         * Interaction opens nothing and closes any dialog at once.
         */
        public void act(int i)
        {
                Dialog.close();
        }
}
