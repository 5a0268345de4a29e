/*
 * Deferred call to GenderSelector.genderRow with a captured GenderField, change callback and
 * checked flag. The second argument is only unboxed to confirm it is an Integer; flags is OR-ed
 * with 1 and passed through x0.d_2.b0 as the final argument, so 0, for example, becomes 1.
 */
package app.mypage.ui;

import app.product.ui.GenderSelector;

import shopify.schema.GenderField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final GenderField state;
    public final Function1 onCheckedChange;
    public final boolean checked;
    public final int flags;

    public SwitchContent(GenderField state, Function1 onCheckedChange, boolean checked, int flags) {
        this.state = state;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).intValue();

        int f = x0.d_2.b0(
                this.flags | 1);
        GenderSelector.genderRow(this.state, this.onCheckedChange,
                this.checked, composer, f);
        return Unit.INSTANCE;
    }
}
