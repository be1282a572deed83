// Stand-in for JEI 7's IRecipeRegistration, not the real one.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientManager;

public interface IRecipeRegistration {
	IIngredientManager getIngredientManager();

	<T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys);
}
