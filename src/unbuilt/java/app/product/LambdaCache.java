/*
 * Keeps two static F0.e_2 wrappers, one around ScreenComposables variant 0 and one around variant
 * 1, each created once with a fixed key.
 */
package app.product;

public abstract class LambdaCache {
    public static final F0.e_2 disposeLambda = new F0.e_2(1156919124, ScreenComposables.defaultLambda, false);
    public static final F0.e_2 userCustomerLambda = new F0.e_2(2144841687, ScreenComposables.iconLambda, false);
}
