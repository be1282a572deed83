// Stand-in for JEI 7's IIngredientManager, not the real one.
package mezz.jei.api.runtime;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientManager {
	<V> IIngredientType<V> getIngredientType(Class<? extends V> ingredientClass);
}
