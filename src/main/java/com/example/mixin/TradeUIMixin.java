/*
 * Draws a second copy of an emerald price next to the first buy item in the merchant screen,
 * separated by a short black line. When the mouse is over that copy, a trading gem tooltip
 * appears. Three parallel lists hold state for one frame: render clears them at HEAD, each
 * renderFirstBuyItem call for an emerald price appends a position and a gem stack, and render at
 * RETURN tests the mouse against every stored position. Index i refers to the same copy in all
 * three lists.
 */
package com.example.mixin;

import com.example.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_492.class)
@Environment(EnvType.CLIENT)
public abstract class TradeUIMixin extends class_465<class_1728> {
    /**
     * Kept in step with hoverYs and gemTips, since every add goes to all three lists together.
     */
    private final List<Integer> hoverXs = new ArrayList<>();
    private final List<Integer> hoverYs = new ArrayList<>();
    private final List<class_1799> gemTips = new ArrayList<>();

    protected TradeUIMixin(class_1728 handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
    }

    @Inject(method = "render(Lnet/minecraft/client/gui/DrawContext;IIF)V", at = @At("HEAD"))
    private void ee$clearCaches(class_332 ctx, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Cleared each frame, so positions of offers that are no longer drawn do not linger.
        hoverXs.clear();
        hoverYs.clear();
        gemTips.clear();
    }

    @Inject(
        method = "renderFirstBuyItem(Lnet/minecraft/client/gui/DrawContext;Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;II)V",
        at = @At("TAIL")
    )
    private void ee$duplicateEmeraldForGemTooltip(
            class_332 ctx,
            class_1799 adjustedFirstBuy,
            class_1799 originalFirstBuy,
            int x, int y,
            CallbackInfo ci) {
        if (!originalFirstBuy.method_31574(class_1802.field_8687)) return;
        class_327 tr = this.field_22793;
        // For x = 100 with a count of 1, the line is at 118 and the copy at 120; for larger counts
        // the line is at 120 and the copy at 124.
        boolean single = originalFirstBuy.method_7947() == 1; // trading 1 emerald
        int gap = single ? 4 : 8; // pixels between the original and the duplicate
        int line = x + 16 + gap / 2;
        int dupX = x + 16 + gap;
        // Vertical line from y + 2 to y + 14 in opaque black (alpha 0xFF).
        ctx.method_25301(line, y + 2, y + 14, 0xFF000000);
        class_1799 emeraldCopy = originalFirstBuy.method_7972();
        // Draws the item and then its overlay, such as the count, at the copy's position.
        ctx.method_51427(emeraldCopy, dupX, y);
        ctx.method_51432(tr, emeraldCopy, dupX, y, null);
        // The gem is never drawn; it only feeds the tooltip, with the same count and copied NBT.
        class_1799 gem = new class_1799(ModItems.TRADING_GEM, emeraldCopy.method_7947());
        if (originalFirstBuy.method_7985()) {
            gem.method_7980(originalFirstBuy.method_7969().method_10553());
        }
        hoverXs.add(dupX);
        hoverYs.add(y);
        gemTips.add(gem);
    }

    // Render the gem tooltip at mouse position when hovering the duplicate
    @Inject(method = "render(Lnet/minecraft/client/gui/DrawContext;IIF)V", at = @At("RETURN"))
    private void ee$handleGemTooltips(class_332 ctx, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_327 tr = this.field_22793;
        for (int i = 0; i < hoverXs.size(); i++) {
            int tx = hoverXs.get(i);
            int ty = hoverYs.get(i);
            // Uses the 16 by 16 item area with half-open bounds; a copy at x 120 covers mouseX 120
            // through 135.
            if (mouseX >= tx && mouseX < tx + 16
                    && mouseY >= ty && mouseY < ty + 16) {
                ctx.method_51446(tr, gemTips.get(i), mouseX, mouseY);
            }
        }
    }
}
