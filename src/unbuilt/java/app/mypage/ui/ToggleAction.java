/*
 * Toggles a boolean through a stored target, dispatched by _kind. Kinds 0, 1 and 2 cast callback
 * to Function1 and invoke it with the opposite of enabled, so enabled true sends false. Any other
 * kind casts callback to ToggleTarget and calls update with enabled itself, not inverted. The
 * two-argument constructor always uses kind 0.
 */
package app.mypage.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean enabled;
    /**
     * Typed as Object because it is a Function1 for kinds 0 to 2 and a ToggleTarget otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object callback;
    public final int _kind;

    public ToggleAction(boolean enabled, Function1 callback) {
        this._kind = 0;
        this.enabled = enabled;
        this.callback = callback;
    }

    public ToggleAction(int kind, Object callback, boolean enabled) {
        this._kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this._kind) {
            case 0:
                if (this.enabled) {
                    ((Function1) this.callback).invoke(false);
                } else {
                    ((Function1) this.callback).invoke(true);
                }
                result = Unit.INSTANCE;
                return result;
            case 1:
                boolean val1 = !this.enabled;
                ((Function1) this.callback).invoke(val1);
                result = Unit.INSTANCE;
                return result;
            case 2:
                boolean val2 = !this.enabled;
                ((Function1) this.callback).invoke(val2);
                result = Unit.INSTANCE;
                return result;
            default:
                ((ToggleTarget) this.callback).update(this.enabled);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
