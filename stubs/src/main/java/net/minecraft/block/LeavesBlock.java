// Stand-in for Minecraft 1.16.5's LeavesBlock, not the real one: only what Block.func_220073_a tests for.
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(Properties properties) {
		super(properties);
	}
}
