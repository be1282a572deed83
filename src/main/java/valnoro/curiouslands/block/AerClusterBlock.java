/*
 * Adds a stone-like cluster block and places it in the world as an ore vein. initElements queues
 * the block and its item for registration under aer_cluster. FeatureRegisterHandler runs on the
 * mod bus: it registers the CustomRuleTest type, then builds and registers the ore feature, which
 * stores it in a static field. addFeatureToBiomes runs on the Forge bus for each biome as it
 * loads, and adds that stored feature to five mountain biomes. When the block is broken and its
 * loot table gives nothing, it drops one Aer Crystal instead.
 */
package valnoro.curiouslands.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.item.AerCrystalItem;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class AerClusterBlock extends CuriousLandsModElements.ModElement {
	/**
	 * Forge fills this field once the block registered as aer_cluster exists. Until then it is
	 * null, so the item supplier and the feature builder both depend on it being filled first.
	 */
	@ObjectHolder("curious_lands:aer_cluster")
	public static final Block block = null;
	public AerClusterBlock(CuriousLandsModElements instance) {
		super(instance, 31);
		// The object registered on the Forge bus is this one, so addFeatureToBiomes gets
		// BiomeLoadingEvent. The registry event goes to a separate handler on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 1200f)
					.func_235838_a_(s -> 5).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("aer_cluster");
		}
		
		/**
		 * The loot table's drops are used as they are whenever there are any. The single crystal
		 * is only a fallback for an empty result, so a loot table that yields even one stack
		 * replaces it completely.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		     List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		     if (!dropsOriginal.isEmpty())
		         return dropsOriginal;
		     return Collections.singletonList(new ItemStack(AerCrystalItem.block, 1));
		}
	}
//World Gen
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	/**
	 * A rule test with no state, for the ore placer: a block counts as a target only when it is
	 * the same block as the default state of Blocks.field_196654_e. Its block state properties are
	 * ignored.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The unit codec always decodes to INSTANCE, which is enough because the test has no
		 * fields to save.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_196654_e.func_176223_P().func_177230_c())
				blockCriteria = true;
			return blockCriteria;
	    }
		protected IRuleTestType<?> func_215180_a() {
			// This returns the static set in registerFeature, so it is null if anything asks for
			// the type before that event has run.
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type has to be registered before the feature that uses it is built.
			// That is why this comes first in the handler.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("curious_lands:aer_cluster_match"), () -> {
					return CustomRuleTest.codec;
			});
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
	                // The feature refuses to place anything outside the World.field_234918_g_
	                // dimension, even in a biome that has been given it. It returns false before
	                // OreFeature runs.
	                RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
	                boolean dimensionCriteria = false;
	                if (dimensionType == World.field_234918_g_)
	                	dimensionCriteria = true;
	                if (!dimensionCriteria)
	                	return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// This uses the default state of block, so block must already be filled in when this
			// event fires. If it is still null, func_176223_P throws a NullPointerException. The
			// number 10 is the vein size handed to OreFeatureConfig.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 10))
					.func_242733_d(128).func_242728_a().func_242731_b(32);
			event.getRegistry().register(feature.setRegistryName("aer_cluster"));
			// The configured feature is registered under the same name as the raw feature, but in
			// a different registry, so the two names do not clash.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("curious_lands:aer_cluster"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation with no namespace gets minecraft, so only the vanilla biomes with
		// these five names match. A biome from another mod with the same path does not.
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature each time it is called, not now. It gets whatever
		// registerFeature stored, which has to have been built before world generation asks for
		// it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
