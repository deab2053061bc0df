/**
 * Configures the Elemental combatant, whose second turn-action slot stays null until setLevel
 * fills it. Below level 35, one random draw picks one of three variants, each with a sprite chosen
 * from two and its own action. From 35 it gets a zap action, with the greater sprite from 40. The
 * constructor calls paralyze unless the elementals-woken flag is set, canAct always reports false,
 * and takeTurn returns early on an even draw. dropLoot drops one ingredient picked from the
 * premium id list.
 */
public final class Elemental extends Combatant {

	public Elemental() {
		resetState();

		state = 7;

		name = "Elemental";

		behaviors = new TurnAction[] { new ToggleBehavior(),
				null,
				new AdjacentAttackAction(),
				new MoveAction(),
				new TargetLinker(),
				new PatrolAction() };

		statPool = new int[] { 0, 0, 1, 2, 3 };

		if (!StoryFlags.elementalsWoken) {
			paralyze();
		}
	}

	@Override
	public void setLevel(int level) {
		super.setLevel(level);

		if (level < 35) {
			switch (Rng.next() % 3) {
			case 0:

				if (Rng.next() % 2 == 0) {
					spriteIndex = ImageBank.statusElemental();
				} else {
					spriteIndex = ImageBank.statusElementalAlt();
				}

				behaviors[1] = new CastFlamegripAction();
				break;
			case 1: 
				if (Rng.next() % 2 == 0) {
					spriteIndex = ImageBank.encounterElemental();
				} else {
					spriteIndex = ImageBank.encounterElementalAlt();
				}

				behaviors[1] = new CastStunAction();
				break;
			case 2:
				if (Rng.next() % 2 == 0) {
					spriteIndex = ImageBank.trapElemental();
				} else {
					spriteIndex = ImageBank.trapElementalAlt();
				}

				behaviors[1] = new AdjacentLightningAction();
				break;
			}
		} else {
			if (level < 40) {
				behaviors[1] = new ZapAction();
				spriteIndex = ImageBank.zapElemental();
			} else {
				behaviors[1] = new ZapAction();
				spriteIndex = ImageBank.greaterZapElemental();
			}
		}

		attackBonus = 15;
		defenseBonus = 5;
	}

	@Override
	public boolean canAct() {
		return false;
	}

	@Override
	public void takeTurn() {
		if (Rng.next() % 2 == 0) {
			return;
		}
		super.takeTurn();
	}

	@Override
	public void dropLoot() {

		int itemType = Ingredient.PREMIUM_IDS[Rng
				.next()
				% Ingredient.PREMIUM_IDS.length];

		dropItem(ItemFactory.createIngredient(itemType));
	}

}
