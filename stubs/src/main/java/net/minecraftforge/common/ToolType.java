// Stand-in for Forge 36's ToolType, not the real one: nothing here mines, so a tool type is only a token.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType();
	public static final ToolType PICKAXE = new ToolType();
	public static final ToolType SHOVEL = new ToolType();
	public static final ToolType HOE = new ToolType();

	private ToolType() {
	}
}
