// Stand-in for Forge 36's ForgeRegistries, not the real one.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>((Class) Feature.class);
	/**
	 * Only three vanilla sounds get registered here; Forge's SOUND_EVENTS registry holds every
	 * vanilla sound event.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	static {
		// The vanilla sounds that Curious Lands plays.
		for (String sound : new String[]{"ambient.cave", "entity.blaze.burn", "entity.enderman.teleport"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(new ResourceLocation(sound)));
	}
}
