// Stand-in for Minecraft 1.16.5's INBT, not the real one.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
	/** Writes the payload (not the id) in Minecraft's binary NBT form. */
	void func_74734_a(DataOutput output) throws IOException;

	byte func_74732_a();

	INBT func_74737_b();

	/** Reads a payload of the given tag id. */
	static INBT read(byte id, DataInput input) throws IOException {
		switch (id) {
			case NumberNBT.BYTE : return new NumberNBT(id, input.readByte());
			case NumberNBT.INT : return new NumberNBT(id, input.readInt());
			case NumberNBT.DOUBLE : return new NumberNBT(id, input.readDouble());
			case 10 : return CompoundNBT.readPayload(input);
			default : throw new IOException("Tag id " + id + " is not read by this stand-in");
		}
	}
}
