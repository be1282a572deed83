// Stand-in for Minecraft 1.16.5's StairsBlock (Forge's supplier form), not the real one: no shape or facing.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	private final Supplier<BlockState> stateSupplier;

	public StairsBlock(Supplier<BlockState> state, Properties properties) {
		super(properties);
		this.stateSupplier = state;
	}

	/** The state of the block these stairs are made of, built on first use. */
	public BlockState getModelState() {
		return stateSupplier.get();
	}
}
