/*
 * Checks the emerald-to-gem trade rules. The toolsmith's factory lists must gain gem-priced twins
 * of their emerald-priced offers. An offer that sells emeralds must sell gems instead, and an
 * emerald price must accept either emeralds or gems. The trade screen must draw a second emerald
 * cost that shows a gem tooltip when hovered. Offers are compared as flat lists: item and count
 * for each cost and for the output, then the offer's three numbers in the order the class_1914
 * constructor takes them.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.NbtCompound;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_492;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 6 to 8: the villager trades, the trade offers and the trade screen. */
class TradeTest {
    /**
     * These item constants are shared by all the tests. GEM is the mod's trading gem.
     */
    static final class_1792 EMERALD = class_1802.field_8687, GEM = ModItems.TRADING_GEM, BERRIES = class_1802.field_16998;

    @BeforeAll
    static void start() throws Exception {
        class_310.start();
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /**
     * Uses Arrays.asList because an empty second cost gives a null item here, and List.of would
     * throw on a null.
     */
    static List<Object> describe(class_1914 o) {
        return Arrays.asList(o.method_8246().method_7909(), o.method_8246().method_7947(), o.method_8247().method_7909(), o.method_8247().method_7947(),
                o.method_8250().method_7909(), o.method_8250().method_7947(), o.method_8248(), o.method_19279(), o.method_19278());
    }

    @Test
    void emeraldTradesSellGemsAndEmeraldPricesGetGemPricedTwins() {
        // The level-1 list keeps its three factories in order and then gains one gem-priced twin
        // for each emerald-priced factory, in the same order. The berry-priced factory gets no
        // twin, but its output is a gem rather than an emerald. The factories are called with null
        // for both arguments, so they must not use them.
        assertEquals(List.of(
                Arrays.asList(BERRIES, 10, null, 0, GEM, 1, 16, 2, 0.05f),
                Arrays.asList(EMERALD, 3, null, 0, class_1802.field_8377, 1, 12, 1, 0.2f),
                Arrays.asList(EMERALD, 1, BERRIES, 4, class_1802.field_8250, 1, 12, 5, 0.05f),
                Arrays.asList(GEM, 3, null, 0, class_1802.field_8377, 1, 12, 1, 0.2f),
                Arrays.asList(GEM, 1, BERRIES, 4, class_1802.field_8250, 1, 12, 5, 0.05f)),
                class_3853.field_17067.get(class_3852.TOOLSMITH).get(1).stream().map(f -> describe(f.method_7246(null, null))).toList());
        // Level 3: the random-priced offer gets a twin, the merchant-bound one none.
        assertEquals(3, class_3853.field_17067.get(class_3852.TOOLSMITH).get(3).size());
    }

    @Test
    void emeraldPricedOffersSellGemsAndTakeEmeraldsOrGems() {
        class_1799 sold = stack(EMERALD, 3);
        // The sold stack carries NBT, which must carry over to the gem.
        sold.method_7980(new NbtCompound(Map.of("display", "x")));
        class_1914 offer = new class_1914(stack(EMERALD, 5), stack(BERRIES, 2), sold, 12, 1, 0.05f);
        // The sell getter and method_18019 must both give a gem with the same count and NBT as the
        // emerald stack they replace.
        for (class_1799 sell : List.of(offer.method_8250(), offer.method_18019())) {
            assertEquals(List.of(GEM, 3, sold.method_7969()), List.of(sell.method_7909(), sell.method_7947(), sell.method_7969()));
        }
        assertTrue(offer.method_16952(stack(EMERALD, 5), stack(BERRIES, 2)));
        // Gems stand in for emeralds one for one: 6 gems cover a price of 5 and 4 do not. The
        // berry cost must still be met, so 5 gems with 1 berry fail.
        assertTrue(offer.method_16952(stack(GEM, 6), stack(BERRIES, 2)));
        assertFalse(offer.method_16952(stack(GEM, 4), stack(BERRIES, 2)));
        assertFalse(offer.method_16952(stack(GEM, 5), stack(BERRIES, 1)));
        // A special price of 3 raises the first cost from 5 to 8 for gems and emeralds alike. 7
        // gems fall short and 8 emeralds are enough.
        offer.specialPrice = 3;
        assertFalse(offer.method_16952(stack(GEM, 7), stack(BERRIES, 2)));
        assertTrue(offer.method_16952(stack(EMERALD, 8), stack(BERRIES, 2)));
        // An offer priced in berries is not changed, so gems do not stand in for berries.
        class_1914 berryPriced = new class_1914(stack(BERRIES, 10), class_1799.EMPTY, stack(EMERALD, 1), 16, 2, 0.05f);
        assertTrue(berryPriced.method_16952(stack(BERRIES, 10), class_1799.EMPTY));
        assertFalse(berryPriced.method_16952(stack(GEM, 10), class_1799.EMPTY));
    }

    @Test
    void tradeScreenShowsASecondEmeraldWithAGemTooltip() {
        class_1728 handler = new class_1728();
        handler.offers.add(new class_1914(stack(EMERALD, 1), class_1799.EMPTY, stack(class_1802.field_8377, 1), 12, 1, 0.2f));
        handler.offers.add(new class_1914(stack(EMERALD, 3), class_1799.EMPTY, stack(class_1802.field_8250, 1), 12, 1, 0.2f));
        handler.offers.add(new class_1914(stack(BERRIES, 10), class_1799.EMPTY, stack(EMERALD, 1), 16, 2, 0.05f));
        class_492 screen = new class_492(handler, new class_1661(), class_2561.method_43470("Toolsmith"));
        // The offers stand at (5, 18), (5, 38) and (5, 58).
        List<List<Object>> drawn = render(screen, 0, 0);
        // Each emerald-priced offer gets a line and a second emerald drawn with its price count,
        // at the exact positions given here. The berry-priced third offer gets neither, so exactly
        // two lines are drawn.
        assertTrue(drawn.containsAll(List.of(
                List.of("line", 23, 20, 32, 0xFF000000), List.of("item", EMERALD, 25, 18), List.of("count", 1, 25, 18),
                List.of("line", 25, 40, 52, 0xFF000000), List.of("item", EMERALD, 29, 38), List.of("count", 3, 29, 38))), drawn.toString());
        assertEquals(2, drawn.stream().filter(d -> d.get(0).equals("line")).count());
        // With the mouse at (0, 0) no tooltip is drawn.
        assertEquals(List.of(), tooltips(drawn));
        // (44, 53) lies 15 to the right of and 15 below the second offer's extra emerald at (29,
        // 38) and still shows a tooltip of 3 gems. x = 45 misses, so the hover area ends before 29
        // + 16.
        assertEquals(List.of(List.of("tooltip", GEM, 3, 44, 53)), tooltips(render(screen, 44, 53)));
        assertEquals(List.of(), tooltips(render(screen, 45, 53)));
        handler.offers.clear();
        // With no offers nothing is hovered, and rendering draws no tooltip and does not fail.
        assertEquals(List.of(), tooltips(render(screen, 44, 53)));
    }

    /**
     * Draws the screen into a new recording context with partial tick 0 and returns the list of
     * draw calls.
     */
    static List<List<Object>> render(class_492 screen, int mouseX, int mouseY) {
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        return context.drawn;
    }

    static List<List<Object>> tooltips(List<List<Object>> drawn) {
        return drawn.stream().filter(d -> d.get(0).equals("tooltip")).toList();
    }
}
