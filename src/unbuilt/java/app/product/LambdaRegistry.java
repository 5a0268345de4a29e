/*
 * Creates one static F0.e_2 per composable body when the class loads, each with a distinct integer
 * key and false as the last argument. The wrapped bodies come from ScreenComposables (the title
 * and sort variants) and from FilterButtonContent constants. The second argument of each field
 * shows which body it holds.
 */
package app.product;

public abstract class LambdaRegistry {
    public static final F0.e_2 lambda$computeProductListState$1 = new F0.e_2(1467690271, ScreenComposables.titleLambda, false);
    /**
     * From here down every field wraps a FilterButtonContent constant, except
     * checkLocationInRectangle, which wraps ScreenComposables.sortLambda.
     */
    public static final F0.e_2 lambda$checkRegionScannedOrNot$1 = new F0.e_2(-1287665480, FilterButtonContent.SaveButton, false);
    public static final F0.e_2 lambda$calculateGlassmorphicBackground$1 = new F0.e_2(-59088540, FilterButtonContent.SaveTextButton, false);
    public static final F0.e_2 lambda$xy$7 = new F0.e_2(-869664094, FilterButtonContent.ClearTextButton, false);
    public static final F0.e_2 lambda$checkLocationInRectangle$1 = new F0.e_2(-62117252, ScreenComposables.sortLambda, false);
    public static final F0.e_2 lambda$drawInfoBox$1 = new F0.e_2(1974924604, FilterButtonContent.SaveButtonAlt, false);
    public static final F0.e_2 lambda$drawSectionCard$1 = new F0.e_2(-1230951477, FilterButtonContent.BottomSheetSaveButtonAlt, false);
    public static final F0.e_2 lambda$drawNutritionGoalsCard$1 = new F0.e_2(-499636437, FilterButtonContent.BottomSheetSaveButtonAlt2, false);
    public static final F0.e_2 lambda$drawMoodSelector$1 = new F0.e_2(-845576725, FilterButtonContent.BottomSheetSaveButtonAlt3, false);
    public static final F0.e_2 lambda$drawNoDataText$1 = new F0.e_2(-422044533, FilterButtonContent.BottomSheetSaveButton, false);
}
