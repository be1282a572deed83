// Stand-in for Minecraft 1.16.5's IntNBT, not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
	private final int data;

	private IntNBT(int data) {
		this.data = data;
	}

	public static IntNBT func_229692_a_(int data) {
		return new IntNBT(data);
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeInt(data);
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	@Override
	public int func_150287_d() {
		return (int) data;
	}

	@Override
	public byte func_150290_f() {
		return (byte) data;
	}

	@Override
	public double func_150286_g() {
		return data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntNBT && ((IntNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}

	@Override
	public String toString() {
		return String.valueOf(data);
	}
}
