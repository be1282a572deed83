// Stand-in for Minecraft 1.16.5's NumberNBT, not the real one.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
	public abstract int func_150287_d();

	public abstract byte func_150290_f();

	public abstract double func_150286_g();

	@Override
	public String func_150285_a_() {
		return toString();
	}
}
