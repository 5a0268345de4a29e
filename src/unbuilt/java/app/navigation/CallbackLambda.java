/*
 * Adapts a Callback to a Kotlin Function0. invoke() calls run() on it and returns Unit.INSTANCE,
 * and every classId branch does exactly that.
 */
package app.navigation;

import app.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLambda implements Function0 {
    public final int classId;
    public final Callback $callback;

    /**
     * A null callback is accepted here and only fails with a NullPointerException when invoke()
     * runs.
     */
    public CallbackLambda(Callback callback, int i) {
        this.classId = i;
        this.$callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.classId) {
            case 0: {
                this.$callback.run();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$callback.run();
                return Unit.INSTANCE;
            }
            default: {
                this.$callback.run();
                return Unit.INSTANCE;
            }
        }
    }
}
