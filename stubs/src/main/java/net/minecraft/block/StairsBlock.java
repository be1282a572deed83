// Stand-in for Minecraft 1.16.5's StairsBlock (Forge's supplier form), not the real one: no shape or facing.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	/** The state given is the block the stairs look like; nothing is drawn here, so it is not kept. */
	public StairsBlock(Supplier<BlockState> state, Properties properties) {
		super(properties);
	}
}
