/*
 * Registers the mod with JEI and attaches a plain-text info page to nineteen of its items and
 * blocks. JEI finds the class through its annotation and identifies it by the UID from
 * getPluginUid. During registration JEI calls registerRecipes, which first looks up the ItemStack
 * ingredient type and then pairs each stack with its description. Items and blocks go through the
 * same call, because every one is wrapped in an ItemStack first.
 */
package valnoro.curiouslands;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import valnoro.curiouslands.block.ChaostoneBlock;
import valnoro.curiouslands.block.GlowingFairyPetalCompactBlock;
import valnoro.curiouslands.block.GraveSoilBlock;
import valnoro.curiouslands.block.HydromirabiteBlockBlock;
import valnoro.curiouslands.block.IgneousRockBlock;
import valnoro.curiouslands.block.LumirastoneBlockBlock;
import valnoro.curiouslands.block.WebbedPodzolBlock;
import valnoro.curiouslands.item.AerCrystalItem;
import valnoro.curiouslands.item.ChaosWispItem;
import valnoro.curiouslands.item.FairyPetalItem;
import valnoro.curiouslands.item.IgnisCoreItem;
import valnoro.curiouslands.item.IgnisDustItem;
import valnoro.curiouslands.item.LacquerItem;
import valnoro.curiouslands.item.LiroSeedsItem;
import valnoro.curiouslands.item.MateriaItem;
import valnoro.curiouslands.item.RotSporeItem;
import valnoro.curiouslands.item.RotWoodBarkItem;
import valnoro.curiouslands.item.ThalmirabiteItem;
import valnoro.curiouslands.item.UndaShardItem;

@mezz.jei.api.JeiPlugin
public class JeiPlugin implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		// The namespace matches the curious_lands registry names that the block classes use, such
		// as curious_lands:aer_cluster, which keeps this UID apart from other mods' JEI plugins.
		return new ResourceLocation("curious_lands", "default");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registry) {
		// This is looked up once and reused for every entry below. addIngredientInfo needs it to
		// match each given stack against JEI's ingredient list.
		IIngredientType<ItemStack> ITEM_STACK_TYPE = registry.getIngredientManager().getIngredientType(ItemStack.class);
		// Each text is shown to players exactly as written on that item's info page. The stack has
		// the default count of one, which only serves for matching. The .block fields are read at
		// this point, so they must already be filled in when JEI calls this method.
		registry.addIngredientInfo(new ItemStack(UndaShardItem.block), ITEM_STACK_TYPE, "Found in Unda Sediment which forms in deep ocean gravel. If shift right-clicked in the Nether it will burst into 5-10 ghast tears.");
		registry.addIngredientInfo(new ItemStack(LiroSeedsItem.block), ITEM_STACK_TYPE, "Found in Liro Soil which can be found naturally in dirt. Liro Seeds can be used to make 'trades' with unseen elemental forces. To make a trade try right-clicking or shift right-clicking on various profession blocks or farmland.");
		registry.addIngredientInfo(new ItemStack(IgnisDustItem.block), ITEM_STACK_TYPE, "Found in Ignis Residue which forms in sand under intese heat, like in deserts. If shift right-clicked in your main-hand with a stick in your off-hand it'll coat the stick with Ignis energy, converting it into 4-8 Blaze Rods.");
		registry.addIngredientInfo(new ItemStack(AerCrystalItem.block), ITEM_STACK_TYPE, "Found in Aer Clusters which form in diorite high up in mountains. If shift right-clicked in your main-hand with a piece of leather in your off-hand it'll convert it into 4-8 Phantom Membranes.");
		registry.addIngredientInfo(new ItemStack(ThalmirabiteItem.block), ITEM_STACK_TYPE, "Found in Thalmirabite Deposits in sandstone, Thalmirabit is a miraculous anhydrous sodium sulfate mineral which can be grinded into dust at a stonecutting station. Thalmirabite Dust is able to be rehydrated using water.");
		registry.addIngredientInfo(new ItemStack(FairyPetalItem.block), ITEM_STACK_TYPE, "Found in Fae Merestones scattered about in plains and flowering forests. Fairy Petals have the unique power to transmute golden tools and armor into diamond. They can also be right-clicked for a short burst of fae-like flight.");
		registry.addIngredientInfo(new ItemStack(RotWoodBarkItem.block), ITEM_STACK_TYPE, "Found in Rot Wood Logs in felled spruce trees in taiga biomes. Rot Wood can be used to make beautiful wood lacqueres but can also 'rot' certain items like poppies and grass blocks.");
		registry.addIngredientInfo(new ItemStack(RotSporeItem.block), ITEM_STACK_TYPE, "Occasionally a Rot Wood Spore will drop from a Rot Wood Log. Currently it is only used to craft Death Scrolls.");
		registry.addIngredientInfo(new ItemStack(ChaosWispItem.block), ITEM_STACK_TYPE, "Found in Chaos Fissures originating in andesite in jungles. If right-clicked onto Obsidian it will create Chaostone and in the resulting chaos, a few ender pearls. ");
		registry.addIngredientInfo(new ItemStack(MateriaItem.block), ITEM_STACK_TYPE, "Found very rarely in Obsdian Encasments deep below the surface and can only be mined with the best of tools. Useful for making powerful Alchemic Scrolls and bringing life to things that otherwise should not live.");
		registry.addIngredientInfo(new ItemStack(IgnisCoreItem.block), ITEM_STACK_TYPE, "If held in your main-hand with a single ore drop in your off-hand, an Ignis Core can temper Igneous Rock to recreate the ore it dropped from. Like Silk-Touching without the Silk-Touch.");
		registry.addIngredientInfo(new ItemStack(LacquerItem.block), ITEM_STACK_TYPE, "Can be used on any vanilla wood type to make it beautiful, shiny, fire-proof, and a bit more blast resistant. Can be stripped off using an axe.");
		// The entries from here to the end describe blocks. Each ItemStack wraps the block's item
		// form, so the page appears wherever that block item is listed.
		registry.addIngredientInfo(new ItemStack(HydromirabiteBlockBlock.block), ITEM_STACK_TYPE, "Created when Thalmirabite Dust is rehydrated either by water or by drawing moisture from Sandstone. If right-clicked with a slime ball, this hydrous sodium sulfate mineral will be bound together in, what the kids call, a 'sponge'.");
		registry.addIngredientInfo(new ItemStack(LumirastoneBlockBlock.block), ITEM_STACK_TYPE, "Created by right-clicking Mirastone with some glowstone dust. Ooo shiny!");
		registry.addIngredientInfo(new ItemStack(GlowingFairyPetalCompactBlock.block), ITEM_STACK_TYPE, "Created by right-clicking a Compacted Fairy Petal block with some glowstone dust. Ooo shiny!");
		registry.addIngredientInfo(new ItemStack(GraveSoilBlock.block), ITEM_STACK_TYPE, "Found occasionally in the Nether, but can be created by having mobs die on top of Soul Soil or Soul Sand. Great way to dig up some bones, flesh, or skulls.");
		registry.addIngredientInfo(new ItemStack(WebbedPodzolBlock.block), ITEM_STACK_TYPE, "Small peaceful spiders love to make their homes in Podzol found where you normally find podzol. You can even encourage these small spiders to spread out by placing a Cobweb on top of some Webbed Podzol and having fresh podzol nearby.");
		registry.addIngredientInfo(new ItemStack(ChaostoneBlock.block), ITEM_STACK_TYPE, "Created by right-clicking Obsidian with a Chaos Wisp. If you surround a Chaostone with a ring of Obsidian it'll increase the random teleportation effect.");
		registry.addIngredientInfo(new ItemStack(IgneousRockBlock.block), ITEM_STACK_TYPE, "Created by putting Cobble into a Magma Block. Takes 8 cobble to fully convert Magma into Igneous Rock, although all the stages in-between are stable for decorating. Can be reheated into Magma using Charcoal or Blaze Powder.");
	}
}
