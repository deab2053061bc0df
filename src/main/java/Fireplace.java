public final class Fireplace extends Unit {
  public Fireplace() {
    this.resetState();
    this.name = "Fireplace";
    this.active = true;
    // Remainders 1 to 3 pick a variant sprite; any other value, including 0, keeps the plain
    // fireplace image.
    switch (Rng.next() % 4) {
      case 1:
        this.spriteIndex = ImageBank.fireplaceWideImage();
        break;
      case 2:
        this.spriteIndex = ImageBank.fireplaceSwitchedImage();
        break;
      case 3:
        this.spriteIndex = ImageBank.fireplaceNarrowImage();
        break;
      default:
        this.spriteIndex = ImageBank.fireplaceImage();
    }
  }

  /**
   * Always answers false, but toggles the sprite as a side effect unless the unit cannot move or
   * is burning or blazing.
   */
  public boolean canAffect(Unit source, int sourceKind) {
    if (this.canMove() == false) {
      return false;
    }
    if (this.spriteIndex == ImageBank.burningFireplace()) {
      return false;
    }
    if (this.spriteIndex == ImageBank.blazingFireplace()) {
      return false;
    }
    // A blocking fireplace reverts to the plain image; any other reaching here becomes the
    // switched image.
    if (this.spriteIndex == ImageBank.blockingFireplace()) {
      this.spriteIndex = ImageBank.fireplaceImage();
    } else {
      this.spriteIndex = ImageBank.fireplaceSwitchedImage();
    }
    return false;
  }

  public boolean canSwapWith(Unit source, int sourceKind) {
    // Swapping is refused only for blocking or solid sprites.
    if (this.spriteIndex == ImageBank.blockingFireplace()) {
      return false;
    }
    if (this.spriteIndex == ImageBank.solidFireplace()) {
      return false;
    }
    return true;
  }

  public void act(int kind) {
    // Burning and blazing each cost the session leader 2; the dialog closes regardless.
    if (this.spriteIndex == ImageBank.burningFireplace()) {
      game.session.getLeader().takeDamage(2);
    } else if (this.spriteIndex == ImageBank.blazingFireplace()) {
      game.session.getLeader().takeDamage(2);
    }
    Dialog.close();
  }
}
