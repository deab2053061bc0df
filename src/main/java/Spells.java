/*
 * Maps spell ids to names, ingredient recipes and effects. Recipes are not stored:
 * buildPotionRecipes and buildScrollRecipes regenerate them on each call from the world seed, so
 * the menu, the ingredient check and the trade agree while the seed stays the same. The dialog
 * flow runs showRecipes or showPotionRecipes (codes 100 plus row), then askForIngredients (codes
 * 1100 plus row), then giveIngredients, and each step must get the same potion flag. castSpell
 * sends an id to one effect helper, and most helpers gather units near the caster and filter them
 * by the sign of world relation.
 */
import java.util.Random;
import java.util.Vector;

/*
The Spells class defines the potion and scroll spells: their ids, display names, ingredient recipes and effects.
*/

public final class Spells 
{
    /**
     * Potion ids run 1 to 6 and scroll ids 8 to 17; spellName has no case for 7.
     */
    public static final int HEAL = 1;
    public static final int STRENGTH = 2;
    public static final int AGILITY = 3;
    public static final int RECOVERY = 4;
    public static final int INVINCIBLE = 5;
    public static final int EXPERIENCE = 6;
    public static final int UNUSED_SPELL_7 = 7;
    public static final int FLAMEGRIP = 8;
    public static final int AID_ALLIES = 9;
    public static final int HOLD = 10;
    public static final int STUN = 11;
    public static final int CHAIN = 12;
    public static final int ASSIST = 13;
    public static final int POISON_RAIN = 14;
    public static final int DISARM = 15;
    public static final int TELEPORT = 16;
    public static final int LIGHTNING = 17;
    public static final int DISSOLVE = 101;
    public static final int RETURN = 102;
    /**
     * Indexed by spell id minus 1, so only ids 1 to 19 fit. The recipe builders take the absolute
     * value, so -2 and 2 both mean two ingredients. Example: FLAMEGRIP (8) reads index 7, giving
     * 3.
     */
    public static final int[] INGREDIENT_COUNTS = {-2, 2, 2, -2, 3, 0, 0, 3, 2, -2, -2, 3, 2, 2, 3, 2, -2, 0, 0};
    public static final int[] POTION_IDS = {1, 2, 3, 4, 5, 6};
    /**
     * Gives the row order of the potion recipe table, and this row index is what the dialog codes
     * and ItemFactory.createPotion use; 6 is absent, so EXPERIENCE has no recipe.
     */
    public static final int[] POTION_SPELLS = {1, 2, 3, 4, 5};
    public static final int[] ALL_SPELLS = {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 101, 102};
    /**
     * Same role for scrolls; DISSOLVE and RETURN appear only in ALL_SPELLS and get no recipe row.
     */
    public static final int[] SCROLL_SPELLS = {8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    /**
     * Both count lookups read the same table, so ids must stay within 1 to 19.
     */
    public static int getPotionIngredientCount(int i) 
    {
        return INGREDIENT_COUNTS[i - 1];
    }

    public static int getScrollIngredientCount(int i) 
    {
        return INGREDIENT_COUNTS[i - 1];
    }

    /**
     * Any unlisted id, 7 included, returns Invalid, and -1 returns None.
     */
    public static String spellName(int i) 
    {
        String s;
        switch(i) 
        {
        case -1: 
            s = "None";
            break;

        case 1: // '\001'
            s = "Heal";
            break;

        case 2: // '\002'
            s = "Strength";
            break;

        case 3: // '\003'
            s = "Agility";
            break;

        case 4: // '\004'
            s = "Recovery";
            break;

        case 5: // '\005'
            s = "Invincible";
            break;

        case 6: // '\006'
            s = "Experience";
            break;

        case 8: // '\b'
            s = "Flamegrip";
            break;

        case 9: // '\t'
            s = "AidAllies";
            break;

        case 10: // '\n'
            s = "Hold";
            break;

        case 11: // '\013'
            s = "Stun";
            break;

        case 12: // '\f'
            s = "Chain";
            break;

        case 13: // '\r'
            s = "Assist";
            break;

        case 14: // '\016'
            s = "Poisonrain";
            break;

        case 15: // '\017'
            s = "Disarm";
            break;

        case 16: // '\020'
            s = "Teleport";
            break;

        case 17: // '\021'
            s = "Lightning";
            break;

        case 101: 
            s = "Dissolve";
            break;

        case 102: 
            s = "Return";
            break;

        default:
            s = "Invalid";
            break;
        }
        return s;
    }

    /**
     * A null caster does nothing, and so does an id with no case. Area spells use radius 3,
     * LIGHTNING allows up to 5 jumps, and HEAL restores 50 directly.
     */
    public static void castSpell(Combatant combatant, int i) 
    {
        if (combatant == null) 
        {
            return;
        }
        switch(i) 
        {
        case HEAL:
            combatant.heal(50);
            return;

        case STRENGTH:
            strengthen(combatant);
            break;

        case AGILITY:
            quicken(combatant);
            break;

        case RECOVERY:
            recover(combatant);
            break;

        case INVINCIBLE:
            activateInvincibility(combatant);
            break;

        case EXPERIENCE:
            gainExperience(combatant);
            break;

        case FLAMEGRIP:
            flamegrip(combatant, 3);
            break;

        case AID_ALLIES:
            aidAllies(combatant, 3);
            break;

        case HOLD:
            holdEnemies(combatant, 3);
            break;

        case STUN:
            stunEnemies(combatant, 3);
            break;

        case CHAIN:
            paralyzeEnemies(combatant, 3);
            break;

        case ASSIST:
            assistAllies(combatant, 3);
            break;

        case POISON_RAIN:
            poisonRainStrike(combatant, 3);
            break;

        case DISARM:
            disarmEnemies(combatant, 3);
            break;

        case TELEPORT:
            teleportPlayer(combatant);
            break;

        case LIGHTNING:
            chainLightning(combatant, 5);
            break;

        case DISSOLVE:
            dissolve(combatant, 3);
            break;

        case RETURN:
            returnToTown(combatant);
            break;

        default:
            break;
        }
    }

    /**
     * Accepts only codes 100 to 200 and subtracts 100 to get the row. Example: 102 with potion
     * false is SCROLL_SPELLS[2], Hold. The row must also be below the table size, which the bound
     * does not check.
     */
    public static void askForIngredients(int i, boolean potion) 
    {
        if (i < 100) 
        {
            return;
        }
        if (i > 200) 
        {
            return;
        }
        i -= 100;
        // Rebuilt from the world seed, so it is the same recipe the menu just tested.
        int ai[] = (potion ? buildPotionRecipes() : buildScrollRecipes())[i];
        String s = "For ";
        if (potion) 
        {
            s = s + spellName(POTION_SPELLS[i]) + " ";
        } else 
        {
            s = s + spellName(SCROLL_SPELLS[i]) + " ";
        }
        s = s + "I need" + ": ";
        Dialog.addText(s);
        for (int j = 0; j < ai.length; j++) 
        {
            int k = ai[j];
            // Zero slots are the unused tail of the 5-wide row.
            if (k == 0) 
            {
                continue;
            }
            int l;
            // Shows a check when the leader holds an item of kind 19 with this id, otherwise a
            // cross; nothing is taken here.
            if (game.session.getLeader().inventory.indexOfKind(19, k) == -1)
            {
                l = ImageBank.crossIcon();
            } else 
            {
                l = ImageBank.checkIcon();
            }
            Dialog.addIconLine(l, Ingredient.nameFor(k));
        }

        Dialog.addOption(" I don't have those.", 5);
        // Code 1100 plus the row leads to giveIngredients; 5 is the option code for declining.
        Dialog.addOption(" Give ingredients", 1100 + i);
    }

    /**
     * Codes below 1100 are ignored, and 1100 is subtracted to recover the row. missingIngredient
     * fills athing with the matching items and returns 0 when nothing is missing, otherwise an
     * ingredient id that is named in the refusal.
     */
    public static void giveIngredients(int i, boolean potion) 
    {
        if (i < 1100) 
        {
            return;
        }
        i -= 1100;
        int ai[][] = potion ? buildPotionRecipes() : buildScrollRecipes();
        int ai1[] = ai[i];
        Thing athing[] = new Thing[5];
        int j = game.session.getLeader().inventory.missingIngredient(ai1, 19, athing);
        if (j != 0) 
        {
            String s = "You haven't brought me ";
            s += Ingredient.nameFor(j);
            Dialog.addText(s);
            Dialog.addOption(" My fault.", 5);
            return;
        }
        // Items are marked usedUp only after the whole check passes, so a failed trade consumes
        // nothing.
        for (int k = 0; k < athing.length; k++) 
        {
            if (athing[k] != null)
            {
                athing[k].usedUp = true;
            }
        }

        Thing thing;
        if (potion) 
        {
            // The row index, not the spell id, is passed to ItemFactory; for example, potion row 0
            // is Heal.
            thing = ItemFactory.createPotion(i);
            Dialog.addText("Thanks. Here is your Potion. " + spellName(POTION_SPELLS[i]));
        } else 
        {
            thing = ItemFactory.createScroll(i);
            Dialog.addText("Thanks. Here is your Scroll. " + spellName(SCROLL_SPELLS[i]));
        }
        game.session.getLeader().inventory.add(thing);
        Dialog.addOption("Thanks.", 5);
    }

    /**
     * Adds one icon option per scroll recipe, with a check when missingIngredient returns 0;
     * passing null only tests and collects no items.
     */
    public static void showRecipes() 
    {
        int ai[][] = buildScrollRecipes();
        for (int i = 0; i < SCROLL_SPELLS.length; i++) 
        {
            int j;
            if (game.session.getLeader().inventory.missingIngredient(ai[i], 19, null) == 0) 
            {
                j = ImageBank.checkIcon();
            } else 
            {
                j = ImageBank.crossIcon();
            }
            Dialog.addIconOption(j, spellName(SCROLL_SPELLS[i]), 100 + i);
        }
    }

    /**
     * Works like showRecipes for potions. The codes also start at 100, so their handler must pass
     * potion true.
     */
    public static void showPotionRecipes() 
    {
        int ai[][] = buildPotionRecipes();
        for (int i = 0; i < POTION_SPELLS.length; i++) 
        {
            int j;
            if (game.session.getLeader().inventory.missingIngredient(ai[i], 19, null) == 0) 
            {
                j = ImageBank.checkIcon();
            } else 
            {
                j = ImageBank.crossIcon();
            }
            Dialog.addIconOption(j, spellName(POTION_SPELLS[i]), 100 + i);
        }
    }

    /**
     * Seeded with the world seed plus a fixed offset, so every call in one world gives equal
     * tables, and the different offset in buildScrollRecipes gives the two tables separate
     * sequences. Example: HEAL has count -2, so slots 0 and 1 get primary ingredients and slots 2
     * to 4 stay 0; the same id may be drawn twice.
     */
    public static int[][] buildPotionRecipes() 
    {
        Random random = new Random(game.world.seed + 454353);
        int ai[][] = new int[POTION_SPELLS.length][5];
        for (int i = 0; i < ai.length; i++) 
        {
            int j = getPotionIngredientCount(POTION_SPELLS[i]);
            for (int k = 0; k < Math.abs(j); k++) 
            {
                ai[i][k] = Ingredient.PRIMARY_IDS[Rng.next(random) % Ingredient.PRIMARY_IDS.length];
            }
        }
        return ai;
    }

    /**
     * The scroll version draws from SECONDARY_IDS; for example, POISON_RAIN (14) reads index 13
     * and gets 2 ingredients.
     */
    public static int[][] buildScrollRecipes() 
    {
        Random random = new Random(game.world.seed + 43);
        int ai[][] = new int[SCROLL_SPELLS.length][5];
        for (int i = 0; i < ai.length; i++) 
        {
            int j = getScrollIngredientCount(SCROLL_SPELLS[i]);
            for (int k = 0; k < Math.abs(j); k++) 
            {
                ai[i][k] = Ingredient.SECONDARY_IDS[Rng.next(random) % Ingredient.SECONDARY_IDS.length];
            }
        }
        return ai;
    }

    public static void healSmall(Combatant combatant) 
    {
        combatant.healSmall();
    }

    /**
     * Advances the caster one level, then shows the effect messages.
     */
    public static void gainExperience(Combatant combatant) 
    {
        combatant.advanceLevel();
        combatant.applyEffectMessages();
    }

    /**
     * Heals 20 for each unit within radius i whose relation to the caster is strictly positive and
     * whose type differs from the caster's, so the caster itself is left out.
     */
    public static void aidAllies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        int j = 20;
        for (int k = 0; k < vector.size(); k++) 
        {
            Unit unit = (Unit)vector.elementAt(k);
            if (game.world.relation(combatant.state, unit.state) > 0 && unit.isCombatant() && unit.type != combatant.type) 
            {
                ((Combatant)unit).heal(j);
                ((Combatant)unit).applyEffectMessages();
            }
        }
    }

    /**
     * Stuns each combatant in range with negative relation; units with zero or positive relation
     * are skipped.
     */
    public static void paralyzeEnemies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                ((Combatant)unit).applyStun();
            }
        }

    }

    /**
     * Sets the caster's burnTurns to 10, replacing any count left.
     */
    public static void strengthen(Combatant combatant) 
    {
        combatant.burnTurns = 10;
    }

    /**
     * Sets the caster's freezeTurns to 10.
     */
    public static void quicken(Combatant combatant) 
    {
        combatant.freezeTurns = 10;
    }

    /**
     * The caster attacks each combatant in range with negative relation for 40, using the flame
     * effect.
     */
    public static void flamegrip(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        int j = 40;
        for (int k = 0; k < vector.size(); k++) 
        {
            Unit unit = (Unit)vector.elementAt(k);
            unit.canAffect(unit, j);
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                combatant.attackOpponent((Combatant)unit, j, ImageBank.flameEffect());
                ((Combatant)unit).applyEffectMessages();
            }
        }

    }

    /**
     * Jumps up to i times, starting at the caster. Each step shuffles the units within radius 1 of
     * the current unit and takes the first one with negative relation whose type differs from the
     * current unit's and from every type already hit; if none qualifies, the chain stops. Damage
     * is 25 plus the step, so with i 5 the hits are 25 to 29.
     */
    public static void chainLightning(Combatant combatant, int i) 
    {
        Vector vector = new Vector();
        Unit unit = combatant;
        for (int j = 0; j < i; j++) 
        {
            Vector vector1 = Rng.shuffle(game.session.unitsNear(unit.getTile(), 1), null);
            int k = 25;
            Unit unit1 = null;
            boolean flag = false;
            for (int i1 = 0; i1 < vector1.size(); i1++) 
            {
                unit1 = (Unit)vector1.elementAt(i1);
                if (game.world.relation(combatant.state, unit1.state) >= 0) 
                {
                    continue;
                }
                // The inner loop leaves j1 equal to the candidate's type only when that type was
                // already hit; an empty list leaves -1, so the first candidate passes.
                if (unit1.type != unit.type) 
                {
                    int j1 = -1;
                    for (int k1 = 0; k1 < vector.size(); k1++) 
                    {
                        j1 = ((Unit)vector.elementAt(k1)).type;
                        if (j1 == unit1.type) 
                        {
                            break;
                        }
                    }

                    if (j1 != unit1.type) 
                    {
                        flag = true;
                        break;
                    }
                }
            }

            if (!flag) 
            {
                break;
            }
            if (unit1 == null) 
            {
                return;
            }
            unit = unit1;
            // A target refusing canSwapWith still becomes the next origin, but it takes no damage
            // and is not recorded, so its type can be picked again later.
            if (!unit.canSwapWith(combatant, k)) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                combatant.attackOpponent((Combatant)unit, k + j, ImageBank.lightningEffect());
                ((Combatant)unit).applyEffectMessages();
            }
            vector.addElement(unit);
        }

    }

    /**
     * Applies poison to each combatant in range with negative relation.
     */
    public static void holdEnemies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                ((Combatant)unit).applyPoison();
            }
        }

    }

    /**
     * Applies heavy bleed to each combatant in range with negative relation.
     */
    public static void stunEnemies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                ((Combatant)unit).applyHeavyBleed();
            }
        }

    }

    /**
     * Calls applySleep on the caster only.
     */
    public static void activateInvincibility(Combatant combatant) 
    {
        combatant.applySleep();
    }

    /**
     * Accepts relation zero or higher, so neutral units count too. Each such combatant of another
     * type is put to sleep and gets the caster as its guardian.
     */
    public static void assistAllies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (game.world.relation(combatant.state, unit.state) < 0) 
            {
                continue;
            }
            if (unit.isCombatant() && unit.type != combatant.type) 
            {
                ((Combatant)unit).applySleep();
                ((Combatant)unit).guardian = combatant;
            }
        }

    }

    /**
     * elementalsWoken is set before the area check, so it stays set even when the spell ends
     * early. Alive units of unitType 120 anywhere in the session are woken, not only those near
     * the caster.
     */
    public static void dissolve(Combatant combatant, int i) 
    {
        Vector vector = game.session.getAliveUnits();
        StoryFlags.elementalsWoken = true;
        // A missing owner counts as kind 0 and ends the spell.
        int j = game.currentSector.owner == null ? 0 : game.currentSector.owner.kind;
        if (j != 33)
	    return;

        for (int k = 0; k < vector.size(); k++) 
        {
            Unit unit = (Unit)vector.elementAt(k);
            if (unit.unitType == 120 && unit.isCombatant())
            {
                ((Combatant)unit).wakeUp();
                ((Combatant)unit).applyEffectMessages();
            }
        }
    }

    public static void recover(Combatant combatant) 
    {
        combatant.applyRegenLong();
    }

    /**
     * Checks the caster, the list and each entry for null, then applies the long curse to each
     * combatant in range with negative relation.
     */
    public static void poisonRainStrike(Combatant combatant, int i) 
    {
        if (combatant == null) 
        {
            return;
        }
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        if (vector == null) 
        {
            return;
        }
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (unit == null)
            {
                continue;
            }
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                ((Combatant)unit).applyCurseLong();
            }
        }

    }

    /**
     * Makes each combatant in range with negative relation drop its weapon.
     */
    public static void disarmEnemies(Combatant combatant, int i) 
    {
        Vector vector = game.session.unitsNear(combatant.getTile(), i);
        for (int j = 0; j < vector.size(); j++) 
        {
            Unit unit = (Unit)vector.elementAt(j);
            if (game.world.relation(combatant.state, unit.state) >= 0) 
            {
                continue;
            }
            if (unit.isCombatant()) 
            {
                ((Combatant)unit).dropWeapon();
            }
        }

    }

    /**
     * The caster is not used; the player is moved by place_player_anywhere.
     */
    public static void teleportPlayer(Combatant combatant) 
    {
        game.place_player_anywhere();
    }

    /**
     * Teleports to the tile of world unit 13, translated by one on its third axis.
     */
    public static void returnToTown(Combatant combatant) {
        game.teleport(game.world.unitByIndex(13).getTile().translate(0, 0, 1));
    }
}
