// Stand-in for Minecraft 1.16.5's ItemUseContext, not the real one: the clicked block is given directly.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack item;
	private final BlockPos pos;

	/**
	 * Unlike Minecraft, which takes a block ray-trace result, no hit face or hit point is kept.
	 */
	public ItemUseContext(PlayerEntity player, Hand hand, BlockPos pos) {
		this.world = player.field_70170_p;
		this.player = player;
		this.item = player.func_184586_b(hand);
		this.pos = pos;
	}

	protected ItemUseContext(ItemUseContext context) {
		this.world = context.world;
		this.player = context.player;
		this.item = context.item;
		this.pos = context.pos;
	}

	public World func_195991_k() {
		return world;
	}

	public BlockPos func_195995_a() {
		return pos;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return item;
	}

	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : player.func_174811_aO();
	}
}
