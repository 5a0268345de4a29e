/*
 * Builds a ProductMedia from the message source's key and the stored duration and passes it to
 * M3.L_2.m with the screen's navController. The kind 1 branch and the default branch are
 * identical, so any kind gives the same call, and a fresh ProductMedia is created on every
 * invocation.
 */
package app.mypage.ui;

import app.media.MediaSource;
import app.navigation.ProductMedia;
import app.state.ScreenContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarLauncher implements Function0 {
    public final int duration;
    public final MediaSource messageSource;
    public final ScreenContext scope;
    public final int kind;

    public SnackbarLauncher(ScreenContext scope, MediaSource messageSource, int duration, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.messageSource = messageSource;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ProductMedia event = new ProductMedia(messageSource.key(), duration);
                M3.L_2.m(scope.navController, event, null, 6);
                return Unit.INSTANCE;
            default:
                ProductMedia event2 = new ProductMedia(messageSource.key(), duration);
                M3.L_2.m(scope.navController, event2, null, 6);
                return Unit.INSTANCE;
        }
    }
}
