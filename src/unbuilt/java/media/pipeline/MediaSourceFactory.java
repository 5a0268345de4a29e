/*
 * Builds ProgressiveMediaSource instances that share the data-source provider, extractor holder,
 * error policy and buffer size fixed in the constructor. Only the session manager is chosen anew
 * for each media entry, by the selector.
 */
package media.pipeline;

public final class MediaSourceFactory implements SourceFactory {
	public final datasource.DataSourceProvider dataSourceFactory;
	public final TaggedCallback callback;
	public final sessions.SessionSelector drmProvider;
	public final policy.LoadErrorPolicy eventDispatcher;
	public final int bufferSize;

	public MediaSourceFactory(datasource.DataSourceProvider dataSourceFactory, extraction.ExtractorSource extractors) {
		// Tag 0 only wraps the extractors here; ProgressiveMediaSource later reads the target back
		// and casts it to an extraction registry.
		this.callback = new TaggedCallback(extractors, 0);
		drmProvider = new sessions.SessionSelector(2);
		eventDispatcher = new policy.LoadErrorPolicy(17);
		this.dataSourceFactory = dataSourceFactory;
		bufferSize = 1048576;
	}

	@Override public SourceFactory setOption(settings.OptionSet option) {
		return this;
	}

	@Override public final SourceFactory setDrmEnabled(boolean enabled) { return this; }

	@Override public BaseMediaSource createSource(content.MediaEntry mediaItem) {
		// getClass() throws NullPointerException when the entry has no localConfig, so no source
		// is built for such an entry.
		mediaItem.localConfig.getClass();

		drmsession.SessionManager drm = drmProvider.select(mediaItem);
		policy.LoadErrorPolicy eventDispatcher_ = eventDispatcher;

		int bufferSize_ = bufferSize;

		datasource.DataSourceProvider dataSourceFactory_ = dataSourceFactory;

		TaggedCallback callback_ = callback;

		return new ProgressiveMediaSource(mediaItem, dataSourceFactory_, callback_, drm, eventDispatcher_, bufferSize_);
	}

}
