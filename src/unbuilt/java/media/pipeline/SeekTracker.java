/*
 * One object serves several unrelated roles by casting its two untyped holders to whatever each
 * method needs. The roles are a seek index over a table, selection tracking against a registry, a
 * one-shot seek position chosen by startSeek and handed out by getSeekPosition, and engagement
 * timing that reports elapsed time and restarts a timer. startTimeMs and lastReportedTime are
 * shared state whose meaning changes with the role, so an instance must only be used through the
 * methods that match its holders; any other cast throws ClassCastException.
 */
package media.pipeline;

import android.os.Bundle;

import settings.Bundles;
import settings.Diagnostics;
import settings.EngagementTimer;
import settings.Flags;
import settings.ProductLabels;
import settings.ServiceHost;
import settings.SessionService;
import settings.Storage;
import settings.Timer;

public final class SeekTracker implements
        textselect.SelectionHandler,
        seeking.Seeker
{
    public Object sourceHolder;
    public Object targetHolder;
    public long startTimeMs;

    public SeekTracker(long startTimeMs, int length) {
        util.Checks.checkState((alloc.Allocation) sourceHolder == null);
        this.startTimeMs = startTimeMs;
        // Example: startTimeMs 1000 and length 500 give lastReportedTime 1500.
        lastReportedTime = startTimeMs + length;
    }

    public SeekTracker(String sourceHolder, byte[] targetHolder, long startTimeMs, long lastReportedTime) {
        this.sourceHolder = sourceHolder;
        this.targetHolder = targetHolder;
        this.startTimeMs = startTimeMs;
        this.lastReportedTime = lastReportedTime;
    }

    public SeekTracker() {}

    @Override public extraction.SeekIndex createSeekMap() {
        util.Checks.checkState(startTimeMs != -1);
        return new extraction.LinearSeekIndex(0, startTimeMs, (extraction.SeekTable) sourceHolder) ;
    }

    @Override public boolean tryAdvance(long position, textselect.SelectionMode hw2hLevels) {
        // sourceHolder must be a supplier of coordinates; a null result means there is nothing to
        // update, and tryAdvance reports that as success.
        layout.Coordinates hwAudioDecoderIterator = (layout.Coordinates) ((lambdas.Supplier) sourceHolder).invoke() ;
        if (hwAudioDecoderIterator != null) {
            if (!hwAudioDecoderIterator.isAttached()) {
                return false;
            }
            textselect.SelectionRegistry hwVideoDecoder_ = (textselect.SelectionRegistry) targetHolder;
            if (!textselect.SelectionRegistries.isTracked(hwVideoDecoder_, lastReportedTime)) {
                return false;
            }
            if (((textselect.SelectionRegistryImpl) hwVideoDecoder_).updateSelection(hwAudioDecoderIterator, position, startTimeMs, hw2hLevels, false)) {
                // startTimeMs only moves to position when updateSelection reports a change, yet
                // the method returns true either way.
                startTimeMs = position;
            }
        }
        return true;
    }

    public long lastReportedTime;

    public static final long scaleTimestamp(SeekTracker hwAudioPacketProcessor, long timeProcessedUs, long audio_hw_processed) {
        hwAudioPacketProcessor.getClass();
        // Mixes one quarter of the second argument with three quarters of the third, dividing each
        // term first: 1000 and 2000 give 250 + 1500 = 1750, while 7 and 7 give 1 + 3 = 4 because
        // of truncation. A third argument of 0 returns the second unchanged.
        return audio_hw_processed == 0
                ? timeProcessedUs
                : (timeProcessedUs / 4) + ((audio_hw_processed / 4) * 3);
    }

    // Hands out a pending position once, encoded as -(position + 2); -1 when none is pending.
    @Override public long getSeekPosition(extraction.InputReader input) {
        long pending = lastReportedTime;
        // Example: a pending 0 returns -2 and a pending 5000 returns -5002, so a handed-out
        // position is always at most -2 and can't be confused with the -1 result.
        if (pending >= 0L) {
            lastReportedTime = -1L;
            return -(pending + 2L);
        }
        return -1L;
    }

    @Override public boolean tryAdvanceSecondary(long timeProcessedUs, textselect.SelectionMode hw2hLevels) {
        layout.Coordinates hwAudioDecoderIterator = (layout.Coordinates) ((lambdas.Supplier) sourceHolder).invoke();
        // Unlike tryAdvance, a null result from the supplier makes this method return false.
        if (hwAudioDecoderIterator != null) {
            if (!hwAudioDecoderIterator.isAttached())
                return false;
            textselect.SelectionRegistryImpl hwVideoDecoder_ = (textselect.SelectionRegistryImpl) (textselect.SelectionRegistry) targetHolder;
            functions.StartCallback hwAudioPacket = hwVideoDecoder_.startCallback;
            if (hwAudioPacket != null) {
                hwAudioPacket.invoke(Boolean.FALSE, hwAudioDecoderIterator, new geometry.Point(timeProcessedUs) , hw2hLevels);
            }
            // startTimeMs moves to the new time whether or not a start callback is registered; the
            // result only tells whether lastReportedTime is still tracked.
            startTimeMs = timeProcessedUs;
            return textselect.SelectionRegistries.isTracked(hwVideoDecoder_, lastReportedTime);
        }
        return false;
    }
    @Override public void notifyClose() {
        textselect.EndCallback hw2StartDecoding = ((textselect.SelectionRegistryImpl) (textselect.SelectionRegistry) targetHolder).endCallback;
        if (hw2StartDecoding != null) {
            hw2StartDecoding.invoke();
        }
    }

    @Override public void startSeek(long audioTimeUs) {
        long[] times = (long[])((ProductLabels)targetHolder).values;
        // The matching entry of the holder's long[] values becomes the pending position that the
        // next getSeekPosition call returns, once.
        int index = util.Numbers.searchIndex(times, audioTimeUs, true);
        lastReportedTime = times[index];
    }

    public boolean recordEngagement(long fileTimeRemainingSeconds, boolean secondsRemainingProvided, boolean isPrecondition) {
        SessionService service = (SessionService)this.targetHolder;
        service.checkThread();
        service.checkInitialized();
        ServiceHost app = (ServiceHost)service.host;
        // Wall-clock time is stored only when the host is enabled; every elapsed figure below
        // comes from the caller's value instead.
        if (app.isEnabled()) {
            Storage storage = service.storage();

            app.clock.getClass();

            long currentTimeMillis = System.currentTimeMillis();

            storage.lastEngagement.set(currentTimeMillis);

        }
        long timeFileNotRealTime = fileTimeRemainingSeconds - this.startTimeMs;
        // Example: startTimeMs 10000 and a call with 10600 give 600 ms, so without
        // secondsRemainingProvided nothing is sent and neither time field changes.
        if (!secondsRemainingProvided && timeFileNotRealTime < 1000) {
            Diagnostics diagnostics = service.diagnostics();
            Long argvalue = timeFileNotRealTime;
            diagnostics.verbose.record(argvalue, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long elapsed;
        if (isPrecondition) {
            elapsed = timeFileNotRealTime;
        } else {
            // Example: lastReportedTime 12000 and a call with 15000 report 3000 ms and move
            // lastReportedTime to 15000; a precondition call reports the time since startTimeMs
            // instead and leaves lastReportedTime alone.
            elapsed = fileTimeRemainingSeconds - this.lastReportedTime;
            this.lastReportedTime = fileTimeRemainingSeconds;
        }
        Diagnostics diagnostics = service.diagnostics();
        Long argvalue = elapsed;
        diagnostics.verbose.record(argvalue, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean notFlagged = !app.config.isFlagged();
        String expPrefix = service.screens().currentScreenName(notFlagged);
        Bundles.addScreenParams(expPrefix, bundle, true);
        // Precondition calls still build the bundle and restart the timer but log no event.
        if (!isPrecondition) {
            service.events().logEvent("auto", "_e", bundle);
        }
        this.startTimeMs = fileTimeRemainingSeconds;
        Timer timer = (EngagementTimer)this.sourceHolder;
        timer.cancel();
        Long argvalue2 = (Long)Flags.ENGAGEMENT_INTERVAL.get(null);
        timer.schedule(argvalue2);
        return true;
    }
}
