/*
 * Registers the ignis core item with sort id 404 through a supplier in initElements. Unlike the
 * other items, its properties call func_200918_c(64) rather than func_200917_a(64). Its
 * func_195939_a override gets the superclass result, passes the world, position and player to
 * IgnisCoreRightClickedOnBlockProcedure, and returns that result unchanged.
 */
package valnoro.curiouslands.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import valnoro.curiouslands.CuriousLandsModElements;
import valnoro.curiouslands.itemgroup.CuriousLandsItemGroup;
import valnoro.curiouslands.procedures.IgnisCoreRightClickedOnBlockProcedure;

/**
 * Ignis core: a damageable item (64 uses) that runs IgnisCoreRightClickedOnBlockProcedure when used
 * on a block.
 */
@CuriousLandsModElements.ModElement.Tag
public class IgnisCoreItem extends CuriousLandsModElements.ModElement {
	@ObjectHolder("curious_lands:ignis_core")
	public static final Item block = null;

	public IgnisCoreItem(CuriousLandsModElements instance) {
		super(instance, 404);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CuriousLandsItemGroup.tab).func_200918_c(64));
			setRegistryName("ignis_core");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The result is fixed before the procedure runs; nothing the procedure does changes
			// what is returned.
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The keys are entity, x, y, z and world; unlike the chaos wisp, no itemstack key
				// is passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				IgnisCoreRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
