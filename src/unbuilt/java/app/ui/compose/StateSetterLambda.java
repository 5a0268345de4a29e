/*
 * Writes a fixed value into a U_2 state holder each time it is invoked as a no-argument callback,
 * then returns Unit. Variants 0 to 28 store Boolean.TRUE or Boolean.FALSE directly, except 11 to
 * 13, which go through ComposeHelpers.setBooleanState with true. Any other variant stores null.
 * The state reference is final, so every call on one instance targets the same holder and repeated
 * calls write the same value again.
 */
package app.ui.compose;

import app.membercard.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x0.U_2;

public final class StateSetterLambda implements Function0 {
    // Selects which value is written to the state.
    public final int variant;
    /**
     * Shared with whoever created the lambda. A null here makes every direct setValue branch throw
     * NullPointerException when invoked.
     */
    public final U_2 state;

    /**
     * Nothing validates variant, so a value outside 0 to 28 is accepted and only shows its effect
     * at invoke time.
     */
    public StateSetterLambda(U_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override 
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Which boolean a variant writes follows no pattern in the numbers: 0 sets true
                // while 1 and 2 set false. Check the case before reusing an index.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                // Variants 11 to 13 hand the write of true to ComposeHelpers.setBooleanState
                // rather than calling setValue themselves.
                ComposeHelpers.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 12:
                ComposeHelpers.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 13:
                ComposeHelpers.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Variant 29 or any out-of-range value stores null rather than a Boolean, so after
                // such a call the state can hold null as well as true and false.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
