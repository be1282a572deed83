/*
 * Discovers mod elements from Forge's annotation scan, creates one of each, sorts them by sort id,
 * and has each push suppliers into the shared blocks and items lists that the mod's registry
 * handlers run later. It also hands out sequential message ids on the shared channel. The
 * constructor's order matters: sorting before initElements fixes the order in which suppliers are
 * added, and the variables object is built last.
 */
package valnoro.curiouslands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in Forge's scan of the mod file, builds each with this
 * instance, sorts them by sort id and lets each add its blocks and items.
 */
public class CuriousLandsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public CuriousLandsModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("curious_lands").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose direct superclass is ModElement are built; a deeper
					// subclass is skipped. Each needs a public constructor taking
					// CuriousLandsModElements, and any failure such as a missing constructor ends
					// in the IllegalStateException below.
					if (clazz.getSuperclass() == CuriousLandsModElements.ModElement.class)
						elements.add((CuriousLandsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Unable to build the mod elements", e);
		}
		// Ascending by sort id: the items at 400-405 come before the blocks at 415-420, so their
		// suppliers are added first.
		Collections.sort(elements);
		elements.forEach(CuriousLandsModElements.ModElement::initElements);
		new CuriousLandsModVariables(this);
	}

	/**
	 * Ids start at 0 and rise by one per call, so a message's id depends on call order; client and
	 * server must register messages in the same order.
	 */
	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CuriousLandsMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CuriousLandsModElements elements;
		protected final int sortid;

		public ModElement(CuriousLandsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Plain subtraction: sort ids 400 and 415 give -15, so the lower id sorts first.
			return this.sortid - other.sortid;
		}
	}
}
