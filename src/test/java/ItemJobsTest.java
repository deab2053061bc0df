/*
 * JUnit tests that drive items through TestCore key presses and menu choices. They cover taking
 * from the floor, wielding and wearing with their combat scores, consuming food, potions, scrolls
 * and wands, dropping, trading with merchants, the gold and carrying limits, and the witch brewing
 * a potion. spawn builds units the way the world does, item opens an item's page from the menu,
 * and every test starts a new game.
 */
import static org.junit.Assert.*;
import org.junit.Test;

/** Items: take, wield/wear, use, drop; trade with the merchants; potions made from ingredients. */
public class ItemJobsTest {

    /** A unit as the world spawns it (friendly faction 1, stocked). */
    private static Combatant spawn(int type) {
        // Order matters: onStart may read the level, as Mercenary's does, so setLevel comes first.
        Combatant u = (Combatant) UnitBoard.createUnitByType(type);
        u.state = 1;
        u.setLevel(5);
        u.onStart();
        return u;
    }

    /** Left soft key, Inventory, the item: its page. */
    private static String item(TestCore core, String name) {
        // Presses 10 while a dialog is open, at most 9 times, so that the next 10 opens the menu
        // from the map.
        for (int i = 0; i < 9 && Dialog.isOpen(); i++) {
            core.press(new int[]{10});
        }
        core.press(new int[]{10});
        core.choose("Inventory");
        return core.choose(name);
    }

    @Test
    public void key5OnAnItemsCellOpensItsPageAndTakeCarriesIt() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        Thing s = new Sword(2);
        // Placed on the player's own cell so key 5 opens its page; a grade-2 sword is listed as
        // Viable Sword.
        s.setTile(p.position.copy());
        game.environment.add(s);
        String page = core.press(new int[]{5});
        assertTrue(page, page.indexOf("Viable Sword") >= 0 && page.indexOf("Take") >= 0);
        core.choose("Take");
        assertFalse(Dialog.isOpen());
        assertSame(p.inventory, s.owner);
        // After taking, no floor item matches the player's cell.
        assertEquals(-1, game.environment.indexMatching(p.position));
    }

    @Test
    public void wieldingAWeaponAndWearingArmourRaiseTheCombatScores() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        Combatant foe = new Combatant();
        // The inventory is emptied so only the test weapons and armour count toward the scores.
        p.inventory.clear();
        Thing[] weapons = {new Sword(2), new ClubWeapon(2), new SpearWeapon(2), new AxeWeapon(2)};
        for (int i = 0; i < weapons.length; i++) {
            p.inventory.add(weapons[i]);
            item(core, weapons[i].name);
            assertTrue(core.choose("Wield").indexOf("Unwield") >= 0);
            assertSame(weapons[i], p.weapon);
            // 3 + 2 * quality, and the weapon wielded before no longer counts
            assertEquals(weapons[i].name, 7, p.inventory.totalAttackBonus(p, foe));
        }
        // The baseline is taken after the axe is wielded, so the axe's own defence bonus of 1
        // while held counts in both totals.
        int defence = p.inventory.doubledTotalDefenseBonus(foe, p);
        Thing helm = new HelmetItem(2);
        p.inventory.add(helm);
        item(core, "Iron Helm");
        core.choose("Wear");
        Thing shield = new ShieldItem(2);
        p.inventory.add(shield);
        item(core, "Metal Shield");
        core.choose("Wear");
        // Each grade-2 piece adds 4, and this total is doubled: 2 * (4 + 4) = 16.
        assertEquals(defence + 2 * (4 + 4), p.inventory.doubledTotalDefenseBonus(foe, p));
        // the portrait shows each worn piece in its own slot
        int[] portrait = {p.spriteIndex, weapons[3].altIcon, shield.altIcon, helm.altIcon};
        // The weapon slot shows the axe because it was the last weapon wielded.
        assertArrayEquals(portrait, p.getPortraitData());
    }

    @Test
    public void eatingDrinkingReadingAndCastingUseTheItem() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        p.health = 20;
        p.inventory.add(new FoodItem(5));
        item(core, "Chocolate");
        core.choose("Consume");
        // 20 plus 5 from the grade-5 food; the healing potion then adds 50, reaching 75.
        assertEquals(25, p.health);
        p.inventory.add(new Potion(0));
        item(core, "Potion Heal");
        core.choose("Drink");
        assertEquals(75, p.health);
        assertFalse(Dialog.isOpen());
        assertEquals(-1, p.inventory.indexOfKind(13, -1));
        assertEquals(-1, p.inventory.indexOfKind(15, -1));
        // scroll and wand of AidAllies heal a wounded ally next to the player
        Combatant ally = spawn(40);
        game.session.clearUnitsExceptLeader();
        TestCore.beside(ally);
        ally.health = 30;
        p.inventory.add(new ScrollItem(1));
        item(core, "Scroll AidAllies");
        core.choose("Consume");
        // The scroll and the wand each heal the ally by 20, from 30 to 50 to 70, and the cast uses
        // one of the wand's three charges.
        assertEquals(50, ally.health);
        assertEquals(-1, p.inventory.indexOfKind(14, -1));
        Wand w = new Wand(1, Spells.AID_ALLIES, 3, 1);
        p.inventory.add(w);
        assertTrue(item(core, "Wand AidAllies").indexOf("Charges: 3") >= 0);
        core.choose("Cast");
        assertEquals(70, ally.health);
        assertEquals(2, w.getCharges());
    }

    @Test
    public void dropPutsTheItemOnThePlayersCell() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        // The weapon in hand is the one dropped, so p.weapon must become null as well.
        Thing w = p.weapon;
        item(core, w.name);
        core.choose("Drop");
        assertNull(p.weapon);
        assertEquals(-1, p.inventory.indexOf(w));
        assertSame(w, game.environment.findMatching(p.position));
        // The presses 10, 10, 5 end on the player's cell page, which offers Take for the dropped
        // weapon.
        assertTrue(core.press(new int[]{10, 10, 5}).indexOf("Take") >= 0);
    }

    @Test
    public void merchantsSellOnBumpAndBuyBack() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        int[] merchants = {40, 310, 320};
        for (int i = 0; i < merchants.length; i++) {
            Combatant m = spawn(merchants[i]);
            Thing s = new Sword(5);
            m.inventory.add(s);
            // Gold is reset to 1000 for each merchant so every price check starts from the same
            // amount.
            p.setGold(1000);
            game.session.clearUnitsExceptLeader();
            assertTrue(core.bump(m).indexOf("Anything you need?") >= 0);
            core.choose("Buy");
            // The grade-5 sword is listed as Knight Sword.
            core.choose("Knight Sword");
            core.choose("Buy for " + s.buyPrice());
            assertEquals(1000 - s.buyPrice(), p.getGold());
            assertSame(p.inventory, s.owner);
            core.press(new int[]{5});
            // Kind 320 is only checked for buying; the other two merchants also buy the sword back
            // at sellPrice.
            if (merchants[i] != 320) {
                core.choose("Sell");
                core.choose("Knight Sword");
                core.choose("Sell for " + s.sellPrice());
                assertEquals(1000 - s.buyPrice() + s.sellPrice(), p.getGold());
                assertSame(m.inventory, s.owner);
                core.press(new int[]{5});
            }
            core.choose("Goodbye");
            assertFalse(Dialog.isOpen());
            // After Goodbye no nested inventory view remains.
            assertFalse(p.inventory.isNested());
        }
    }

    @Test
    public void noPurchaseWithoutGoldAndNoTakingWhenOverloaded() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Hero p = game.session.getLeader();
        Combatant m = spawn(40);
        Thing s = new Sword(5);
        m.inventory.add(s);
        // One gold short of the price, so the purchase is refused and both the gold and the
        // sword's owner stay the same.
        p.setGold(s.buyPrice() - 1);
        game.session.clearUnitsExceptLeader();
        core.bump(m);
        core.choose("Buy");
        core.choose("Knight Sword");
        String page = core.choose("Buy for");
        assertTrue(page, page.indexOf("You'd need " + s.buyPrice()) >= 0);
        assertEquals(s.buyPrice() - 1, p.getGold());
        assertSame(m.inventory, s.owner);
        // Swords are added until the inventory reports overload, so the helmet on the floor cannot
        // be taken.
        while (!p.inventory.isOverloaded()) {
            p.inventory.add(new Sword(1));
        }
        Thing h = new HelmetItem(1);
        h.setTile(p.position.copy());
        game.environment.add(h);
        core.press(new int[]{5, 10, 10});
        core.choose("Goodbye");
        core.press(new int[]{5});
        assertTrue(core.choose("Take").indexOf("can't carry") >= 0);
        assertSame(game.environment, h.owner);
    }

    @Test
    public void witchMakesPotionsFromIngredients() {
        TestCore core = TestCore.newGame("Normal", "Female");
        Inventory inv = game.session.getLeader().inventory;
        game.session.clearUnitsExceptLeader();
        core.bump(UnitBoard.createUnitByType(130));
        core.choose("I need a potion");
        core.choose("Heal");
        assertTrue(core.choose("Give ingredients").indexOf("You haven't brought me") >= 0);
        // Recipe 0 is the one that yields Potion Heal; zero entries are empty slots and add no
        // ingredient.
        int[] recipe = Spells.buildPotionRecipes()[0];
        for (int i = 0; i < recipe.length; i++) {
            if (recipe[i] != 0) {
                inv.add(new Ingredient(recipe[i]));
            }
        }
        // Goes back through the dialog to ask for Heal again, now carrying the ingredients.
        core.choose("My fault");
        core.choose("Heal");
        String answer = core.choose("Give ingredients");
        assertTrue(answer, answer.indexOf("Here is your") >= 0);
        // Searching from index 0, the first item of kind 15 is the newly brewed Potion Heal.
        assertEquals("Potion Heal", inv.get(inv.indexOfKind(15, 0)).name);
        assertEquals(-1, inv.indexOfKind(19, -1));
        core.press(new int[]{5});
        core.choose("changed my mind");
        core.choose("Goodbye");
        assertFalse(Dialog.isOpen());
    }
}
