// Stand-in for Minecraft 1.16.5's CompoundNBT, not the real one.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	/**
	 * Entries keep the order they were put in, so writing follows it; the real tag uses a plain
	 * hash map.
	 */
	private final Map<String, INBT> tagMap = new LinkedHashMap<>();

	public INBT func_218657_a(String key, INBT value) {
		return tagMap.put(key, value);
	}

	public INBT func_74781_a(String key) {
		return tagMap.get(key);
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NumberNBT(NumberNBT.BYTE, value));
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NumberNBT(NumberNBT.INT, value));
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, new NumberNBT(NumberNBT.DOUBLE, value));
	}

	/** Tag type 99 stands for any number. */
	public boolean func_150297_b(String key, int type) {
		INBT tag = tagMap.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NumberNBT);
	}

	public int func_74762_e(String key) {
		return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150287_d() : 0;
	}

	public double func_74769_h(String key) {
		return func_150297_b(key, 99) ? ((NumberNBT) tagMap.get(key)).func_150286_g() : 0;
	}

	public boolean func_74767_n(String key) {
		return func_150297_b(key, 99) && ((NumberNBT) tagMap.get(key)).func_150290_f() != 0;
	}

	public CompoundNBT func_74775_l(String key) {
		return func_150297_b(key, 10) ? (CompoundNBT) tagMap.get(key) : new CompoundNBT();
	}

	@Override
	public void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, INBT> entry : tagMap.entrySet()) {
			output.writeByte(entry.getValue().func_74732_a());
			output.writeUTF(entry.getKey());
			entry.getValue().func_74734_a(output);
		}
		output.writeByte(0);
	}

	static CompoundNBT readPayload(DataInput input) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (byte id = input.readByte(); id != 0; id = input.readByte()) {
			String key = input.readUTF();
			nbt.tagMap.put(key, INBT.read(id, input));
		}
		return nbt;
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tagMap.forEach((key, value) -> copy.tagMap.put(key, value.func_74737_b()));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && ((CompoundNBT) other).tagMap.equals(tagMap);
	}

	@Override
	public int hashCode() {
		return tagMap.hashCode();
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
