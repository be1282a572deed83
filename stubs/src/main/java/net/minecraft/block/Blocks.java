// Stand-in for Minecraft 1.16.5's Blocks, not the real one: only the vanilla blocks Curious Lands names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each entry is a plain Block with just a material and sound, while in Minecraft gravel falls,
 * water is a fluid block and ores are their own classes with hardness.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a, SoundType.field_185851_d);
	public static final Block field_150343_Z = register("obsidian", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150351_n = register("gravel", Material.field_151595_p, SoundType.field_185849_b);
	public static final Block field_150352_o = register("gold_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150355_j = register("water", Material.field_151586_h, SoundType.field_185851_d);
	public static final Block field_150365_q = register("coal_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150366_p = register("iron_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150369_x = register("lapis_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150412_bA = register("emerald_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150425_aM = register("soul_sand", Material.field_151595_p, SoundType.field_235586_H_);
	public static final Block field_150450_ax = register("redstone_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150482_ag = register("diamond_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_196553_aF = register("cobweb", Material.field_151569_G, SoundType.field_185851_d);
	public static final Block field_196654_e = register("diorite", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_196661_l = register("podzol", Material.field_151578_c, SoundType.field_185849_b);
	public static final Block field_196766_fg = register("nether_quartz_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_235334_I_ = register("nether_gold_ore", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_235336_cN_ = register("soul_soil", Material.field_151578_c, SoundType.field_235586_H_);
	public static final Block field_235398_nh_ = register("ancient_debris", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_235399_ni_ = register("crying_obsidian", Material.field_151576_e, SoundType.field_185851_d);
	public static final Block field_150322_A = register("sandstone", Material.field_151576_e, SoundType.field_185851_d);

	private static Block register(String name, Material material, SoundType sound) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material).func_200947_a(sound)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
