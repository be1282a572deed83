// Stand-in for Minecraft 1.16.5's Commands, not the real one: only
// "execute store (success|result) entity @s ForgeData.<key> (byte|int) <scale> run data get entity @s <Tag>".
package net.minecraft.command;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.NumberNBT;

public class Commands {
	private static final Pattern STORE_DATA_GET = Pattern
			.compile("execute store (success|result) entity @s ForgeData\\.(\\w+) (byte|int) ([-0-9.]+) run data get entity @s (\\w+)");

	/** Runs the command; 0 when it fails or is not of the form this stand-in knows. */
	public int func_197059_a(CommandSource source, String command) {
		Matcher matcher = STORE_DATA_GET.matcher(command.startsWith("/") ? command.substring(1) : command);
		Entity entity = source.func_197022_f();
		if (!matcher.matches() || entity == null || !source.func_197034_c(2))
			return 0;
		INBT tag = entity.func_189511_e(new CompoundNBT()).func_74781_a(matcher.group(5));
		boolean success = tag != null;
		int result = tag instanceof NumberNBT ? ((NumberNBT) tag).func_150287_d() : success ? 1 : 0;
		double stored = ("success".equals(matcher.group(1)) ? (success ? 1 : 0) : result) * Double.parseDouble(matcher.group(4));
		if ("byte".equals(matcher.group(3)))
			entity.getPersistentData().func_74774_a(matcher.group(2), (byte) stored);
		else
			entity.getPersistentData().func_74768_a(matcher.group(2), (int) stored);
		return success ? result : 0;
	}
}
