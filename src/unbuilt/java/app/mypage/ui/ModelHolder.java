/*
 * Holds one g0.d_2 model; ContentRenderer casts its receiver to this type.
 */
package app.mypage.ui;

public final class ModelHolder {
    public final g0.d_2 model;

    public ModelHolder(g0.d_2 model) {
        this.model = model;
    }
}
