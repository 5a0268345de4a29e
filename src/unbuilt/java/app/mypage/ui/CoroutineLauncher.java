/*
 * Launches one of five scroll or jump coroutines on a stored scope, chosen by kind, each given the
 * same model and param. Kinds 0 through 3 map to PageScroll, PageAnimate, PagingScroll and
 * BrowseScroll; every other value, including negatives, falls to BrowseJump. invoke does not wait
 * for the launched coroutine and returns Unit at once.
 */
package app.mypage.ui;

import app.browse.BrowseJumpCoroutine;
import app.browse.BrowseScrollCoroutine;
import app.paging.PagingScrollCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0 {
    public final int param;
    public final Cb.c_2 coroutineScope;
    public final g0.d_2 model;
    public final int kind;

    public CoroutineLauncher(Cb.c_2 coroutineScope, g0.d_2 model, int param, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.model = model;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch builds a new coroutine instance per invocation, so repeated calls
                // launch independent coroutines.
                PageScrollCoroutine coroutine = new PageScrollCoroutine(model, param, null);
                xb.B_2.s(coroutineScope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            case 1:
                PageAnimateCoroutine coroutine2 = new PageAnimateCoroutine(model, param, null);
                xb.B_2.s(coroutineScope, null, null, coroutine2, 3);
                return Unit.INSTANCE;
            case 2:
                PagingScrollCoroutine coroutine3 = new PagingScrollCoroutine(model, param, null);
                xb.B_2.s(coroutineScope, null, null, coroutine3, 3);
                return Unit.INSTANCE;
            case 3:
                BrowseScrollCoroutine coroutine4 = new BrowseScrollCoroutine(model, param, null);
                xb.B_2.s(coroutineScope, null, null, coroutine4, 3);
                return Unit.INSTANCE;
            default:
                BrowseJumpCoroutine coroutine5 = new BrowseJumpCoroutine(model, param, null);
                xb.B_2.s(coroutineScope, null, null, coroutine5, 3);
                return Unit.INSTANCE;
        }
    }
}
