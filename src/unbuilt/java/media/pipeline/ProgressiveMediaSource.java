/*
 * Loads one media entry progressively. createPeriod builds a LoadingPeriod for each period from a
 * fresh data source, the shared extractors, the session manager and two event dispatchers, and
 * releasePeriod tears that period down again. The timeline is published through
 * notifyTimelineChanged, first as a placeholder when the source is prepared and then as a fixed
 * timeline once updateTimeline supplies real values. prepareSource must run before createPeriod
 * for the transfer observer to reach new data sources.
 */
package media.pipeline;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressiveMediaSource extends BaseMediaSource {
	public final datasource.DataSourceProvider dataSourceFactory;

	public final TaggedCallback callback;

	public final drmsession.SessionManager loader;
	public final policy.LoadErrorPolicy loadErrorPolicy;
	public final int bufferSize;

	/**
	 * Stays true until the first updateTimeline call, so every timeline published before then is
	 * wrapped as a placeholder.
	 */
	public boolean isPlaceholder;

	public long timeUs;
	public boolean isLive;
	public boolean useManifest;
	public datasource.TransferObserver transferListener;
	public content.MediaEntry mediaItem;

	public ProgressiveMediaSource(
			content.MediaEntry mediaItem,
			datasource.DataSourceProvider dataSourceFactory,
			TaggedCallback callback,
			drmsession.SessionManager loader,
			policy.LoadErrorPolicy loadErrorPolicy,
			int bufferSize) {
		this.mediaItem = mediaItem;

		this.dataSourceFactory = dataSourceFactory;

		this.callback = callback;

		this.loader = loader;
		this.loadErrorPolicy = loadErrorPolicy;
		this.bufferSize = bufferSize;

		isPlaceholder = true;
		// Sentinel that updateTimeline treats as "no duration given"; notifyTimelineChanged also
		// passes it as the two leading timeline values.
		timeUs = -9223372036854775807L;
	}

	@Override public final synchronized content.MediaEntry getMediaItem() { return mediaItem; }

	@Override public final void releaseSourceInternal() {}

	@Override public final void prepareSource(datasource.TransferObserver transferListener) {
		this.transferListener = transferListener;
		// Looper.myLooper() returns the calling thread's looper and null on a thread without one,
		// in which case the getClass() call throws.
		Looper mainLooper = Looper.myLooper();
		mainLooper.getClass();
		session.PlayerTag tag = playerTag;
		util.Checks.checkNotNull(tag);

		loader.setPlayerTag(mainLooper, tag);
		loader.prepare();
		notifyTimelineChanged();
	}

	@Override public final void releasePeriod(MediaPeriod mediaPeriod) {
		LoadingPeriod track = (LoadingPeriod)mediaPeriod;
		// Sample queues are only touched when the period got as far as being prepared; the loader
		// release and handler cleanup below run either way.
		if (track.prepared) {

			for (SampleBuffer sampleQueue : track.sampleQueues) {

				sampleQueue.prepareRelease();

				app.surface.ResultHandler handler = sampleQueue.resultHandler;

				if (handler != null) {

					// The handler is notified once and then cleared together with the pending
					// format, so a repeated release skips it.
					handler.onEvent(sampleQueue.eventSource);

					sampleQueue.resultHandler = null;
					sampleQueue.pendingFormat = null;
				}
			}

		}

		track.loader.release(track);

		track.handler.removeCallbacksAndMessages(null);
		track.callback = null;

		track.released = true;
	}

	@Override public final MediaPeriod createPeriod(MediaPeriodId periodId, alloc.BufferPool allocator, long startPositionUs) {

		// Each period gets its own data source; the observer is attached only if prepareSource has
		// already stored one, otherwise the field is still null.
		datasource.StreamSource progressTracker = dataSourceFactory.createDataSource();

		datasource.TransferObserver transferMonitor = this.transferListener;

		if (transferMonitor != null)
			progressTracker.addObserver(transferMonitor);

		content.MediaEntry mediaItem_ = getMediaItem();
		content.LocalConfig localConfig = mediaItem_.localConfig;

		localConfig.getClass();

		Object sharedValue = LoadingPeriod.DEFAULT_VALUE;

		util.Checks.checkNotNull(playerTag);

		// The factory stores the extractor object as the callback target, so this cast depends on
		// that object also being an ExtractorRegistry.
		extraction.ExtractorRegistry extractor = (extraction.ExtractorRegistry) callback.target;

		loading.ExtractorHolder extractorAdapter = new loading.ExtractorHolder(extractor);

		CopyOnWriteArrayList drmListeners = drmEventListeners.listeners;

		drmsession.EventDispatcher drmProviderEventListener = new drmsession.EventDispatcher(drmListeners, 0, periodId);
		CopyOnWriteArrayList sourceListeners = eventListeners.listeners;
		drmsession.EventDispatcher mediaSourceEventListener = new drmsession.EventDispatcher(sourceListeners, 0, periodId);

		long convertedTime = util.Numbers.scaleTime(localConfig.timeMs);

		policy.LoadErrorPolicy loadErrorPolicy_ = loadErrorPolicy;

		int progressiveMediaPeriod = bufferSize;

		Uri uri = localConfig.uri;

		return new LoadingPeriod
			(
				uri,
				progressTracker,
				extractorAdapter,
				loader,
				drmProviderEventListener,
				loadErrorPolicy_,
				mediaSourceEventListener,
				this,
				allocator,
				progressiveMediaPeriod,
				convertedTime
			);
	}

	@Override public final void release() { loader.release(); }

	@Override public final synchronized void updateMediaItem(content.MediaEntry mediaItem) { this.mediaItem = mediaItem; }

	public final void notifyTimelineChanged() {

		Object sharedKey = FixedTimeline.DEFAULT_KEY;
		content.MediaEntry mediaItem = getMediaItem();
		FixedTimeline placeholderTimeline = new FixedTimeline(
				-9223372036854775807L,
				-9223372036854775807L,
				timeUs,
				timeUs,
				0L,
				0L,
				isLive,
				false,
				false,
				null,
				mediaItem,
				useManifest ? mediaItem.liveSettings : null);

		// While isPlaceholder is set, the same timeline is published wrapped in
		// PlaceholderTimeline.
		refreshSourceInfo(isPlaceholder ? new PlaceholderTimeline(placeholderTimeline) : placeholderTimeline);
	}

	public final void updateTimeline(long durationUs, boolean isSeekable, boolean isDynamic) {
		// Example: with timeUs 5000000 and no placeholder, updateTimeline(sentinel, isLive,
		// useManifest) keeps 5000000, finds nothing changed and publishes nothing.
		if (durationUs == -9223372036854775807L)
			durationUs = timeUs;
		// The first call always publishes because isPlaceholder is still true. isSeekable is
		// stored as isLive and isDynamic as useManifest, which decides whether liveSettings reach
		// the timeline.
		if (isPlaceholder || timeUs != durationUs || this.isLive != isSeekable || useManifest != isDynamic) {
			timeUs = durationUs;
			this.isLive = isSeekable;
			useManifest = isDynamic;
			isPlaceholder = false;
			notifyTimelineChanged();
		}
	}

}
