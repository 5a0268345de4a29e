/*
 * Keeps pending requests, each holding a continuation, and releases all of them at once by
 * cancelling or resuming them. cancel snapshots the continuations first, because the list is
 * expected to be empty once every cancellation has run. resumeAll resumes in list order and then
 * clears the list.
 */
package app.motion;

import collection.RequestList;

import core.ResultValue;

import items.Entry;

import java.util.concurrent.CancellationException;

import jobs.Cancellable;
import jobs.Resumable;

import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class RequestTracker {
    public final RequestList requests;

    /**
     * Kind 1 backs the list with Entry slots and any other value with Request slots, each starting
     * with room for 16. cancel and resumeAll cast every element to Request.
     */
    public RequestTracker(int i) {
        switch (i) {
            case 1:
                this.requests = new RequestList(new Entry[16]);
                break;
            default:
                this.requests = new RequestList(new Request[16]);
                break;
        }

    }

    public void cancel(CancellationException cancellationException) {
        RequestList mutableVector = this.requests;
        // The continuations are copied out before any cancel, so removals during cancellation
        // cannot disturb the loop. If requests remain afterwards, IllegalStateException is thrown.
        int size = mutableVector.size;
        Cancellable[] jobArr = new Cancellable[size];
        for (int i = 0; i < size; i++) {
            jobArr[i] = ((Request) mutableVector.content[i]).continuation;
        }
        for (int i2 = 0; i2 < size; i2++) {
            jobArr[i2].cancel(cancellationException);
        }
        if (!mutableVector.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public void resumeAll() {
        // last is size minus one, so an empty list gives -1 and skips the loop. With three
        // requests, indices 0, 1 and 2 are resumed with Unit before clear runs.
        IntRange intRange = new IntRange(0, this.requests.size - 1);
        int last = intRange.getLast();
        int i = 0;
        if (last >= 0) {
            while (true) {
                RequestList mutableVector = this.requests;
                Resumable continuation = ((Request) mutableVector.content[i]).continuation;
                Unit unit = Unit.INSTANCE;
                ResultValue.Factory factory = ResultValue.FACTORY;
                continuation.resume(unit);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.requests.clear();
    }
}
