/*
 * Renders a screen frame as a composable callback, choosing what to do by classId. A non-zero
 * instance calls RootScaffold.surface with a new classId-0 instance built from the same context,
 * navigation state and title, and that instance builds RootScaffold.scaffold. The scaffold branch
 * takes the first footer tab and remembers one MutableSharedFlow. It passes that flow to both
 * FooterBar and SheetContentRenderer, so the two share one event stream.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.garrerex.FooterTabData;
import app.garrerex.ResourceRef;
import androidx.compose.runtime.Composer;
import app.product.raffle.SheetContentRenderer;
import app.screen.ScreenContext;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 selects the scaffold branch; any other value selects the surface branch.
     */
    public final int classId;
    public final ResourceRef $navState$inlined;
    public final ScreenContext $onAction$inlined;
    public final String $title$inlined;

    public ScreenContentLambda(int i, ScreenContext onAction, ResourceRef navState, String title) {
        this.classId = i;
        this.$onAction$inlined = onAction;
        this.$navState$inlined = navState;
        this.$title$inlined = title;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch(this.classId) {
            case 0: {
                int changed = ((Number)p2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    ResourceRef navState = this.$navState$inlined;
                    // first() throws NoSuchElementException on an empty list, so tabs must hold at
                    // least one entry here.
                    FooterTabData footerTabData = (FooterTabData) CollectionsKt.first(navState.tabState.tabs);
                    ((Composer)p1).startReplaceGroup(1862097929);
                    Object remembered = ((Composer)p1).rememberedValue();
                    // Composer.Companion.getEmpty() marks an unset slot. The flow is created on
                    // first composition only and reused afterwards, so subscribers keep the same
                    // stream across recompositions.
                    if(remembered == Composer.Companion.getEmpty()) {
                        // No replay, one extra buffer slot, and SUSPEND once that slot is full, so
                        // events are not dropped.
                        remembered = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
                        ((Composer)p1).updateRememberedValue(remembered);
                    }
                    MutableSharedFlow events = (MutableSharedFlow)remembered;
                    ((Composer)p1).endReplaceGroup();
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1502708635, true, new FooterBar(this.$onAction$inlined, navState, footerTabData, events, 2), ((Composer)p1), 0);
                    RootScaffold.scaffold(content, ComposableLambdaKt.rememberComposableLambda(-396873041, true, new SheetContentRenderer(this.$onAction$inlined, footerTabData, this.$title$inlined, events, 6), ((Composer)p1), 0), ((Composer)p1), 805306752);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                int changed = ((Number)p2).intValue();
                // Example: changed=6 gives 6&3=2, so the body may be skipped if the composer is
                // skipping. changed=5 gives 1, so the body always runs.
                if((changed & 3) != 2 || !((Composer)p1).getSkipping()) {
                    RootScaffold.surface(ComposableLambdaKt.rememberComposableLambda(-651714848, true, new ScreenContentLambda(0, this.$onAction$inlined, this.$navState$inlined, this.$title$inlined), ((Composer)p1), 0), ((Composer)p1), 12582912);
                    return Unit.INSTANCE;
                }
                ((Composer)p1).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
