/*
 * Each item is a public static final field, created and registered through register while the
 * class initializes, in declaration order. All tools share ModToolMaterials.EMERALD, and the four
 * armor pieces share ModArmorMaterials.EMERALD, differing only in their class_1738.class_8051
 * constant.
 */
package com.example;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModItems {
	/**
	 * Only registerModItems logs through this.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(ModItems.class);
	// Weapons & Tools
	public static final class_1792 EMERALD_SWORD = register("emerald_sword", new EmeraldSwordItem(ModToolMaterials.EMERALD, 4,
			-2.4f, new FabricItemSettings()));
	/**
	 * As EmeraldPickaxeItem's constructor shows, 2 is the attack damage and -2.8f the attack
	 * speed, both passed on to class_1810.
	 */
	public static final class_1792 EMERALD_PICKAXE = register("emerald_pickaxe",
			new EmeraldPickaxeItem(ModToolMaterials.EMERALD, 2, -2.8f, new FabricItemSettings()));
	public static final class_1792 EMERALD_AXE = register("emerald_axe", new EmeraldAxeItem(ModToolMaterials.EMERALD, 6.0f,
			-2.7f, new FabricItemSettings()));
	public static final class_1792 EMERALD_SHOVEL = register("emerald_shovel",
			new EmeraldShovelItem(ModToolMaterials.EMERALD, 2.5f, -3.0f, new FabricItemSettings()));
	public static final class_1792 EMERALD_HOE = register("emerald_hoe",
			new EmeraldHoeItem(ModToolMaterials.EMERALD, -2, 1f, new FabricItemSettings()));

	// Armor
	public static final class_1792 EMERALD_HELMET = register("emerald_helmet", new class_1738(ModArmorMaterials.EMERALD,
			class_1738.class_8051.field_41934, new FabricItemSettings()));
	public static final class_1792 EMERALD_CHESTPLATE = register("emerald_chestplate", new class_1738(ModArmorMaterials.EMERALD,
			class_1738.class_8051.field_41935, new FabricItemSettings()));
	public static final class_1792 EMERALD_LEGGINGS = register("emerald_leggings", new class_1738(ModArmorMaterials.EMERALD,
			class_1738.class_8051.field_41936, new FabricItemSettings()));
	public static final class_1792 EMERALD_BOOTS = register("emerald_boots",
			new class_1738(ModArmorMaterials.EMERALD, class_1738.class_8051.field_41937, new FabricItemSettings()));
	// Item generico usato negli scambi con i villager
	public static final class_1792 TRADING_GEM = register("trading_gem", new class_1792(new FabricItemSettings()));
	// Helper per registrare
	private static class_1792 register(String name, class_1792 item) {
		// Builds the identifier from MOD_ID and the given name, so every field passes a distinct
		// name; the field then holds whatever method_10230 returns.
		return class_2378.method_10230(class_7923.field_41178, new class_2960(EmeraldEnhancements.MOD_ID, name), item);
	}

	/**
	 * Calling this forces class initialization first, so every register call above has already run
	 * before the log line is written; reading any field earlier would trigger the same
	 * registration.
	 */
	public static void registerModItems() {
		LOGGER.info("Registering items for {}", EmeraldEnhancements.MOD_ID); // Inizializzazione statica: non c'è
																				// bisogno di altro
	}

}
