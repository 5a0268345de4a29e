/*
 * Deferred call to one of two page-indicator renderers, with every argument captured at
 * construction. switchIndex 0 calls PageIndicators.indicator with the receiver cast to g0.d_2; any
 * other value calls wrappedIndicator with the receiver cast to ModelHolder, so the receiver's type
 * must match switchIndex or invoke throws ClassCastException. In both branches, changedBits is
 * OR-ed with 1 and passed through x0.d_2.b0, while the second argument is only type-checked.
 */
package app.mypage.ui;

import app.product.ui.PageIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int switchIndex;
    public final float alpha;
    public final int changedBits;
    public final J0.q_2 modifier;
    public final Function1 content;
    public final long valueA;
    public final long valueB;
    public final float minAlpha;
    public final float maxAlpha;
    /**
     * Typed only as Object because its real type depends on switchIndex: g0.d_2 for 0, ModelHolder
     * otherwise.
     */
    public final Object receiver;
    public final int flagsValue;
    public final Q0.S_2 shape;

    /**
     * The parameter order differs from the renderers' order: shape, changedBits and switchIndex
     * come last here, while the renderer calls put the composer and the adjusted bits last.
     */
    public ContentRenderer(Object receiver, int flagsValue, J0.q_2 modifier, Function1 content,
                          long valueA, long valueB, float minAlpha, float maxAlpha, float alpha,
                          Q0.S_2 shape, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.flagsValue = flagsValue;
        this.modifier = modifier;
        this.content = content;
        this.valueA = valueA;
        this.valueB = valueB;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
        this.alpha = alpha;
        this.shape = shape;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switchIndex) {
            case 0:
                ((Integer) changed).getClass();
                // For example, changedBits 6 becomes 7 before going to x0.d_2.b0; values that are
                // already odd are unchanged.
                int b0 = x0.d_2.b0(this.changedBits | 1);
                float alpha = this.alpha;
                Q0.S_2 shape = this.shape;
                int value = this.flagsValue;
                Function1 content = this.content;
                PageIndicators.indicator((g0.d_2) this.receiver, value,
                        this.modifier, content, this.valueA, this.valueB,
                        this.minAlpha, this.maxAlpha, alpha,
                        shape, (x0.o_2) composer, b0);
                return Unit.INSTANCE;

            default:
                ((Integer) changed).getClass();
                int b1 = x0.d_2.b0(this.changedBits | 1);
                float alpha2 = this.alpha;
                Q0.S_2 shape2 = this.shape;
                int value2 = this.flagsValue;
                Function1 content2 = this.content;
                // Here the receiver is passed as the ModelHolder itself, not its inner model.
                PageIndicators.wrappedIndicator((ModelHolder) this.receiver, value2,
                        this.modifier, content2, this.valueA, this.valueB,
                        this.minAlpha, this.maxAlpha, alpha2,
                        shape2, (x0.o_2) composer, b1);
                return Unit.INSTANCE;
        }
    }
}
