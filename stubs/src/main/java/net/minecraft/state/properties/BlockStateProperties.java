// Stand-in for Minecraft 1.16.5's BlockStateProperties, not the real one.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	/**
	 * The real values follow the horizontal plane: north, east, south, west.
	 */
	public static final DirectionProperty field_208157_J = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.create("half", DoubleBlockHalf.class, DoubleBlockHalf.values());
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.create("type", SlabType.class, SlabType.values());
}
