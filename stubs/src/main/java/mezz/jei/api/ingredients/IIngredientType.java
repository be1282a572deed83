// Stand-in for JEI 7's IIngredientType, not the real one.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
