// The start: a stand-in for what Forge 36 and JEI 7 do to load a mod, not the real loaders.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public final class StandInLoader {
	public static final List<String> VANILLA_BIOMES = List.of("ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "nether_wastes",
			"the_end", "frozen_ocean", "frozen_river", "snowy_tundra", "snowy_mountains", "mushroom_fields", "mushroom_field_shore", "beach", "desert_hills",
			"wooded_hills", "taiga_hills", "mountain_edge", "jungle", "jungle_hills", "jungle_edge", "deep_ocean", "stone_shore", "snowy_beach", "birch_forest",
			"birch_forest_hills", "dark_forest", "snowy_taiga", "snowy_taiga_hills", "giant_tree_taiga", "giant_tree_taiga_hills", "wooded_mountains", "savanna",
			"savanna_plateau", "badlands", "wooded_badlands_plateau", "badlands_plateau", "small_end_islands", "end_midlands", "end_highlands", "end_barrens",
			"warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean", "deep_lukewarm_ocean", "deep_cold_ocean", "deep_frozen_ocean", "the_void",
			"sunflower_plains", "desert_lakes", "gravelly_mountains", "flower_forest", "taiga_mountains", "swamp_hills", "ice_spikes", "modified_jungle",
			"modified_jungle_edge", "tall_birch_forest", "tall_birch_hills", "dark_forest_hills", "snowy_taiga_mountains", "giant_spruce_taiga",
			"giant_spruce_taiga_hills", "modified_gravelly_mountains", "shattered_savanna", "shattered_savanna_plateau", "eroded_badlands",
			"modified_wooded_badlands_plateau", "modified_badlands_plateau", "bamboo_jungle", "bamboo_jungle_hills", "soul_sand_valley", "crimson_forest",
			"warped_forest", "basalt_deltas");
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static StandInLoader loaded;

	public final List<ModFileInfo> modFiles = new ArrayList<>();
	public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	public final Map<String, Object> mods = new LinkedHashMap<>();
	public final Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes = new LinkedHashMap<>();
	public final List<IModPlugin> jeiPlugins = new ArrayList<>();
	public final List<IngredientInfo> jeiInfo = new ArrayList<>();

	public static void main(String[] args) {
		load().print(System.out);
	}

	/** Loads the mods on the classpath once, as a game does at start-up. */
	public static synchronized StandInLoader load() {
		if (loaded == null) {
			loaded = new StandInLoader();
			loaded.run();
		}
		return loaded;
	}

	private void run() {
		// Vanilla's own blocks and items are registered before any mod's.
		Stream.of(Blocks.field_150350_a, Items.field_151042_j).count();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml")))
				modFiles.add(scan(url));
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Unable to read the mod files", e);
		}
		ModList.of(modFiles);
		for (ModFileInfo file : modFiles)
			for (String modId : file.getModIds())
				construct(file, modId);
		// Register events go out here for blocks, items and features only, in that order; Forge
		// fires one for each of its registries, with blocks and items first.
		register(ForgeRegistries.BLOCKS);
		register(ForgeRegistries.ITEMS);
		register(ForgeRegistries.FEATURES);
		// Each mod gets the setup events in turn on this thread, while Forge dispatches these
		// lifecycle events to mods in parallel.
		postToMods(FMLCommonSetupEvent::new);
		postToMods(FMLClientSetupEvent::new);
		ModLoadingContext.get().setActiveContainer(null, null);
		// Only the listed vanilla biomes load here, each with an empty builder; Forge posts the
		// event for every biome, with the builder already holding that biome's own features.
		for (String biome : VANILLA_BIOMES) {
			BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), generation));
			biomes.put(new ResourceLocation(biome), generation);
		}
		for (Class<?> pluginClass : annotated(mezz.jei.api.JeiPlugin.class))
			jeiPlugins.add((IModPlugin) newInstance(pluginClass));
		RecipeRegistration registration = new RecipeRegistration();
		// Only registerRecipes runs here; JEI also calls its plugins' other registration methods,
		// such as registerCategories, before the recipes.
		jeiPlugins.forEach(plugin -> plugin.registerRecipes(registration));
	}

	private static ModFileInfo scan(URL modsToml) throws IOException, java.net.URISyntaxException {
		String toml;
		try (InputStream in = modsToml.openStream()) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The mod ids are those of the [[mods]] tables; other tables name mods depended on.
		List<String> modIds = new ArrayList<>();
		String table = "";
		// The file is read line by line, and a modId = "..." line counts only below a [[mods]]
		// header, so other TOML forms of the key are not seen; Forge reads mods.toml with a TOML
		// parser.
		for (String line : toml.split("\\R")) {
			if (line.trim().startsWith("["))
				table = line.trim();
			Matcher m = MOD_ID.matcher(line);
			if (table.equals("[[mods]]") && m.find())
				modIds.add(m.group(1));
		}
		URI uri = modsToml.toURI();
		Path root = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Paths.get(uri).getParent().getParent();
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path classFile : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()))
				new ClassReader(Files.readAllBytes(classFile)).accept(new Scanner(scanData), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return new ModFileInfo(new ModFile(scanData), modIds);
	}

	private void construct(ModFileInfo file, String modId) {
		IEventBus bus = new EventBus();
		modBuses.put(modId, bus);
		ModLoadingContext.get().setActiveContainer(modId, bus);
		for (ModFileScanData.AnnotationData data : file.getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
				mods.put(modId, newInstance(forName(data.getClassType().getClassName())));
		if (!mods.containsKey(modId))
			throw new IllegalStateException("No @Mod class for mod " + modId);
	}

	/** Each mod fills the registry, then every @ObjectHolder field of its type is set. */
	private <V extends ForgeRegistryEntry<V>> void register(IForgeRegistry<V> registry) {
		postToMods(() -> new RegistryEvent.Register<>(registry));
		for (ModFileInfo file : modFiles)
			ObjectHolderRegistry.applyObjectHolders(file.getFile().getScanResult(), registry);
	}

	private void postToMods(Supplier<Event> event) {
		modBuses.forEach((modId, bus) -> {
			ModLoadingContext.get().setActiveContainer(modId, bus);
			bus.post(event.get());
		});
	}

	private List<Class<?>> annotated(Class<?> annotation) {
		List<Class<?>> classes = new ArrayList<>();
		for (ModFileInfo file : modFiles)
			for (ModFileScanData.AnnotationData data : file.getFile().getScanResult().getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(annotation)) && data.getTargetType() == ElementType.TYPE)
					classes.add(forName(data.getClassType().getClassName()));
		return classes;
	}

	private static Class<?> forName(String name) {
		try {
			return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to build " + type, e);
		}
	}

	/** Prints what the mods registered. */
	public void print(PrintStream out) {
		for (String modId : mods.keySet()) {
			List<String> blocks = names(ForgeRegistries.BLOCKS, modId);
			out.println("Blocks of " + modId + " (" + blocks.size() + "): " + String.join(", ", blocks));
			List<String> items = names(ForgeRegistries.ITEMS, modId);
			out.println("Items of " + modId + " (" + items.size() + "): " + String.join(", ", items));
		}
		for (ItemGroup group : ItemGroup.field_78032_a) {
			List<String> members = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.func_77640_w() == group).map(Item::toString).collect(Collectors.toList());
			out.println("Creative tab " + group.func_200300_c() + ", icon " + group.func_151244_d() + ", " + members.size() + " items");
		}
		Map<ConfiguredFeature<?, ?>, List<String>> takenBy = new HashMap<>();
		biomes.forEach((biome, generation) -> generation.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.forEach(feature -> takenBy.computeIfAbsent(feature.get(), f -> new ArrayList<>()).add(biome.func_110623_a())));
		for (Feature<?> feature : ForgeRegistries.FEATURES.getValues()) {
			ConfiguredFeature<?, ?> configured = WorldGenRegistries.field_243653_e.func_82594_a(feature.getRegistryName());
			List<String> biomeNames = takenBy.getOrDefault(configured, Collections.emptyList());
			out.println("Feature " + configured + " in " + biomeNames.size() + " biomes: " + String.join(", ", biomeNames));
		}
		for (IModPlugin plugin : jeiPlugins)
			out.println("JEI plugin " + plugin.getPluginUid());
		out.println("JEI ingredient info (" + jeiInfo.size() + "):");
		for (IngredientInfo info : jeiInfo)
			out.println("  " + info.ingredient + ": " + String.join(" ", info.descriptionKeys));
	}

	private static List<String> names(IForgeRegistry<?> registry, String modId) {
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)).map(ResourceLocation::func_110623_a).collect(Collectors.toList());
	}

	/** One JEI information page on an ingredient. */
	public static class IngredientInfo {
		public final Object ingredient;
		public final IIngredientType<?> type;
		public final List<String> descriptionKeys;

		IngredientInfo(Object ingredient, IIngredientType<?> type, List<String> descriptionKeys) {
			this.ingredient = ingredient;
			this.type = type;
			this.descriptionKeys = descriptionKeys;
		}
	}

	private class RecipeRegistration implements IRecipeRegistration, IIngredientManager {
		private final Map<Class<?>, IIngredientType<?>> types = new HashMap<>();

		@Override
		public IIngredientManager getIngredientManager() {
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <V> IIngredientType<V> getIngredientType(Class<? extends V> ingredientClass) {
			return (IIngredientType<V>) types.computeIfAbsent(ingredientClass, c -> (IIngredientType<V>) () -> ingredientClass);
		}

		@Override
		public <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys) {
			if (!ingredientType.getIngredientClass().isInstance(ingredient))
				throw new IllegalArgumentException(ingredient + " is not of type " + ingredientType.getIngredientClass());
			jeiInfo.add(new IngredientInfo(ingredient, ingredientType, List.of(descriptionKeys)));
		}
	}

	/** Collects the annotations on a class and its fields, as Forge's scan does. */
	private static class Scanner extends ClassVisitor {
		private final ModFileScanData scanData;
		private Type classType;

		Scanner(ModFileScanData scanData) {
			super(Opcodes.ASM9);
			this.scanData = scanData;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return values(descriptor, ElementType.TYPE, classType.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return values(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor values(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			// Only plain values reach visit here, so enum and array values, which go to methods
			// this visitor does not override, are not recorded, while Forge's scan keeps them.
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}

				@Override
				public void visitEnd() {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
				}
			};
		}
	}
}
