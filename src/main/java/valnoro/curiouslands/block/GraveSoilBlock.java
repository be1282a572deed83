/*
 * Adds a grave soil block with its item, plus a generator that scatters the block underground
 * during world generation. The constructor subscribes this element to the Forge bus for biome
 * loading and a FeatureRegisterHandler to the mod bus. The handler's registry callback fills the
 * static rule-test type, feature and configured feature, and addFeatureToBiomes then hands that
 * configured feature to every loading biome. Placement only replaces blocks accepted by
 * CustomRuleTest, and only in the one dimension the feature checks for.
 */
package valnoro.curiouslands.block;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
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
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;

@CuriousLandsModElements.ModElement.Tag
public class GraveSoilBlock extends CuriousLandsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block named here. The item supplier in
	 * initElements and registerFeature both read it, so both must run after that injection.
	 */
	@ObjectHolder("curious_lands:grave_soil")
	public static final Block block = null;

	public GraveSoilBlock(CuriousLandsModElements instance) {
		super(instance, 51);

		// Registering this instance lets addFeatureToBiomes receive BiomeLoadingEvent; the
		// registry callback lives in a separate object on the mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers reading block until the item is built, and by then the block must
		// already be registered, or getRegistryName is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The lambda reads configuredFeature when it is evaluated, not when it is added, so it
		// sees the value registerFeature stored. Every biome gets it, since no biome is filtered
		// out.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_235586_H_).func_200948_a(0.3f, 10f)
				.func_235838_a_(s -> 0));
			// Must stay equal to the path in the ObjectHolder annotation, or block is never
			// filled.
			setRegistryName("grave_soil");
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * All three stay null until registerFeature runs.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
		    return INSTANCE;
		});

		/**
		 * Returns true when blockAt's block is either of the two listed vanilla blocks; the Random
		 * is unused, so the match is deterministic. Each check compares against the block of that
		 * block's default state, which is the same as comparing the blocks directly.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;

			if (blockAt.func_177230_c() == Blocks.field_235336_cN_.func_176223_P().func_177230_c())
				blockCriteria = true;

			if (blockAt.func_177230_c() == Blocks.field_150425_aM.func_176223_P().func_177230_c())
				blockCriteria = true;

			return blockCriteria;
		}

		/**
		 * Returns null if it is called before registerFeature sets CUSTOM_MATCH.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type is registered first so CustomRuleTest has a type before the
			// configured feature that uses it is built. Its codec carries no data and always
			// yields INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("curious_lands:grave_soil_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// At any position outside that one dimension this returns false without
					// placing anything; inside it, OreFeature does the placement.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;

					if (dimensionType == World.field_234919_h_)
						dimensionCriteria = true;

					if (!dimensionCriteria)
						return false;

					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};

			// Reads block, so grave soil must already be injected when this runs. The constants 4,
			// 120 and 25 are passed through unchanged.
			configuredFeature = feature
				.func_225566_b_(new OreFeatureConfig(
					CustomRuleTest.INSTANCE,
					block.func_176223_P(),
					4))
				.func_242733_d(120)
				.func_242728_a()
				.func_242731_b(25);

			event.getRegistry().register(feature.setRegistryName("grave_soil"));
			// The configured feature is registered under the same id as the feature so it can be
			// looked up by that name.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("curious_lands:grave_soil"), configuredFeature);
		}
	}
}
