package app.mypage.ui;

/**
 * Shared gesture state: scale and X/Y offset animatables, plus the sizes used to derive
 * resultSize.
 */
public final class AnimationState {
    public final W.c_2 scaleAnimatable;
    public final W.c_2 offsetXAnimatable;
    public final W.c_2 offsetYAnimatable;
    public long sizeHeight;
    public long sizeWidth;
    public long resultSize;
    public boolean initialized;
    public Boolean cachedCanUpdate;
    public final W.w_2 animationTransform;
    public final K4.e_2 velocityTracker;

    public AnimationState() {
        // Scale starts at 1.0, the value the gesture code compares against. Both offsets start at
        // 0.0.
        W.c_2 scaleAnim = W.d_2.a(1.0f);
        scaleAnim.h(
                0.9f, 
                3.0f);

        this.scaleAnimatable = scaleAnim;
        this.offsetXAnimatable = W.d_2.a(0.0f);
        this.offsetYAnimatable = W.d_2.a(0.0f);
        this.sizeWidth = 0L;
        this.sizeHeight = 0L;
        this.resultSize = 0L;
        this.velocityTracker = new K4.e_2(1);
        this.initialized = true;
        this.animationTransform = W.d_2.n();
    }

    public final void computeScaledSize() {
        // If either packed size equals 0, resultSize is 0 and no ratio is computed. Otherwise the
        // d/b ratios decide the branch; for example, ratios 2.0 and 1.5 take the first branch.
        if (!P0.f_2.a(this.sizeHeight, 0L) && !P0.f_2.a(this.sizeWidth, 0L)) {
            float bAspect = P0.f_2.d(this.sizeHeight) / P0.f_2.b(this.sizeHeight);
            float aAspect = P0.f_2.d(this.sizeWidth) / P0.f_2.b(this.sizeWidth);
            if (bAspect > aAspect) {
                float wRatio = P0.f_2.d(this.sizeWidth) / P0.f_2.d(this.sizeHeight);
                this.resultSize = P0.f_2.f(this.sizeHeight, wRatio);
            } else {
                float hRatio = P0.f_2.b(this.sizeWidth) / P0.f_2.b(this.sizeHeight);
                this.resultSize = P0.f_2.f(this.sizeHeight, hRatio);
            }
        } else {
            this.resultSize = 0L;
        }
    }
}
