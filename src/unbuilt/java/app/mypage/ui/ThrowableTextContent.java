/*
 * Draws a single text element through a5_2.b, whose string is derived from the stored Throwable in
 * one of three ways chosen by kind. Kind 1 treats source as a CodedError and looks its code up in
 * ErrorMessages; kind 2 treats it as a MessageError and uses its text; kind 0 and any other value
 * use getMessage(). Every branch first checks the low two bits of the second argument: when they
 * equal 2 and F() returns true, only S() is called and no text is drawn.
 */
package app.mypage.ui;

import app.errors.CodedError;
import app.errors.MessageError;
import app.product.ui.ErrorMessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.a5_2;

public final class ThrowableTextContent implements Function2 {
    public final int kind;
    public final Throwable source;

    public ThrowableTextContent(int kind, Throwable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                x0.o_2 c0 = (x0.o_2) obj;
                int bits = (((Number) obj2).intValue() & 3);
                if (bits == 2 && c0.F()) {
                    c0.S();
                } else {
                    // The cast throws ClassCastException unless source is a CodedError. A code
                    // with no entry in ErrorMessages yields null, which is shown as an empty
                    // string.
                    String msg = ErrorMessages.forCode(((CodedError) source).code);
                    a5_2.b(
                            msg != null ? msg : "",
                            null, 0L, 0L,
                            null, null,
                            null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0,
                            null, null,
                            c0, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            case 2:
                x0.o_2 c1 = (x0.o_2) obj;
                int c2_val = (((Number) obj2).intValue() & 3);
                if (c2_val == 2 && c1.F()) {
                    c1.S();
                } else {
                    // Unlike the other branches, this text has no null fallback and is passed as
                    // is; source must be a MessageError.
                    a5_2.b(
                            ((MessageError) source).text,
                            null, 0L, 0L,
                            null, null,
                            null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0,
                            null, null,
                            c1, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            case 0:
                x0.o_2 c2 = (x0.o_2) obj;
                int c3 = (((Number) obj2).intValue() & 3);
                if (c3 == 2 && c2.F()) {
                    c2.S();
                } else {
                    // getMessage() may return null for exceptions built without a message, so it
                    // falls back to an empty string.
                    String msg2 = source.getMessage();
                    a5_2.b(
                            msg2 != null ? msg2 : "",
                            null, 0L, 0L,
                            null, null,
                            null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0,
                            null, null,
                            c2, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            default:
                // The default branch repeats the kind 0 logic, so kind 3 or -1, for example, also
                // shows getMessage().
                x0.o_2 c3_val = (x0.o_2) obj;
                int c4 = (((Number) obj2).intValue() & 3);
                if (c4 == 2 && c3_val.F()) {
                    c3_val.S();
                } else {
                    String actionLabel = source.getMessage();
                    a5_2.b(
                            actionLabel != null ? actionLabel : "",
                            null, 0L, 0L,
                            null, null,
                            null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0,
                            null, null,
                            c3_val, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
