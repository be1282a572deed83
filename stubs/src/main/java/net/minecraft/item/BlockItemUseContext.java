// Stand-in for Minecraft 1.16.5's BlockItemUseContext, not the real one.
package net.minecraft.item;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		super(context);
	}
}
