package app.product;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A handler whose variant picks one fixed effect on target. Variants 0 to 9 write a constant
 * Boolean into target as a MutableState. Any other variant treats target as a Context and starts
 * an ACTION_VIEW Intent for a store-listing URI.
 */
public final class StateToggleAction implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The type target must have depends on variant: a MutableState for 0 to 9 and a Context
     * otherwise. A mismatch fails the cast inside invoke(), not here.
     */
    public StateToggleAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 3, 6, 7 and 9 write TRUE; variants 0, 2, 4, 5 and 8 write FALSE. The value
        // ignores the current state, so repeated calls write the same value again.
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    // Opens the app's store listing
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.storefront"));
                    ((Context) this.target).startActivity(intent, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
