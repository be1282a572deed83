// Stand-in for Minecraft 1.16.5's FallingBlock, not the real one: it does not fall here.
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}
}
