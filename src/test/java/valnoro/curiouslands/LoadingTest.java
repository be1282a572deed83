/*
 * Checks what loading the mod leaves behind: the element list, the registered blocks and items,
 * render layers, creative tab membership, and the JEI plugin with its info pages. Each test loads
 * first and then compares static holders such as ChaostoneBlock.block with registry lookups, so a
 * holder that was not filled fails against the registered entry.
 */
package valnoro.curiouslands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mezz.jei.api.IModPlugin;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import valnoro.curiouslands.block.ChaostoneBlock;
import valnoro.curiouslands.block.IgneousRock3Block;
import valnoro.curiouslands.block.LacqueredOakDoorBlock;
import valnoro.curiouslands.block.LacqueredOakPlanksBlock;
import valnoro.curiouslands.block.UndaSedimentBlock;
import valnoro.curiouslands.item.ArcanumUltimaItem;
import valnoro.curiouslands.item.LacquerItem;
import valnoro.curiouslands.item.UndaShardItem;
import valnoro.curiouslands.itemgroup.CuriousLacquersItemGroup;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

class LoadingTest {
	private static List<ResourceLocation> modKeys(List<ResourceLocation> keys) {
		// Keeps only keys in the curious_lands namespace, so that blocks and items from the game
		// do not count.
		return keys.stream().filter(k -> k.func_110624_b().equals("curious_lands")).collect(Collectors.toList());
	}

	@Test
	void modLoadsEveryElementAndFillsItsHolders() {
		StandInLoader host = ModHost.load();
		CuriousLandsMod mod = (CuriousLandsMod) host.mods.get("curious_lands");
		List<CuriousLandsModElements.ModElement> elements = mod.elements.getElements();
		// 76 elements in all; the strict < in the loop below also means no two elements share a
		// sortid.
		assertEquals(51 + 25, elements.size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid, "sorted by sort id");
		// Exact counts, so adding or removing a block or item of the mod means updating these
		// numbers.
		assertEquals(48, modKeys(List.copyOf(ForgeRegistries.BLOCKS.getKeys())).size());
		assertEquals(63, modKeys(List.copyOf(ForgeRegistries.ITEMS.getKeys())).size());
		assertEquals(new ResourceLocation("curious_lands:lacquered_oak_door"), LacqueredOakDoorBlock.block.getRegistryName());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("curious_lands:unda_shard")), UndaShardItem.block);
		assertSame(ChaostoneBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("curious_lands:chaostone")));
		// Six lacquered doors, trapdoors, fences and gates, checked in one layer, func_228643_e_;
		// the planks below are checked in func_228639_c_ instead.
		for (String name : new String[]{"oak_door", "spruce_trap_door", "birch_fence", "dark_oak_fence_gate", "warped_door", "crimson_trap_door"}) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("curious_lands:lacquered_" + name));
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), name);
		}
		assertTrue(RenderTypeLookup.canRenderInLayer(LacqueredOakPlanksBlock.block.func_176223_P(), RenderType.func_228639_c_()));
	}

	@Test
	void creativeTabsHoldTheirItems() {
		ModHost.load();
		// A tab's func_151244_d stack decides which item stands for it; each tab is checked this
		// way.
		assertSame(ArcanumUltimaItem.block, CuriousLandsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(LacquerItem.block, CuriousLacquersItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(CuriousLacquersItemGroup.tab, LacqueredOakDoorBlock.block.func_199767_j().func_77640_w());
		assertSame(CuriousLandsItemGroup.tab, UndaSedimentBlock.block.func_199767_j().func_77640_w());
		assertSame(CuriousLandsItemGroup.tab, ChaostoneBlock.block.func_199767_j().func_77640_w());
		// Igneous rock items 1 to 5 belong to no creative tab; IgneousRock3Block's item is checked
		// the same way through its block.
		for (int i = 1; i <= 5; i++) {
			Item rock = ForgeRegistries.ITEMS.getValue(new ResourceLocation("curious_lands:igneous_rock_" + i));
			assertNull(rock.func_77640_w(), "igneous rock " + i);
		}
		assertNull(IgneousRock3Block.block.func_199767_j().func_77640_w());
	}

	@Test
	void jeiShowsNineteenInfoPages() {
		StandInLoader host = ModHost.load();
		IModPlugin plugin = host.jeiPlugins.get(0);
		assertEquals(new ResourceLocation("curious_lands", "default"), plugin.getPluginUid());
		// Pages are read by position: index 0 must be the shard page and index 17 the chaostone
		// page, so reordering the registrations breaks these lookups.
		assertEquals(19, host.jeiInfo.size());
		StandInLoader.IngredientInfo shard = host.jeiInfo.get(0);
		assertSame(UndaShardItem.block, ((ItemStack) shard.ingredient).func_77973_b());
		// The description entries hold literal English text, so they are matched by prefix and
		// substring.
		assertTrue(shard.descriptionKeys.get(0).startsWith("Found in Unda Sediment"));
		StandInLoader.IngredientInfo chaostone = host.jeiInfo.get(17);
		assertSame(ChaostoneBlock.block.func_199767_j(), ((ItemStack) chaostone.ingredient).func_77973_b());
		assertTrue(chaostone.descriptionKeys.get(0).contains("ring of Obsidian"));
		// Every page must sit on a non-empty stack.
		assertTrue(host.jeiInfo.stream().noneMatch(info -> ((ItemStack) info.ingredient).func_190926_b()), "every page is on a real stack");
	}
}
