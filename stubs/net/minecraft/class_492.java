// Minecraft 1.20.1 stand-in: MerchantScreen.
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < handler.offers.size(); i++) {
            class_1914 offer = handler.offers.get(i);
            method_20222(context, offer.method_19272(), offer.method_8246(), 5, 18 + 20 * i);
        }
    }

    /**
     * Ignores originalFirstBuy; Minecraft also draws the original count struck through when the
     * prices differ.
     */
    private void method_20222(class_332 context, class_1799 adjustedFirstBuy, class_1799 originalFirstBuy, int x, int y) {
        context.method_51427(adjustedFirstBuy, x, y);
        context.method_51432(field_22793, adjustedFirstBuy, x, y, null);
    }
}
