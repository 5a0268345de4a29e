/*
 * Composable callback that displays the captured text, choosing how by classId. Case 0 passes the
 * text to MemberCardTitle.render. Case 4 first builds a string from the text and the
 * Strings.ShopifyCustomerSetResetPasswordDialogContent value through HashCombiner.format. Cases 1,
 * 2, 3 and every other classId send the raw text to a5_2.b with the same argument list. Each
 * branch skips its body when the changed flags and the composer allow it.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import app.strings.Strings;
import app.membercard.MemberCardTitle;
import app.util.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.a5_2;

public final class TextDialogLambda implements Function2 {
    public final int classId;
    public final String $text$inlined;

    /**
     * The text comes before classId here, the reverse of the ScreenContentLambda constructor, so
     * callers must not swap the arguments.
     */
    public TextDialogLambda(String text, int i) {
        this.classId = i;
        this.$text$inlined = text;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Read once up front. Cases 0 and 4 use this copy while the other cases read the field
        // directly, which gives the same value because the field is final.
        String s = this.$text$inlined;
        switch(this.classId) {
            case 0: {
                int changed = ((Number)p2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    MemberCardTitle.render(s, ((Composer)p1), 0);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ((Number)p2).intValue();
                // Example: changed=2 with the composer skipping jumps to the group end. changed=0
                // gives 0&3=0, so the text is rendered.
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    a5_2.b(this.$text$inlined, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)p1), 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ((Number)p2).intValue();
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    a5_2.b(this.$text$inlined, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)p1), 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ((Number)p2).intValue();
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    a5_2.b(this.$text$inlined, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)p1), 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = ((Number)p2).intValue();
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    // Unlike the other branches, the string shown here is not the text itself. It
                    // is the result of HashCombiner.format, given a one-element array holding the
                    // text.
                    a5_2.b(HashCombiner.format(new Object[]{s}, 1, String.valueOf(Strings.ShopifyCustomerSetResetPasswordDialogContent), "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)p1), 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 4 lands here and behaves exactly like cases 1 to 3.
            default: {
                int changed = ((Number)p2).intValue();
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    a5_2.b(this.$text$inlined, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)p1), 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
