/*
 * Acts on the block at (x, y, z) using values read from a dependency map, and does nothing unless
 * "entity", "x", "y", "z" and "world" all hold non-null values and the block there is
 * IgneousRockBlock's block. Ten independent if-blocks each compare the entity's func_184592_cb
 * stack with one item and need a count of exactly 1. On a match, a branch plays a sound and spawns
 * particles. It then passes a new stack to func_184611_a with Hand.OFF_HAND and spawns one
 * ItemEntity of a paired block. After that it calls func_175655_b at the position, runs
 * func_96631_a on the func_184614_ca stack and hands the "curious_lands:use_ignis_core" criteria
 * to a ServerPlayerEntity's progress tracker. The block test runs once before any branch, and each
 * later branch reads the stack that earlier branches may have replaced.
 */
package valnoro.curiouslands.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.block.IgneousRockBlock;

@CuriousLandsModElements.ModElement.Tag
public class IgnisCoreRightClickedOnBlockProcedure extends CuriousLandsModElements.ModElement {
	/**
	 * Passes the element instance and 275 on to ModElement, and does nothing else.
	 */
	public IgnisCoreRightClickedOnBlockProcedure(CuriousLandsModElements instance) {
		super(instance, 275);
	}

	/**
	 * Takes every input from the map and returns nothing. All results are side effects on the
	 * world, the entity's held stacks and, for a ServerPlayerEntity, its advancement progress.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// get(...) == null covers both an absent key and a key mapped to null, but only the absent
		// case logs. So a map holding "entity" -> null returns silently, while a map lacking
		// "entity" logs a warning first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure IgnisCoreRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure IgnisCoreRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure IgnisCoreRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure IgnisCoreRightClickedOnBlock!");
			return;
		}
		// The checks run in order and stop at the first failure. With both "x" and "world" absent,
		// only the x warning is logged, and the world key is never examined.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure IgnisCoreRightClickedOnBlock!");
			return;
		}
		// The value must be an Entity or a subtype, or this cast throws ClassCastException. A
		// non-living Entity passes here and later gets ItemStack.field_190927_a in place of a held
		// stack.
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts only Integer or Double boxes. An Integer 5 becomes 5.0 and a Double 5.5 stays
		// 5.5, while a Float or Long fails the (double) cast with ClassCastException. The same
		// rule holds for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value must implement IWorld. Later steps narrow it further with instanceof
		// checks against World and ServerWorld.
		IWorld world = (IWorld) dependencies.get("world");
		// each single off-hand item turns the igneous rock into a matching block drop
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == IgneousRockBlock.block.func_176223_P().func_177230_c()) {
			// Matches when the func_184592_cb stack's item is the item of a fresh ItemStack of
			// Items.field_151042_j and func_190916_E returns exactly 1. A stack of 2 of that item
			// fails. A non-living entity is tested with ItemStack.field_190927_a instead.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151042_j, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				// The first path, for a World where func_201670_d() is false, passes a BlockPos
				// and a null first argument. The else path passes the raw double coordinates and
				// false. Only this first branch uses "ambient.cave", and the other nine use
				// "entity.blaze.burn".
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 2, 1, false);
				}
				// Particles are sent only through a ServerWorld. Every branch passes the same
				// field_197631_x type and the same trailing arguments 5, 3, 3, 3, 1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				// The Hand.OFF_HAND slot gets a new ItemStack of Blocks.field_150350_a.
				// func_190920_e(1) is applied to a stack already built with 1. For a
				// ServerPlayerEntity, func_70296_d is then called on field_71071_by.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// Gated on the same World and func_201670_d() test as the first sound path, so one
				// ItemEntity of Blocks.field_150366_p is created per match only on that side.
				// func_174867_a(10) is set on it before func_217376_c adds it to the world.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150366_p, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				// Unlike the drop, this call runs whatever func_201670_d() returns. It uses the
				// truncated BlockPos, while the ItemEntity above uses the raw double x, y and z.
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				// Read after the Hand.OFF_HAND change, so this is the stack given by
				// func_184614_ca, not the matched one. A non-living entity gets
				// ItemStack.field_190927_a, which then goes through func_96631_a the same way.
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// A new Random is built for every call. This branch passes 1, while the six branches
				// from Items.field_151044_h to Items.field_151128_bU pass 4. When the call returns
				// true, the stack shrinks by one and func_196085_b is reset to 0.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				// Only a ServerPlayerEntity reaches this step. The advancement is looked up by id
				// through field_71133_b.func_191949_aK(), and its progress comes from the player's
				// func_192039_O() tracker.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// When func_192105_a() is true the loop is skipped. Otherwise each name
					// yielded by func_192107_d() is passed with _adv to func_192750_a, one call
					// per name.
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// This is a plain if, not an else-if, so it is still tested after the first branch has
			// run. By then it reads whatever func_184592_cb returns after that branch's
			// Hand.OFF_HAND change. It matches Items.field_151043_k with a count of exactly 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151043_k, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				// From here on each branch uses "entity.blaze.burn" with the same NEUTRAL category
				// and 2, 1 arguments as the first branch.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// The paired drop for Items.field_151043_k is one Blocks.field_150352_o. It is
					// gated on the same World and func_201670_d() check.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150352_o, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				// Runs after the drop is spawned and on either side, as in the first branch.
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				// Grants progress toward the same "curious_lands:use_ignis_core" id as every other
				// branch, so matching a second branch adds no new criteria once func_192105_a() is
				// true.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// From this branch through the Items.field_151128_bU one, the main-hand step passes 4 instead of 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151044_h, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				// This third branch matches Items.field_151044_h, and it follows the same sound,
				// particle, off-hand, drop, func_175655_b, main-hand and advancement order as the
				// two before.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				// The off-hand step is the same as in every branch: a new Blocks.field_150350_a
				// stack goes to Hand.OFF_HAND, then func_70296_d runs for a ServerPlayerEntity.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151044_h drops one Blocks.field_150365_q.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150365_q, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Passes 4, not 1, and the same value is used in the next five branches.
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				// This is the same advancement step as the earlier branches, still keyed by
				// "curious_lands:use_ignis_core".
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_196128_bn with a count of exactly 1. It is tested even if an
			// earlier branch in this call already matched and changed the off-hand stack.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_196128_bn, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_196128_bn drops one Blocks.field_150369_x, with
					// func_174867_a(10) applied as in the other branches.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150369_x, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Same value 4 as the branch above. A stack that func_96631_a reports true for is
				// shrunk by one and func_196085_b is set to 0.
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_151137_ax with a count of exactly 1. Any other count, including
			// 0 from an empty stack, skips this branch.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151137_ax, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151137_ax drops one Blocks.field_150450_ax.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150450_ax, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				// Applies the criteria as above. A non-player LivingEntity still has its stacks
				// changed here but gets no progress.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_151045_i with a count of exactly 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151045_i, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151045_i drops one Blocks.field_150482_ag at the raw
					// click coordinates.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150482_ag, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Still passes 4 here, as in the four branches before it.
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_151166_bC with a count of exactly 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151166_bC, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151166_bC drops one Blocks.field_150412_bA.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_150412_bA, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				// func_175655_b is called again on the same truncated BlockPos, even if an earlier
				// branch in this call already did so.
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_151128_bU with a count of exactly 1. It is the last branch that
			// passes 4 to func_96631_a.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151128_bU, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151128_bU drops one Blocks.field_196766_fg.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_196766_fg, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (_ist.func_96631_a(4, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Matches Items.field_151074_bl with a count of exactly 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_151074_bl, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_151074_bl drops one Blocks.field_235334_I_.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_235334_I_, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Passes 1, matching the first two branches, not the 4 used in the six branches
				// above.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// This last branch matches Items.field_234760_kn_ with a count of exactly 1. The whole
			// method then ends with no return value.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
					.func_77973_b() == (new ItemStack(Items.field_234760_kn_, 1)).func_77973_b()
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_190916_E() == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 2, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
							SoundCategory.NEUTRAL, 2, 1, false);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 5, 3, 3, 3, 1);
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					// A match on Items.field_234760_kn_ drops one Blocks.field_235398_nh_.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(Blocks.field_235398_nh_, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
				ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				// Also passes 1. Across the ten branches, four pass 1 (the first two and the last
				// two) and six pass 4.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
				// This is the final advancement step. Nothing after it reads the entity or the
				// world, so the order of effects in a call ends here.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("curious_lands:use_ignis_core"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		}
	}
}
