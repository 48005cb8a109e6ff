/*
 * Turns emeralds into the trading gem wherever a trade offer hands out its sell item, while
 * letting emerald-priced offers be paid with either emeralds or gems. The offer mixin rewrites the
 * stored sell stack when an offer is built, and it also patches the stacks returned by getSellItem
 * and copySellItem. The result-slot mixin swaps an emerald stack at the moment it is taken. Each
 * swap keeps the stack count and copies the NBT when the stack has any.
 */
package com.example.mixin;

import com.example.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class TradeOfferAndResultSlotMixins {

    @Mixin(class_1914.class)
    public abstract static class TradeOfferMixin {

        /**
         * Marked mutable so the constructor hook can assign a new stack to this final field.
         */
        @Shadow @Final @Mutable
        private class_1799 field_9148;

        // Swap out emerald for gem in the sell item whenever the offer is created
        @Inject(method = "<init>", at = @At("RETURN"))
        private void onTradeOfferConstructed(CallbackInfo ci) {
            // Count carries over; an offer selling 3 emeralds ends up selling 3 gems.
            if (field_9148.method_31574(class_1802.field_8687)) {
                class_1799 gem = new class_1799(ModItems.TRADING_GEM, field_9148.method_7947());
                if (field_9148.method_7985()) {
                    // Uses a copy of the NBT so the gem does not share a compound with the emerald
                    // stack.
                    gem.method_7980(field_9148.method_7969().method_10553());
                }
                field_9148 = gem;
            }
        }

        // Swap emerald for gem for display (getSellItem)
        @Inject(method = "getSellItem", at = @At("RETURN"), cancellable = true)
        private void displayGemNotEmerald(CallbackInfoReturnable<class_1799> cir) {
            class_1799 stack = cir.getReturnValue();
            // Replaces only the returned value, so callers of getSellItem get a gem even if the
            // stored stack is still an emerald.
            if (stack != null && stack.method_31574(class_1802.field_8687)) {
                class_1799 gem = new class_1799(ModItems.TRADING_GEM, stack.method_7947());
                if (stack.method_7985()) {
                    gem.method_7980(stack.method_7969().method_10553());
                }
                cir.setReturnValue(gem);
            }
        }

        // Swap emerald for gem on copySellItem
        @Inject(method = "copySellItem", at = @At("RETURN"), cancellable = true)
        private void swapCopySellItem(CallbackInfoReturnable<class_1799> cir) {
            class_1799 stack = cir.getReturnValue();
            if (stack != null && stack.method_31574(class_1802.field_8687)) {
                class_1799 gem = new class_1799(ModItems.TRADING_GEM, stack.method_7947());
                if (stack.method_7985()) {
                    gem.method_7980(stack.method_7969().method_10553());
                }
                cir.setReturnValue(gem);
            }
        }

        // Accept either emerald or gem as valid payment
        @Inject(method = "matchesBuyItems", at = @At("HEAD"), cancellable = true)
        private void acceptGemOrEmerald(class_1799 firstBuy, class_1799 secondBuy, CallbackInfoReturnable<Boolean> cir) {
            class_1914 offer = (class_1914)(Object)this;
            class_1799 buy = offer.method_19272();
            // Offers priced in anything other than emeralds fall through to the normal matching.
            if (!buy.method_31574(class_1802.field_8687)) return;
            // For a price of 5 after demand and discounts, a first stack of 5 or more emeralds or
            // gems passes. The second item is matched by item and count only.
            if ((firstBuy.method_31574(class_1802.field_8687) || firstBuy.method_31574(ModItems.TRADING_GEM)) && firstBuy.method_7947() >= buy.method_7947()) {
                // When these tests fail, no return value is set and the normal matching still runs
                // and decides the result.
                class_1799 buyB = offer.method_8247();
                if (buyB.method_7960()) {
                    cir.setReturnValue(true);
                } else if (secondBuy.method_31574(buyB.method_7909()) && secondBuy.method_7947() >= buyB.method_7947()) {
                    cir.setReturnValue(true);
                }
            }
        }
    }

    /**
     * The nested slot class is targeted by its name string.
     */
    @Mixin(targets = "net.minecraft.screen.MerchantScreenHandler$ResultSlot")
    public abstract static class ResultSlotMixin extends class_1735 {
        public ResultSlotMixin(class_1728 handler, int index, int x, int y) {
            // Exists only so the class compiles against the superclass constructor; the handler
            // argument is not passed on.
            super(null, index, x, y);
        }

        // Swap emerald for gem in the result slot (handles onTakeItem)
        @Inject(method = "onTakeItem(Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", at = @At("HEAD"), cancellable = true)
        private void swapTakeItem(class_1657 player, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
            // Cancels at HEAD for emerald stacks, so the original method body is skipped and the
            // gem is returned instead; other stacks take the normal path.
            if (stack.method_31574(class_1802.field_8687)) {
                class_1799 gem = new class_1799(ModItems.TRADING_GEM, stack.method_7947());
                if (stack.method_7985()) {
                    gem.method_7980(stack.method_7969().method_10553());
                }
                cir.setReturnValue(gem);
            }
        }
    }
}
