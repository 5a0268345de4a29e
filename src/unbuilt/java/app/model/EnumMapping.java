/*
 * Builds a lookup table, sized to MappedKind's constant count, that a switch over MappedKind
 * indexes by ordinal, so ordinals 0 to 3 get labels 1 to 4. Each store sits in its own try, so a
 * NoSuchFieldError leaves that slot at 0, which matches no label, instead of failing class
 * initialization.
 */
package app.model;

// Maps the enum's ordinals to switch labels
public abstract class EnumMapping {
    public static final int[] $SwitchMap$app$model$MappedKind;

    static {
        int[] map = new int[MappedKind.values().length];
        try {
            X6.v_2 entries = MappedKind.entries;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            X6.v_2 entries = MappedKind.entries;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            X6.v_2 entries = MappedKind.entries;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            X6.v_2 entries = MappedKind.entries;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$MappedKind = map;
    }
}
