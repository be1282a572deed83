// Stand-in for Minecraft 1.16.5's Block, not the real one.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	/** Blocks that never connect to fences, panes or walls. */
	public static boolean func_220073_a(Block block) {
		// Only leaves count here; Minecraft also excludes barriers, pumpkins, melons and shulker
		// boxes.
		return block instanceof LeavesBlock;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return false;
	}

	/** The item registered for this block; a block no mod gave one gets a plain block item. */
	@Override
	public Item func_199767_j() {
		// Minecraft returns air for a block without an item; here each such call builds a new
		// block item.
		Item item = Item.field_179220_a.get(this);
		if (item == null) {
			item = new BlockItem(this, new Item.Properties());
			if (getRegistryName() != null)
				item.setRegistryName(getRegistryName());
		}
		return item;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
