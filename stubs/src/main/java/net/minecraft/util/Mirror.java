// Stand-in for Minecraft 1.16.5's Mirror, not the real one.
package net.minecraft.util;

public enum Mirror {
	/** LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west. */
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		if (this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X)
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
