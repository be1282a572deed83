/*
 * Drives the warping scrolls through a host world. A sneaking right-click with the plain scroll
 * stores the player's position in the PlayerVariables capability and replaces the plain scroll
 * with a charged one; a sneaking right-click with the charged scroll moves the player back to that
 * point. A sneaking use of the plain scroll on a block instead sends the player to their bed
 * spawn, or to the world spawn when none is set. Helpers read the capability, hand out stacks and
 * set up a joined client. The tests check position, the position sent to the client, stack counts,
 * effects and the advancement, and that the warp point survives respawn, NBT saving and client
 * sync.
 */
package valnoro.curiouslands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import valnoro.curiouslands.CuriousLandsModVariables.PlayerVariables;
import valnoro.curiouslands.item.WarpingScrollChargedItem;
import valnoro.curiouslands.item.WarpingScrollItem;

class WarpingScrollTest {
	private static final String WARP = "curious_lands:warp_scroll";

	private static PlayerVariables vars(Entity entity) {
		// orElse(null) turns a missing capability into null, which the sync test's assertNotNull
		// checks depend on.
		return entity.getCapability(CuriousLandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static double[] warp(Entity entity) {
		PlayerVariables variables = vars(entity);
		// A player that never charged a scroll reads (0, 0, 0) here, which several tests use as
		// "no warp point".
		return new double[]{variables.WarpX, variables.WarpY, variables.WarpZ};
	}

	private static double[] pos(Entity entity) {
		return new double[]{entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()};
	}

	private static boolean has(PlayerEntity player, Item item) {
		// Checks the inventory using a fresh one-item stack of the item.
		return player.field_71071_by.func_70431_c(new ItemStack(item));
	}

	private static ItemStack hold(PlayerEntity player, Item item, int count) {
		// Returns the held stack itself, so a test can see its count fall after the use.
		ItemStack stack = new ItemStack(item, count);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	/** A server player whose client has joined too, so warp point syncs have a client player to reach. */
	private static ServerPlayerEntity join(ServerWorld world, double x, double y, double z) {
		// The client player is installed before the server player is made, so the capability sync
		// on charging has a client to land on; the sync test reads this same field back.
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(world);
		return ModHost.player(world, x, y, z);
	}

	/** A sneaking player at (10.5, 64, -3.5) charges one plain scroll. */
	private static ServerPlayerEntity charged(ServerWorld world) {
		return charge(join(world, 10.5, 64, -3.5));
	}

	private static ServerPlayerEntity charge(ServerPlayerEntity player) {
		hold(player, WarpingScrollItem.block, 1);
		// Sneaking is switched on before the right-click; without it the plain scroll does
		// nothing, as the standing case below shows.
		player.func_226284_e_(true);
		WarpingScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		return player;
	}

	private static ActionResultType useOnBlock(ServerPlayerEntity player) {
		// Aims at (0,63,0) and returns the result, so the bed-spawn test can check that the use
		// was taken.
		return WarpingScrollItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 63, 0)));
	}

	private static ServerWorld worldWithSpawn() {
		ModHost.load();
		ServerWorldInfo info = new ServerWorldInfo();
		// World spawn is (-20,66,30); the tests expect this exact point when the player has no
		// spawn of their own.
		info.func_176143_a(new BlockPos(-20, 66, 30), 0);
		return new ServerWorld(ModHost.SERVER, World.field_234918_g_, info);
	}

	@Test
	void sneakingRightClickStoresWarpPointAndChargesTheScroll() {
		ServerWorld world = ModHost.world(World.field_234918_g_);
		ServerPlayerEntity player = charged(world);
		assertArrayEquals(new double[]{10.5, 64, -3.5}, warp(player));
		assertTrue(has(player, WarpingScrollChargedItem.block));
		assertFalse(has(player, WarpingScrollItem.block));
		assertTrue(world.entities.isEmpty(), "nothing dropped");

		// A second player who does not sneak: the warp point stays at zero and the scroll stays
		// plain.
		ServerPlayerEntity standing = ModHost.player(world, 10.5, 64, -3.5);
		ItemStack plain = hold(standing, WarpingScrollItem.block, 1);
		WarpingScrollItem.block.func_77659_a(world, standing, Hand.MAIN_HAND);
		assertArrayEquals(new double[]{0, 0, 0}, warp(standing));
		assertEquals(1, plain.func_190916_E());
		assertFalse(has(standing, WarpingScrollChargedItem.block));

		ServerPlayerEntity carrying = ModHost.player(world, 10.5, 64, -3.5);
		plain = hold(carrying, WarpingScrollItem.block, 1);
		// A charged scroll already in slot 5 blocks charging even while sneaking: no warp point is
		// stored, and that slot still holds one scroll.
		carrying.field_71071_by.field_70462_a.set(5, new ItemStack(WarpingScrollChargedItem.block));
		carrying.func_226284_e_(true);
		WarpingScrollItem.block.func_77659_a(world, carrying, Hand.MAIN_HAND);
		assertArrayEquals(new double[]{0, 0, 0}, warp(carrying));
		assertEquals(1, plain.func_190916_E());
		assertEquals(1, carrying.field_71071_by.field_70462_a.get(5).func_190916_E(), "no second charged scroll");
	}

	@Test
	void sneakingWithTheChargedScrollWarpsBackToTheStoredPoint() {
		ServerWorld world = ModHost.world(World.field_234918_g_);
		ServerPlayerEntity player = charged(world);
		// The player is moved away after charging, so the warp back is a real move.
		player.func_70107_b(100.5, 70, 200.5);
		ItemStack stack = hold(player, WarpingScrollChargedItem.block, 1);
		WarpingScrollChargedItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertArrayEquals(new double[]{10.5, 64, -3.5}, pos(player));
		assertArrayEquals(new double[]{10.5, 64, -3.5}, player.field_71135_a.lastPositionSent);
		// The single charged scroll is used up, leaving an empty stack with count 0.
		assertTrue(stack.func_190926_b());
		assertEquals(0, stack.func_190916_E());
		assertEquals(2, world.particles.size());
		for (ServerWorld.SpawnedParticles burst : world.particles)
			assertSame(ParticleTypes.field_197599_J, burst.type);
		// The first burst is at the departure point and the second at the arrival point, both at
		// exact coordinates.
		assertArrayEquals(new double[]{100.5, 70, 200.5}, new double[]{world.particles.get(0).x, world.particles.get(0).y, world.particles.get(0).z});
		assertArrayEquals(new double[]{10.5, 64, -3.5}, new double[]{world.particles.get(1).x, world.particles.get(1).y, world.particles.get(1).z});
		assertEquals(2, world.sounds.size());
		for (World.PlayedSound sound : world.sounds)
			assertEquals(new ResourceLocation("entity.enderman.teleport"), sound.sound.func_187503_a());
		// Sounds are placed at the centre of the block, with (int) truncation: -3.5 gives block -3.
		assertArrayEquals(new double[]{100.5, 70.5, 200.5}, new double[]{world.sounds.get(0).x, world.sounds.get(0).y, world.sounds.get(0).z});
		assertArrayEquals(new double[]{10.5, 64.5, -2.5}, new double[]{world.sounds.get(1).x, world.sounds.get(1).y, world.sounds.get(1).z});
		assertTrue(ModHost.advancementDone(player, WARP));
	}

	@Test
	void warpPointSurvivesRespawn() {
		ServerWorld world = ModHost.world(World.field_234918_g_);
		ServerPlayerEntity player = charged(world);
		ServerPlayerEntity respawned = ModHost.player(world, 100.5, 70, 200.5);
		// The Clone event stands for a respawn; the new player starts elsewhere but must reach the
		// old player's warp point, so the capability is carried over.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		hold(respawned, WarpingScrollChargedItem.block, 1);
		respawned.func_226284_e_(true);
		WarpingScrollChargedItem.block.func_77659_a(world, respawned, Hand.MAIN_HAND);
		assertArrayEquals(new double[]{10.5, 64, -3.5}, pos(respawned));
	}

	@Test
	void chargedScrollDoesNothingWithoutSneaking() {
		ServerWorld world = ModHost.world(World.field_234918_g_);
		ServerPlayerEntity player = charged(world);
		// Sneaking is turned off; a null lastPositionSent shows that no move was sent to the
		// client.
		player.func_226284_e_(false);
		player.func_70107_b(100.5, 70, 200.5);
		ItemStack stack = hold(player, WarpingScrollChargedItem.block, 1);
		WarpingScrollChargedItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertArrayEquals(new double[]{100.5, 70, 200.5}, pos(player));
		assertNull(player.field_71135_a.lastPositionSent);
		assertEquals(1, stack.func_190916_E());
		assertTrue(world.particles.isEmpty());
		assertTrue(world.sounds.isEmpty());
		assertFalse(ModHost.advancementDone(player, WARP));
	}

	@Test
	void bedSpawnUseMovesToThePlayersSpawnPoint() {
		ServerWorld world = worldWithSpawn();
		ServerPlayerEntity player = ModHost.player(world, 1.5, 80, 1.5);
		// Bed spawn (5,70,9); the player must land on exactly these coordinates, not on a block
		// centre.
		player.func_242111_a(new BlockPos(5, 70, 9));
		ItemStack stack = hold(player, WarpingScrollItem.block, 2);
		player.func_226284_e_(true);
		// Fall distance is set to 12 so the test can see the use reset it to 0.
		player.field_70143_R = 12;
		// The use is taken, so the host does not go on to the right-click that would charge the second scroll.
		assertEquals(ActionResultType.SUCCESS, useOnBlock(player));
		assertArrayEquals(new double[]{5, 70, 9}, pos(player));
		assertArrayEquals(new double[]{5, 70, 9}, player.field_71135_a.lastPositionSent);
		// The use writes hasSpawn into the player's persistent data, true here because a spawn was
		// set.
		assertTrue(player.getPersistentData().func_74767_n("hasSpawn"));
		assertEquals(0, player.field_70143_R);
		// One of the two scrolls is used.
		assertEquals(1, stack.func_190916_E());
		assertTrue(ModHost.advancementDone(player, WARP));
	}

	@Test
	void bedSpawnUseWithoutSpawnPointGoesToWorldSpawn() {
		ServerWorld world = worldWithSpawn();
		ServerPlayerEntity player = ModHost.player(world, 1.5, 80, 1.5);
		ItemStack stack = hold(player, WarpingScrollItem.block, 2);
		player.func_226284_e_(true);
		player.field_70143_R = 12;
		useOnBlock(player);
		// With no spawn set, the world spawn from worldWithSpawn is used.
		assertArrayEquals(new double[]{-20, 66, 30}, pos(player));
		assertArrayEquals(new double[]{-20, 66, 30}, player.field_71135_a.lastPositionSent);
		assertFalse(player.getPersistentData().func_74767_n("hasSpawn"));
		assertEquals(0, player.field_70143_R);
		assertEquals(1, stack.func_190916_E());
		assertTrue(ModHost.advancementDone(player, WARP));
	}

	@Test
	void bedSpawnUseDoesNothingWithoutSneaking() {
		ServerWorld world = worldWithSpawn();
		ServerPlayerEntity player = ModHost.player(world, 1.5, 80, 1.5);
		player.func_242111_a(new BlockPos(5, 70, 9));
		ItemStack stack = hold(player, WarpingScrollItem.block, 2);
		player.field_70143_R = 12;
		useOnBlock(player);
		assertArrayEquals(new double[]{1.5, 80, 1.5}, pos(player));
		assertNull(player.field_71135_a.lastPositionSent);
		// Without sneaking, the fall distance keeps its 12 and both scrolls remain.
		assertEquals(12, player.field_70143_R);
		assertEquals(2, stack.func_190916_E());
		assertFalse(ModHost.advancementDone(player, WARP));
	}

	@Test
	void clearedSpawnPointFallsBackToWorldSpawnOnTheNextUse() {
		ServerWorld world = worldWithSpawn();
		ServerPlayerEntity player = ModHost.player(world, 1.5, 80, 1.5);
		player.func_242111_a(new BlockPos(5, 70, 9));
		ItemStack stack = hold(player, WarpingScrollItem.block, 2);
		player.func_226284_e_(true);
		useOnBlock(player);
		assertArrayEquals(new double[]{5, 70, 9}, pos(player));
		// Clearing the spawn between uses must send the second use to the world spawn; the two
		// uses together empty the two-scroll stack.
		player.func_242111_a(null);
		useOnBlock(player);
		assertFalse(player.getPersistentData().func_74767_n("hasSpawn"), "hasSpawn is rewritten on every use");
		assertArrayEquals(new double[]{-20, 66, 30}, pos(player), "the old spawnX/Y/Z are not reused");
		assertTrue(stack.func_190926_b());
	}

	@Test
	void warpPointIsSavedWithThePlayerAndSyncedToItsClient() {
		ServerWorld world = ModHost.world(World.field_234918_g_);
		ServerPlayerEntity player = join(world, 10.5, 64, -3.5);
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		assertNotNull(vars(player));
		assertNotNull(vars(client));
		assertArrayEquals(new double[]{0, 0, 0}, warp(client));
		// Counts packets around one charge: three must be delivered, and the client's copy then
		// holds the new point.
		int before = CuriousLandsMod.PACKET_HANDLER.delivered;
		charge(player);
		assertEquals(before + 3, CuriousLandsMod.PACKET_HANDLER.delivered);
		assertArrayEquals(new double[]{10.5, 64, -3.5}, warp(client));
		assertFalse(vars(client) == vars(player), "the client holds its own copy");

		// Round trip: the saved NBT is loaded into a fresh player whose warp point starts at zero.
		CompoundNBT nbt = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity fresh = ModHost.player(world, 0, 0, 0);
		assertArrayEquals(new double[]{0, 0, 0}, warp(fresh));
		fresh.func_70020_e(nbt);
		assertArrayEquals(new double[]{10.5, 64, -3.5}, warp(fresh));
	}
}
