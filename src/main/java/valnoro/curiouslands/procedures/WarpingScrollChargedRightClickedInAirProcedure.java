/*
 * When entity.func_225608_bj_() is true, this plays particles and the enderman teleport sound at
 * the given x, y, z. It then passes the WarpX, WarpY and WarpZ held in the entity's
 * PlayerVariables capability to func_70634_a and calls func_190918_g(1) on the item stack. Finally
 * it repeats the particles and sound at those stored coordinates. The coordinates are only read
 * here; WarpingScrollRightClickedInAirProcedure writes them. For a ServerPlayerEntity it also
 * sends the coordinates through field_71135_a and feeds the criteria of the
 * curious_lands:warp_scroll advancement to func_192750_a.
 */
package valnoro.curiouslands.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import valnoro.curiouslands.CuriousLandsMod;
import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.CuriousLandsModVariables;
import valnoro.curiouslands.item.WarpingScrollChargedItem;

@CuriousLandsModElements.ModElement.Tag
public class WarpingScrollChargedRightClickedInAirProcedure extends CuriousLandsModElements.ModElement {
	public WarpingScrollChargedRightClickedInAirProcedure(CuriousLandsModElements instance) {
		super(instance, 249);
	}

	/**
	 * Each of the six dependencies is checked in turn. A missing key logs a warning and returns,
	 * while a key mapped to null returns silently, so nothing below runs unless all six are
	 * non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency entity for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency itemstack for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency x for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency y for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency z for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CuriousLandsMod.LOGGER.warn("Failed to load dependency world for procedure WarpingScrollChargedRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// x, y and z accept a boxed Integer or Double, so an Integer 12 becomes 12.0; any other
		// boxed type, such as a Float, fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All effects, the move and the advancement step sit inside this check, so when
		// func_225608_bj_() is false the call does nothing at all.
		if (entity.func_225608_bj_()) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 25, 3, 3, 3, 1);
			// The overload taking a BlockPos and a null first argument is used when
			// func_201670_d() is false; when it is true the else branch calls func_184134_a with
			// the raw doubles and false as its last argument.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS.getValue(
						new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1);
			else
				((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, 1, 1, false);
			// Each coordinate re-queries the capability, and orElse evaluates its argument
			// eagerly, so a new PlayerVariables is built on every read; its own field values are
			// used only when the capability is absent.
			entity.func_70634_a(entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CuriousLandsModVariables.PlayerVariables()).WarpX,
					entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpY,
					entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpZ);
			// Server players also receive the same three coordinates through
			// field_71135_a.func_175089_a, together with the entity's current field_70177_z and
			// field_70125_A and an empty set.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpX,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpY,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpZ,
						entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
			// This runs after the move, on the stack supplied as the itemstack dependency rather
			// than on a stack looked up in the inventory.
			itemstack.func_190918_g(1);
			// Runs only when func_201670_d() is true, and builds a new one-count stack of
			// WarpingScrollChargedItem.block instead of reusing itemstack after func_190918_g.
			if (world.func_201670_d())
				Minecraft.func_71410_x().field_71460_t.func_190565_a(new ItemStack(WarpingScrollChargedItem.block, 1));
			// The second round of particles and sound uses the stored warp coordinates rather than
			// reading the entity's position after the move.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpX,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpY,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpZ, 25, 3,
						3, 3, 1);
			// BlockPos truncates each warp coordinate toward zero with an int cast, so a WarpX of
			// -3.7 gives block x -3, while the else branch keeps -3.7 as a double.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(
						(int) entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpX,
						(int) entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpY,
						(int) entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpZ),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 1, 1);
			else
				((World) world).func_184134_a(
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpX,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpY,
						entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CuriousLandsModVariables.PlayerVariables()).WarpZ,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 1, 1, false);
			// The advancement is looked up by its id through field_71133_b.func_191949_aK() each
			// time a server player reaches this point.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("curious_lands:warp_scroll"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The loop runs only when func_192105_a() is false. It reads criterion strings
				// from _ap but calls func_192750_a on a freshly fetched func_192039_O() for each
				// one.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		}
	}
}
