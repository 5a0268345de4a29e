/*
 * Suspend block bound to one DragState that marks it stopped and emits on its signal. It finishes
 * in a single step and returns Unit.
 */
package app.motion;

import callback.CoroutineCallback;

import core.ResultChecks;

import coroutines.BaseSuspendLambda;

import drag.DragState;

import jobs.Scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import suspension.SuspendState;

public final class PressLambda extends BaseSuspendLambda implements Function2 {
    public final DragState state;

    public PressLambda(DragState dragState, CoroutineCallback coroutineCallback) {
        super(2, coroutineCallback);
        this.state = dragState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return ((PressLambda) create((CoroutineCallback) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineCallback create(CoroutineCallback coroutineCallback, Object obj) {
        return new PressLambda(this.state, coroutineCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        DragState dragState = this.state;
        // stopped is written before emit so anything the signal wakes already sees the stopped
        // state.
        dragState.stopped = true;
        dragState.signal.emit(null);
        return Unit.INSTANCE;
    }
}
