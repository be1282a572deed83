// Stand-in for Minecraft 1.16.5's PacketBuffer, not the real one: bytes written, then read back in order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream output = new DataOutputStream(bytes);
	private DataInputStream input;

	public PacketBuffer writeByte(int value) {
		try {
			output.writeByte(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public byte readByte() {
		try {
			return reader().readByte();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes id 0 for null, else the compound's id, an empty name and its payload. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			if (nbt == null) {
				output.writeByte(0);
			} else {
				output.writeByte(nbt.func_74732_a());
				output.writeUTF("");
				nbt.func_74734_a(output);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	/**
	 * No size limit, unlike the real reader's 2 MiB.
	 */
	public CompoundNBT func_150793_b() {
		try {
			byte id = reader().readByte();
			if (id == 0)
				return null;
			reader().readUTF();
			return (CompoundNBT) INBT.read(id, reader());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Bytes are snapshotted on first read, so later writes stay unread, unlike a real buffer.
	 */
	private DataInputStream reader() {
		if (input == null)
			input = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return input;
	}
}
