// Stand-in for Minecraft 1.16.5's ByteNBT, not the real one.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
	private final byte data;

	private ByteNBT(byte data) {
		this.data = data;
	}

	public static ByteNBT func_229671_a_(byte data) {
		return new ByteNBT(data);
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(data);
	}

	@Override
	public byte func_74732_a() {
		return 1;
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
		return other instanceof ByteNBT && ((ByteNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}

	@Override
	public String toString() {
		return data + "b";
	}
}
