// Minecraft 1.20.1 stand-in: TradeOffer.
package net.minecraft;

public class class_1914 {
    private final class_1799 firstBuyItem;
    private final class_1799 secondBuyItem;
    private final class_1799 field_9148;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;
    public int specialPrice;

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.field_9148 = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 method_8246() {
        return firstBuyItem;
    }

    public class_1799 method_19272() {
        class_1799 adjusted = firstBuyItem.method_7972();
        // Only specialPrice is added, with no demand bonus and no clamp to 1 through the max stack
        // size as in Minecraft.
        adjusted.method_7939(firstBuyItem.method_7947() + specialPrice);
        return adjusted;
    }

    public class_1799 method_8247() {
        return secondBuyItem;
    }

    public class_1799 method_8250() {
        return field_9148;
    }

    public class_1799 method_18019() {
        return field_9148.method_7972();
    }

    public int method_8248() {
        return maxUses;
    }

    public int method_19279() {
        return merchantExperience;
    }

    public float method_19278() {
        return priceMultiplier;
    }

    public boolean method_16952(class_1799 firstBuy, class_1799 secondBuy) {
        // Item and count are compared, NBT never; Minecraft also matches the cost's NBT.
        return pays(firstBuy, method_19272()) && pays(secondBuy, secondBuyItem);
    }

    private static boolean pays(class_1799 given, class_1799 cost) {
        return cost.method_7960() || given.method_31574(cost.method_7909()) && given.method_7947() >= cost.method_7947();
    }
}
