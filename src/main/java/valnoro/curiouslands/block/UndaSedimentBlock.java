/*
 * Adds a falling block, its block item, and a world-generation feature that places the block where
 * Blocks.field_150351_n stands, only in World.field_234918_g_, and adds that feature to ten ocean
 * biomes. The constructor puts this instance on the Forge bus for biome loading and a
 * FeatureRegisterHandler on the mod bus for registry events. The statics feature,
 * configuredFeature and CUSTOM_MATCH stay null until registerFeature runs. The biome hook hands
 * out a supplier that reads configuredFeature only when called.
 */
package valnoro.curiouslands.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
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
import valnoro.curiouslands.item.UndaShardItem;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class UndaSedimentBlock extends CuriousLandsModElements.ModElement {
	/**
	 * Filled in by Forge's object holder once curious_lands:unda_sediment is registered; until
	 * then it is null, so every read of it here sits inside a supplier or an event handler.
	 */
	@ObjectHolder("curious_lands:unda_sediment")
	public static final Block block = null;

	public UndaSedimentBlock(CuriousLandsModElements instance) {
		super(instance, 28);
		// Registering this instance lets addFeatureToBiomes receive BiomeLoadingEvent; the handler
		// goes on the mod bus because registry events are posted there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the BlockItem supplier reads block
		// and CuriousLandsItemGroup.tab only when called, and block must be non-null by then since
		// its registry name is copied.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Its registry path must keep matching the path in the holder string above, or the static
	 * block field is never filled.
	 */
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 1200f)
					.func_235838_a_(s -> 5).harvestLevel(3).harvestTool(ToolType.SHOVEL).func_235861_h_().func_200941_a(0.8f));
			setRegistryName("unda_sediment");
		}

		/**
		 * Returns the superclass's loot-built drop list as is; only when that list is empty does
		 * it substitute a single UndaShardItem.block stack of size 1.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(UndaShardItem.block, 1));
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	/**
	 * Stateless rule that matches a position only when its block equals the block of
	 * Blocks.field_150351_n; the Random argument is ignored, and the codec always yields the
	 * single INSTANCE.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});

		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150351_n.func_176223_P().func_177230_c())
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	private static class FeatureRegisterHandler {
		/**
		 * Sets the three statics in order: the rule type first, because CustomRuleTest reports
		 * CUSTOM_MATCH; then the feature; then the configured feature, which calls
		 * block.func_176223_P() and so throws NullPointerException if block is still null.
		 */
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("curious_lands:unda_sediment_match"),
					(IRuleTestType<CustomRuleTest>) () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// Compares the generating world's registry key by reference; any other
					// dimension returns false before OreFeature places anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 5))
					.func_242733_d(128).func_242728_a().func_242731_b(2);
			event.getRegistry().register(feature.setRegistryName("unda_sediment"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("curious_lands:unda_sediment"),
					configuredFeature);
		}
	}

	/**
	 * Each check compares the biome name with a vanilla ocean id (a ResourceLocation without a
	 * namespace defaults to minecraft). The names differ, so at most one matches:
	 * minecraft:deep_cold_ocean sets the flag and gets the feature, while minecraft:beach matches
	 * none and returns.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is added rather than the value, so configuredFeature is read only when the
		// supplier is called, and it must be set by then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
