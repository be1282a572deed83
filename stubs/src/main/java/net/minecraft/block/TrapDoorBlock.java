// Stand-in for Minecraft 1.16.5's TrapDoorBlock, not the real one: only its facing.
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class TrapDoorBlock extends HorizontalBlock {
	protected TrapDoorBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D);
	}
}
