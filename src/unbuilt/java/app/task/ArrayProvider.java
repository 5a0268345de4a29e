/*
 * Returns the rule array given at construction from f(). Both kind branches return the same array,
 * and each first reads FeatureSets.features, which makes sure that class is initialized.
 */
package app.task;

public final class ArrayProvider implements G6.j_2 {
    public final int kind;
    public final F6.c_2[] rules;

    public ArrayProvider(F6.c_2[] rules, int kind) {
        this.kind = kind;
        this.rules = rules;
    }

    @Override // G6.j_2
    public final F6.c_2[] f() {
        switch (this.kind) {
            case 0:
                {
                    F6.c_2[] features = FeatureSets.features;
                    return this.rules;
                }
            default:
                {
                    F6.c_2[] features = FeatureSets.features;
                    return this.rules;
                }
        }
    }
}
