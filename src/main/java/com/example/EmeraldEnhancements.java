package com.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3830;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point. It registers the items, their creative-tab placement, the kill and block-break
 * hooks, and the villager trade wrappers, once at load.
 */
public class EmeraldEnhancements implements ModInitializer {
	public static final String MOD_ID = "modid";
	private static final Logger LOGGER = LoggerFactory.getLogger(EmeraldEnhancements.class);

	@Override
	public void onInitialize() {
		// This must run before the listeners below, because it loads ModItems and runs its static
		// registrations.
		ModItems.registerModItems();

		// Add tools and armor to Combat group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// Swords
			entries.addAfter(class_1802.field_8802, ModItems.EMERALD_SWORD);
			// Axes
			entries.addAfter(class_1802.field_8556, ModItems.EMERALD_AXE);
			// Armor
			entries.addAfter(class_1802.field_8285, ModItems.EMERALD_BOOTS);
			// Each piece is anchored to the one added before it, giving the order: anchor, boots,
			// leggings, chestplate, helmet.
			entries.addAfter(ModItems.EMERALD_BOOTS, ModItems.EMERALD_LEGGINGS);
			entries.addAfter(ModItems.EMERALD_LEGGINGS, ModItems.EMERALD_CHESTPLATE);
			entries.addAfter(ModItems.EMERALD_CHESTPLATE, ModItems.EMERALD_HELMET);
		});

		// Add tools to tools group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.addAfter(class_1802.field_8377, ModItems.EMERALD_PICKAXE);
			entries.addAfter(class_1802.field_8556, ModItems.EMERALD_AXE);
			entries.addAfter(class_1802.field_8250, ModItems.EMERALD_SHOVEL);
			entries.addAfter(class_1802.field_8527, ModItems.EMERALD_HOE);
		});

		// Add trading gem after the emerald
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.addAfter(class_1802.field_8687, ModItems.TRADING_GEM);
		});

		// XP DROP
		net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
			// The bonus needs a player killer holding EMERALD_SWORD; a null attacker fails the
			// instanceof test.
			net.minecraft.class_1297 attacker = source.method_5529();
			if (attacker instanceof class_1657 player
					&& player.method_6047().method_7909() == ModItems.EMERALD_SWORD) {

				net.minecraft.class_1937 world = entity.method_37908();

				// Solo server-side
				if (world.method_8608())
					return;

				// Integer halving, so 7 gives 3 and 1 gives 0, which spawns nothing.
				int xp = entity.method_6110() / 2;
				if (xp <= 0)
					return;

				// This cast relies on the client-side return above.
				class_3218 serverWorld = (class_3218) world;

				net.minecraft.server.MinecraftServer server = serverWorld.method_8503();

				// The position is read now, so the deferred task spawns where the entity died.
				final double x = entity.method_23317();
				final double y = entity.method_23318();
				final double z = entity.method_23321();

				// Spawna gli orb sul thread del server
				Runnable spawnXp = () -> {
					// The total is split into orb values until it is spent. For example, 3 becomes
					// orbs whose values sum to 3.
					int remaining = xp;
					while (remaining > 0) {
						int orbValue = net.minecraft.class_1303.method_5918(remaining);
						remaining -= orbValue;
						net.minecraft.class_1303 orb = new net.minecraft.class_1303(serverWorld, x, y + 0.5, z, orbValue);
						serverWorld.method_8649(orb);
					}
				};

				// Spawning is deferred to the server's task queue instead of happening inside the
				// death callback.
				server.execute(spawnXp);
			}
		});

			// --- EMERALD TOOLS: XP extra, Fortune +1, raccolti extra con la zappa ---
		net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			// Only server worlds proceed, and the pattern binds the world used for spawning.
			if (!(world instanceof class_3218 serverWorld)) return;

			// Controllo tool emerald
			class_1799 tool = player.method_5998(class_1268.field_5808);
			boolean isEmeraldTool = tool.method_7909() == ModItems.EMERALD_PICKAXE
					|| tool.method_7909() == ModItems.EMERALD_AXE
					|| tool.method_7909() == ModItems.EMERALD_SHOVEL
					|| tool.method_7909() == ModItems.EMERALD_HOE;

			if (!isEmeraldTool) return;

			// Orb di esperienza extra al centro del blocco
			if (state.method_26204() instanceof net.minecraft.class_2431) {
				// Block centre: each integer coordinate plus 0.5.
				var center = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
				net.minecraft.class_1303.method_31493(serverWorld, center, 1);
			}

			// --- FORTUNE +1 SU EMERALD_* ---
			// Fortune corrente dell'utente
			int actualFortune = class_1890.method_8225(class_1893.field_9130, tool);

			// Fortune effettivo = fortune dell'utente + 1
			int effectiveFortune = actualFortune + 1;

			// Creo copia dell'item e applico Fortune +1
			class_1799 boosted = tool.method_7972();
			// A new map, so adding Fortune never writes into the map read from the real tool.
			Map<class_1887, Integer> enchMap = new HashMap<>(class_1890.method_8222(tool)); // enchant effettivi dell'utente
			enchMap.put(class_1893.field_9130, effectiveFortune); // Fortune effettivo
			class_1890.method_8214(enchMap, boosted);

			// Loot normale usando l'item reale dell'utente
			List<class_1799> dropsN = class_2248.method_9609(state, serverWorld, pos, blockEntity, player, tool);
			// Loot potenziato usando item con Fortune effettivo + 1
			List<class_1799> dropsN1 = class_2248.method_9609(state, serverWorld, pos, blockEntity, player, boosted);

			// Spawno solo le differenze
			for (int i = 0; i < Math.min(dropsN.size(), dropsN1.size()); i++) {
				// For example, 2 normal and 4 boosted gives 2 extra single-item entities.
				int extra = dropsN1.get(i).method_7947() - dropsN.get(i).method_7947();
				if (extra > 0) {
					class_1799 single = dropsN1.get(i).method_7972(); // stack con Fortune +1
					single.method_7939(1); // un solo item per entità
					for (int k = 0; k < extra; k++) {
						serverWorld.method_8649(new class_1542(serverWorld,
								pos.method_10263() + 0.5,
								pos.method_10264() + 0.5,
								pos.method_10260() + 0.5,
								single.method_7972()));
					}
				}
			}

			// --- CROPS / HOE ---
			if (tool.method_7909() == ModItems.EMERALD_HOE) {
				// CROP
				if (state.method_26204() instanceof class_2302 crop && crop.method_9825(state)) {
					// Loot is rolled again with the real tool; only the first stack's item is
					// used, as one extra item.
					List<class_1799> cropDrops = class_2248.method_9609(state, serverWorld, pos, blockEntity, player, tool);
					if (!cropDrops.isEmpty()) {
						class_1799 extra = cropDrops.get(0).method_7972();
						extra.method_7939(1);
						serverWorld.method_8649(new class_1542(serverWorld,
								pos.method_10263() + 0.5,
								pos.method_10264() + 0.5,
								pos.method_10260() + 0.5,
								extra));
					}
				}

				// Cespuglio maturo (età 3)
				if (state.method_26204() instanceof class_3830 && state.method_11654(class_3830.field_17000) == 3) {
					class_1799 extra = new class_1799(class_1802.field_16998, 1);
					serverWorld.method_8649(new class_1542(serverWorld,
							pos.method_10263() + 0.5,
							pos.method_10264() + 0.5,
							pos.method_10260() + 0.5,
							extra));
				}
			}
		});

		// Every registered profession at levels 1 through 5.
		for (class_3852 prof : class_7923.field_41195) {
			for (int lvl = 1; lvl <= 5; lvl++) {
				// registerVillagerOffers gives a Consumer<List<TradeOffers.Factory>>
				TradeOfferHelper.registerVillagerOffers(prof, lvl, offers -> {
					// 1) Trasforma le emeralds outputate dai normal factory in trading gems
					for (int i = 0; i < offers.size(); i++) {
						class_3853.class_1652 f = offers.get(i);

						// Each slot gets a wrapper around the original factory, captured in f
						// before the slot is overwritten.
						offers.set(i, (m, r) -> {
							class_1914 t = f.method_7246(m, r);
							// Only class_1802.field_8687 results change; the count, costs and the
							// remaining offer values are kept.
							if (t != null && t.method_8250().method_31574(class_1802.field_8687)) {
								class_1799 gem = new class_1799(ModItems.TRADING_GEM, t.method_8250().method_7947());
								if (t.method_8250().method_7985())
									gem.method_7980(t.method_8250().method_7969().method_10553());
								return new class_1914(t.method_8246(), t.method_8247(), gem, t.method_8248(),
										t.method_19279(), t.method_19278());
							}
							return t;
						});
					}

					// 2) Aggiungi i "resold" factory per le gemme
					List<class_3853.class_1652> snapshot = List.copyOf(offers);
					for (class_3853.class_1652 f : snapshot) {
						// Tried here with a fresh random and no merchant; a factory that needs the
						// merchant cannot be tried at load and gets no gem twin.
						class_1914 test;
						try {
							test = f.method_7246(null, class_5819.method_43047());
						} catch (RuntimeException e) {
							test = null;
						}
						if (test != null && test.method_8246().method_31574(class_1802.field_8687)) {
							// aggiungi un nuovo factory che ricrea l'offerta reale con la gemma come costo
							offers.add((m, r) -> {
								// genera la offer effettiva (usa m,r reali della transaction)
								class_1914 o = f.method_7246(m, r);
								// A null offer passes through unchanged.
								if (o == null)
									return null;

								// The gem cost takes the first cost's count; the second cost and
								// result carry over.
								class_1799 cost = o.method_8246();
								// cost = the item you give (e.g. emeralds)
								return new class_1914(
										new class_1799(ModItems.TRADING_GEM, cost.method_7947()),
										o.method_8247(),
										o.method_8250().method_7972(),
										o.method_8248(),
										o.method_19279(),
										o.method_19278());
							});
						}
					}
				});
			}
		}

		LOGGER.info("EmeraldEnhancements initialized!");
	}
}
