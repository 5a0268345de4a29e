/*
 * Holds the shared mutable state of a scaled and offset view: three Animatables for scale and x/y
 * offset, a decay spec and a velocity tracker, plus two packed sizes from which computeScaledSize
 * derives resultSize. The coroutine and handler classes in this package read and write these
 * public fields directly. cachedCanUpdate holds a decision made by SizeChangeHandler.
 */
package app.mypage.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

public final class AnimationState {
    public final Animatable scaleAnimatable;
    public final Animatable offsetXAnimatable;
    public final Animatable offsetYAnimatable;
    public long sizeHeight;
    public long sizeWidth;
    public long resultSize;
    public boolean initialized;
    /**
     * Null until SizeChangeHandler computes a decision; once it is non-null, that handler reuses
     * it instead of recomputing.
     */
    public Boolean cachedCanUpdate;
    public final DecayAnimationSpec animationTransform;
    public final VelocityTracker velocityTracker;

    /**
     * Scale starts at 1.0 and is clamped to 0.9..3.0, while the offsets start at 0.0 with no
     * bounds set here; all three use 0.01 as the visibility threshold. The decay spec uses
     * friction multiplier 1.0 and velocity threshold 0.1.
     */
    public AnimationState() {
        Animatable scaleAnim = AnimatableKt.Animatable(1.0f, 0.01f);
        scaleAnim.updateBounds(
                0.9f, 
                3.0f);

        this.scaleAnimatable = scaleAnim;
        this.offsetXAnimatable = AnimatableKt.Animatable(0.0f, 0.01f);
        this.offsetYAnimatable = AnimatableKt.Animatable(0.0f, 0.01f);
        this.sizeWidth = 0L;
        this.sizeHeight = 0L;
        this.resultSize = 0L;
        this.velocityTracker = new VelocityTracker();
        this.initialized = true;
        this.animationTransform = DecayAnimationSpecKt.exponentialDecay(1.0f, 0.1f);
    }

    /**
     * resultSize is sizeHeight scaled by a single ratio: width over width when sizeHeight is
     * relatively wider, height over height otherwise. For example, with sizeHeight 200x100 (aspect
     * 2) and sizeWidth 300x300 (aspect 1), 2 > 1, so the ratio is 300/200 = 1.5. If either size
     * equals 0L, the result is 0L.
     */
    public final void computeScaledSize() {
        if (!PackedSize.same(this.sizeHeight, 0L) && !PackedSize.same(this.sizeWidth, 0L)) {
            float bAspect = PackedSize.width(this.sizeHeight) / PackedSize.height(this.sizeHeight);
            float aAspect = PackedSize.width(this.sizeWidth) / PackedSize.height(this.sizeWidth);
            if (bAspect > aAspect) {
                float wRatio = PackedSize.width(this.sizeWidth) / PackedSize.width(this.sizeHeight);
                this.resultSize = PackedSize.times(this.sizeHeight, wRatio);
            } else {
                float hRatio = PackedSize.height(this.sizeWidth) / PackedSize.height(this.sizeHeight);
                this.resultSize = PackedSize.times(this.sizeHeight, hRatio);
            }
        } else {
            this.resultSize = 0L;
        }
    }
}
