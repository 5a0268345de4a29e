/*
 * Deferred call to GenderSelector.pickerRow with captured state, a toggle callback and two
 * booleans. flags is OR-ed with 1 and passed through x0.d_2.b0, while extraFlags goes through
 * unchanged as the last argument.
 */
package app.mypage.ui;

import app.product.ui.GenderSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Hb.q_2 state;
    public final Function0 onToggle;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
    public final int extraFlags;

    /**
     * The third argument is stored in enabled and the fourth in checked. invoke passes enabled
     * before checked, so pickerRow receives them in the same order the constructor took them.
     */
    public ToggleContent(Hb.q_2 state, Function0 onToggle, boolean checked, boolean enabled, int changedFlags, int flags) {
        this.state = state;
        this.onToggle = onToggle;
        this.enabled = checked;
        this.checked = enabled;
        this.flags = changedFlags;
        this.extraFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj2;
        ((Integer) obj3).getClass();

        int f = x0.d_2.b0(
                this.flags | 1);
        Hb.q_2 input = this.state;
        Function0 callback = this.onToggle;
        boolean isChecked = this.enabled;
        boolean checked = this.checked;
        int flags = this.extraFlags;
        GenderSelector.pickerRow(input, callback, isChecked,
                checked, (x0.o_2) obj,
                f, flags);
        return Unit.INSTANCE;
    }
}
