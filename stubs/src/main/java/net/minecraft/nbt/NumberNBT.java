// Stand-in for Minecraft 1.16.5's number tags (NumberNBT and its byte, int and double kinds), not the real ones.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NumberNBT implements INBT {
	public static final byte BYTE = 1, INT = 3, DOUBLE = 6;
	private final byte id;
	private final double data;

	/** The value is kept as the kind of the id: a byte or int value is truncated as Minecraft's casts do. */
	public NumberNBT(byte id, double data) {
		this.id = id;
		this.data = id == BYTE ? (byte) data : id == INT ? (int) data : data;
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		if (id == BYTE)
			output.writeByte((byte) data);
		else if (id == INT)
			output.writeInt((int) data);
		else
			output.writeDouble(data);
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public INBT func_74737_b() {
		return this;
	}

	public int func_150287_d() {
		return (int) data;
	}

	public byte func_150290_f() {
		return (byte) data;
	}

	public double func_150286_g() {
		return data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NumberNBT && ((NumberNBT) other).id == id && ((NumberNBT) other).data == data;
	}

	@Override
	public int hashCode() {
		return 31 * id + Double.hashCode(data);
	}

	@Override
	public String toString() {
		return id == BYTE ? (byte) data + "b" : id == INT ? String.valueOf((int) data) : data + "d";
	}
}
