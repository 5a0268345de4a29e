package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.garrerex.FooterTabData;
import app.garrerex.ResourceRef;
import app.mypage.ScreenContent;
import app.product.raffle.SheetContentRenderer;
import app.screen.ScreenContext;
import t0.m3_2;
import t0.q4_2;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    public final ResourceRef $navState$inlined;
    public final ScreenContext $onAction$inlined;
    public final String $title$inlined;

    /**
     * The parameter order (onAction before navState) differs from the field order, so check
     * argument order at call sites.
     */
    public ScreenContentLambda(int i, ScreenContext onAction, ResourceRef navState, String title) {
        this.classId = i;
        this.$onAction$inlined = onAction;
        this.$navState$inlined = navState;
        this.$title$inlined = title;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only classId 0 takes the first branch; every other value falls to default.
        switch(this.classId) {
            case 0: {
                int changed = ((Number)p2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if((changed & 3) != 2 || !((x0.o_2)p1).F()) {
                    ResourceRef navState = this.$navState$inlined;
                    FooterTabData footerTabData = (FooterTabData) ab.G_2.G(navState.tabState.tabs);
                    ((x0.o_2)p1).Y(1862097929);
                    Object remembered = ((x0.o_2)p1).O();
                    // A new value is built and passed to i0 only when O() returns the x0.l_2.a
                    // marker. Otherwise the earlier value is reused as events.
                    if(remembered == x0.l_2.a) {
                        remembered = Ab.T_2.b(0, 1, null, 5);
                        ((x0.o_2)p1).i0(remembered);
                    }
                    Ab.K_2 events = (Ab.K_2)remembered;
                    ((x0.o_2)p1).r(false);
                    // Both content lambdas get this same footerTabData and events object.
                    F0.e_2 content = F0.f_2.d(-1502708635, new ScreenContent(this.$onAction$inlined, navState, footerTabData, events, 2), ((x0.o_2)p1));
                    m3_2.a(null, null, content, null, null, 0, 0L, 0L, null, F0.f_2.d(-396873041, new SheetContentRenderer(this.$onAction$inlined, footerTabData, this.$title$inlined, events, 6), ((x0.o_2)p1)), ((x0.o_2)p1), 805306752, 507);
                    return Unit.INSTANCE;
                }
                ((x0.o_2)p1).S();
                return Unit.INSTANCE;
            }
            default: {
                int changed = ((Number)p2).intValue();
                if((changed & 3) != 2 || !((x0.o_2)p1).F()) {
                    // Wraps a nested classId 0 lambda built from the same captured values.
                    q4_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, F0.f_2.d(-651714848, new ScreenContentLambda(0, this.$onAction$inlined, this.$navState$inlined, this.$title$inlined), ((x0.o_2)p1)), ((x0.o_2)p1), 12582912, 127);
                    return Unit.INSTANCE;
                }
                ((x0.o_2)p1).S();
                return Unit.INSTANCE;
            }
        }
    }
}
