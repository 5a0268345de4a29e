/*
 * Wraps one untyped delegate and implements many unrelated interfaces on it, with an integer kind
 * fixed at construction. Each secondary constructor stores its argument, or a fresh object, as
 * delegate and sets the kind. The kind picks the branch in the config-store methods and in accept,
 * and decides which delegate the Int constructor builds. Every other method just casts delegate to
 * the type it needs, so calling one whose type doesn't match the delegate fails with a cast
 * exception. The config methods route through ConfigDefaults with this adapter as the store, and
 * the track-label methods form a chain over a Resources delegate.
 */
package app.core2

import sessions.SessionEvent

import callbacks.CloseCallback

import listeners.OptionListener

import configdefaults.ConfigDefaults

import resource.ClosableResource

import support.IntSet
import support.RequestBuilder

import media.MimeTypeUtil
import media.TrackFormat

import logevents.LogEventBuilder

import config.ConfigBundle
import config.ConfigKey
import config.ConfigStore
import config.ConfigStoreHolder
import config.KeyPriority
import config.ReadableConfigStore
import config.SynchronizedStore

import checks.Checks

import telemetry.LogEvent

import mediautil.MediaLog
import mediautil.PlatformUtil

import records.Record
import records.RecordMeta
import records.RecordSource

import futures.AsyncTransform
import futures.FutureUtils
import futures.ListResultFuture
import futures.ResultCallback

import remote.RemoteInvocation

import network.HttpSetup

import clients.RequestPayload

import completion.Completer
import completion.CompleterResolver

import websocket.SocketConnection
import websocket.SocketConnector
import websocket.SocketListener

import logservice.LogServiceClient
import logservice.LogServiceProxy

import async.PendingResult

import contracts.Capability

import urlcodec.EncodedParameters
import urlcodec.ParameterValuesBuilder
import urlcodec.UrlCodec

import modules.ModuleClient
import modules.ModuleInstaller
import modules.ModuleRequest
import modules.ModuleServiceProxy
import modules.ResultCallbackStub

import audio.AudioRenderer
import audio.DispatchRunnable

import eventlog.LogEventSource

import values.DecodedValues

import variants.BuildVariant

import layout.ChildLayoutParams

import caching.LruMap

import binder.ParcelHelper

import holders.ValueHolder

import vision.DetectionData
import vision.DetectionResult
import vision.DetectorOptions
import vision.DetectorOptionsEntry
import vision.LibraryType
import vision.ValueDecoding

import channels.Channels

import http.HttpEngine
import http.HttpEngineConfig

import insets.InsetsListener
import insets.WindowInsetsState

import evaluation.VariableScope

import tasks.CompletionListener
import tasks.TaskResult
import tasks.TaskSource

import transport.EventPriority
import transport.EventTransportFactory
import transport.PayloadEncoding
import transport.TransportEvent

import transportruntime.TransportRuntimeFactory

import providers.LazyProvider

import functions.Transform

import v4.FieldDescriptor

import awaiting.Deferreds
import awaiting.SuspendedCall

import encoders.EventSerializer

import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.locks.ReentrantReadWriteLock

// One adapter class; [kind] selects which behaviour applies to [delegate].
class CompositeAdapter(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) : ReadableConfigStore, ResultCallback, ConfigStoreHolder, CompletionListener, AsyncTransform, CompleterResolver,
    SocketConnector, RemoteInvocation, Capability, ParameterValuesBuilder, DetectionResult, LogEventSource,
    InsetsListener {

    /**
     * The installer is not used; the request becomes the delegate under kind 22, and the else
     * branch of accept later writes it into the parcel as a ModuleRequest.
     */
    constructor(installer: ModuleInstaller?, request: ModuleRequest?) : this(
        delegate = request,
        kind = 22
    )

    /**
     * Starts from an empty HashMap delegate under kind 0 and puts each entry's value into it; an
     * element that is not a RegistryEntry fails with a cast exception during iteration.
     */
    constructor(set: Set<*>) : this(
        delegate = HashMap<Any?, Any?>(),
        kind = 0
    ) {
        for (entry in set as Set<RegistryEntry>) {
            val map = delegate as HashMap<Any?, Any?>
            map.put(RegistryKey::class.java, entry.value)
        }
    }

    /**
     * Kind 20 holds the parameter store that appendAll, getEntries, getValues and names all cast
     * delegate to.
     */
    constructor(encodedParametersBuilder: EncodedParameters) : this(
        delegate = encodedParametersBuilder,
        kind = 20
    )

    /**
     * Kind 19 holds the Resources that joinNonEmpty, buildRoleLabel and buildDescription read
     * their strings from.
     */
    constructor(resources: Resources) : this(
        delegate = resources,
        kind = 19
    )

    /**
     * Only the field is kept as delegate under kind 6; the variable scope is not stored.
     */
    constructor(field: FieldDescriptor, variables: VariableScope) : this(
        delegate = field,
        kind = 6
    )

    /**
     * Kind 1 holds the lazy provider that logSessionEvent resolves to a transport factory on each
     * call.
     */
    constructor(transportFactoryProvider: LazyProvider) : this(
        delegate = transportFactoryProvider,
        kind = 1
    )

    /**
     * Builds the delegate from the kind alone, so this constructor decides what later casts will
     * find.
     */
    constructor(kind: Int) : this(
        delegate = null,
        kind = kind
    ) {
        // Kind 23 leaves delegate null, and any kind not listed, such as 0 or 22, gets an IntSet,
        // which is the type setItemChecked expects.
        when (kind) {
            9 -> {
                // The lock object is created here and passed only to the store, so no other member
                // of this class can synchronize on it.
                val lock = Any()
                delegate = SynchronizedStore(lock)
            }

            10 -> {
                // Kind 10 provides the lock that runWithWriteLock casts delegate to.
                delegate = ReentrantReadWriteLock()
            }

            17 -> {
                // Reads the shared client config each time such an adapter is built; a value that
                // is not an HttpEngineConfig fails the cast here rather than later in connect.
                val value = HttpSetup.clientConfig.value as HttpEngineConfig
                val webSocketFactory = HttpEngine(value)
                delegate = webSocketFactory
            }

            23 -> {
            }

            28 -> {
                delegate = LruMap(
                    5,
                    1.0f,
                    false
                )
            }

            else -> {
                delegate = IntSet(1)
            }
        }
    }

    /**
     * Needs the kind 17 HttpEngine delegate, builds the request from url and headers, and suspends
     * until the socket listener completes the opened deferred; only then is the connection of
     * channel and session returned.
     */
    override suspend fun connect(
        url: String?,
        headers: List<*>?
    ): Any {
        val channel = Channels.create(
            Int.MAX_VALUE,
            6,
            null
        )
        val opened = Deferreds.create()
        val requestBuilder = RequestBuilder(9)
        requestBuilder.url(url)
        requestBuilder.headers(HttpSetup.toHeaders(headers))
        val request = requestBuilder.build()
        // The listener receives both the deferred and the channel, so it is the only link between
        // socket events and this coroutine.
        val listener = SocketListener(
            opened,
            channel
        )
        val session = (delegate as HttpEngine).openSocket(
            request,
            listener
        )
        // Nothing after this line runs until opened completes, so the close callback and the
        // returned connection never exist for a socket that has not opened.
        opened.await()
        // The callback is given the session returned by openSocket, tying the channel's close to
        // that specific socket.
        channel.onClose(CloseCallback(session, 3))
        return SocketConnection(
            channel,
            session
        )
    }

    /**
     * Attaches the completer once to the ListResultFuture delegate and returns a descriptive tag
     * built from this adapter's string form.
     */
    override fun attachCompleter(completer: Completer?): Any {
        val listFuture = delegate as ListResultFuture
        // Passes only while no completer is set, so a second call fails here and the first
        // completer stays in place.
        Checks.checkState("The result can only set once!", listFuture.completer == null)
        listFuture.completer = completer
        return "ListFuture[${this}]"
    }

    /**
     * This and the other plain config lookups hand this adapter to ConfigDefaults as the store,
     * and do so for every kind.
     */
    override fun getOptionPriority(key: ConfigKey?): KeyPriority? = ConfigDefaults.getOptionPriority(this, key)

    override fun retrieveOptionWithPriority(
        key: ConfigKey?,
        priority: KeyPriority?
    ): Any? = ConfigDefaults.retrieveOptionWithPriority(
        this,
        key,
        priority
    )

    override fun retrieveOption(key: ConfigKey?): Any? = ConfigDefaults.retrieveOption(this, key)

    /**
     * The name and the values are encoded with different flags, and getValues must encode a name
     * the same way as here, or its lookup misses the stored key.
     */
    override fun appendAll(
        values: Iterable<String>,
        name: String
    ) {
        val encodedName = UrlCodec.encode(
            name,
            false
        )
        val list = values.map { UrlCodec.encode(it, true) }
        (delegate as EncodedParameters).appendAll(
            list,
            encodedName
        )
    }

    /**
     * Kind 3 asks the wrapped store directly, and the !! throws if that delegate is null; every
     * other kind goes through ConfigDefaults.
     */
    override fun hasFeature(key: ConfigKey?): Boolean {
        return when (kind) {
            3 -> getDelegate()!!.hasFeature(key)
            else -> ConfigDefaults.hasFeature(this, key)
        }
    }

    /**
     * A failed result closes the ClosableResource delegate, so the resource is released on any
     * failure reported here.
     */
    override fun onFailure(throwable: Throwable?) {
        val resource = delegate as ClosableResource
        resource.close()
    }

    override fun onSuccess(value: Any?) {
        val result = value as Void?
    }

    /**
     * The transform runs synchronously and its result is wrapped in an already-completed result;
     * an exception from apply propagates to the caller instead of becoming a failed result.
     */
    override fun apply(input: Any?): PendingResult? {
        val transform = delegate as Transform
        return FutureUtils.immediate(transform.apply(input))
    }

    /**
     * The raw parameters are decoded first, so the entries returned hold decoded values, not the
     * stored encoded ones.
     */
    override fun getEntries(): Set<*>? {
        val parameters = delegate as EncodedParameters
        return (ValueDecoding.decode(parameters) as DecodedValues).entries()
    }

    /**
     * Resumes the suspended delegate from a finished task. The exception is checked before
     * cancellation, so a task that failed resumes with that failure even if it also reports being
     * canceled. A canceled task without an exception cancels the call, and any other task resumes
     * it with its result.
     */
    override fun onComplete(task: TaskResult) {
        val exception = task.getException()
        val call = delegate as SuspendedCall
        if (exception == null) {
            if (task.isCanceled()) {
                call.cancel(null)
            } else {
                call.resumeWith(Result.success(task.getResult()))
            }
        } else {
            call.resumeWith(Result.failure(exception))
        }
    }

    override fun getText(): String? {
        val data = delegate as DetectionData
        return data.text
    }

    /**
     * Resolves the lazy provider on each call, casts the factory to both transport interfaces, and
     * gets a named transport that uses JSON encoding and a serializer built on this adapter. It
     * then schedules the session event at default priority.
     */
    fun logSessionEvent(sessionEvent: SessionEvent) {
        val provider = delegate as LazyProvider
        val factory = provider.get()
        val transportFactory = factory as EventTransportFactory
        val encoding = PayloadEncoding("json")
        val serializer = EventSerializer(this, 1)
        val runtimeFactory = transportFactory as TransportRuntimeFactory
        val transport = runtimeFactory.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, serializer)
        val event = TransportEvent(sessionEvent, EventPriority.DEFAULT, null)
        val callback = com.dordavel.com.google.android.exoplayer2.drm.a_2(25)
        transport.schedule(event, callback)
    }

    /**
     * Only kind 3 exposes its delegate as the wrapped store, possibly null; every other kind
     * reports the shared empty bundle.
     */
    override fun getDelegate(): ConfigStore? {
        return when (kind) {
            3 -> delegate as ConfigStore?
            else -> ConfigBundle.EMPTY
        }
    }

    override fun getStatus(): Int {
        val data = delegate as DetectionData
        return data.status
    }

    /**
     * Pushes new window insets into the CoordinatorLayout delegate and its child behaviors, and
     * returns what those behaviors leave unconsumed.
     */
    override fun onApplyInsets(
        view: View?,
        insets: WindowInsetsState
    ): WindowInsetsState {
        val layout = delegate as CoordinatorLayout
        var applied = insets
        // Insets equal to those already stored change nothing and are returned as given, with no
        // relayout.
        if (layout.w != insets) {
            layout.w = insets
            val topInset = insets.getTopInset()
            val drawStatusBar = topInset > 0
            layout.L = drawStatusBar
            // Drawing is turned off only with a zero top inset and no background; a top inset of
            // 24 keeps drawing on even without a background.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            // Insets that are already consumed skip the child pass, but the layout is still
            // requested below.
            if (impl.isConsumed().not()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val childAt = layout.getChildAt(index)
                    // Each child that fits system windows and has a behavior gets the insets the
                    // behaviors before it left; the scan stops once they are consumed.
                    val behavior = (childAt.layoutParams as ChildLayoutParams).behavior
                    if (childAt.fitsSystemWindows && behavior != null) {
                        applied = behavior.onApplyWindowInsets(layout, childAt, applied)
                        if (applied.impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // Runs after any change of stored insets, whether or not a child behavior took part.
            layout.requestLayout()
        }
        // Without a matching child this is the original insets object.
        return applied
    }

    /**
     * The event type follows the build variant, and the detector options delegate, possibly null,
     * is wrapped in a holder inside the options entry.
     */
    override fun buildStyleConfig(): LogEvent {
        val builder = LogEventBuilder()
        if (BuildVariant.isThick()) {
            builder.type = LibraryType.TYPE_THICK
        } else {
            builder.type = LibraryType.TYPE_THIN
        }
        val holder = ValueHolder(9, false)
        holder.value = delegate as DetectorOptions?
        builder.options = DetectorOptionsEntry(holder)
        return LogEvent(builder, 0)
    }

    // Drops any read holds, takes the write lock, and restores the read holds afterwards.
    fun runWithWriteLock(block: () -> Any?): Any? {
        // Read holds are released first because a ReentrantReadWriteLock cannot turn a read hold
        // into a write hold, and asking for the write lock while holding read locks would block
        // forever.
        val rwLock = delegate as java.util.concurrent.locks.ReentrantReadWriteLock
        val readLock = rwLock.readLock()
        val writeHoldCount = rwLock.writeHoldCount
        // A thread that already holds the write lock can reenter it, so its read holds are kept.
        // For example, 2 read holds and 0 write holds give 2 unlocks here and 2 relocks
        // afterwards.
        var readCount = if (writeHoldCount == 0) rwLock.readHoldCount else 0
        // The separate counter survives the release loop, so the same number of read holds is
        // restored in finally.
        var readCountCopy = readCount
        while (readCount > 0) {
            readLock.unlock()
            readCount--
        }
        val writeLock = rwLock.writeLock()
        writeLock.lock()
        try {
            return block()
        } finally {
            // Read holds are taken back while the write lock is still held, which the lock permits
            // as a downgrade, so no other writer can get in between.
            while (readCountCopy > 0) {
                readLock.lock()
                readCountCopy--
            }
            writeLock.unlock()
        }
    }

    /**
     * Spans the corner points with their minimum and maximum x and y. For example, points (2,5)
     * and (8,1) give Rect(2,1,8,5). A null array returns null, and an empty array keeps the
     * starting extremes, giving Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE).
     */
    override fun getBoundingBox(): Rect? {
        val data = delegate as DetectionData
        val points = data.cornerPoints
        if (points != null) {
            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE
            for (index in points.indices) {
                val point = points[index]
                minX = Math.min(
                    minX,
                    point.x
                )
                maxX = Math.max(
                    maxX,
                    point.x
                )
                minY = Math.min(
                    minY,
                    point.y
                )
                maxY = Math.max(
                    maxY,
                    point.y
                )
            }
            return Rect(
                minX,
                minY,
                maxX,
                maxY
            )
        }
        return null
    }

    /**
     * The name is encoded exactly as appendAll encodes it so that it matches the stored key, and
     * each stored value is decoded on the way out; an absent name returns null.
     */
    override fun getValues(name: String): List<String?>? {
        val encodedName = UrlCodec.encode(
            name,
            false
        )
        val parameters = delegate as EncodedParameters
        val list = parameters.getValues(encodedName)
        return list?.map { UrlCodec.decode(it, 0, 0, true, 11) }
    }

    override fun getOptions(key: ConfigKey?): Set<*>? = ConfigDefaults.getOptions(this, key)

    override fun getSize(): Int {
        val data = delegate as DetectionData
        return data.size
    }

    /**
     * Stored keys are decoded and collected into a set, so two encoded keys that decode to the
     * same string appear once.
     */
    override fun names(): Set<String?> = (((delegate as EncodedParameters).valuesMap as Map<*, *>).keys as Iterable<String>)
        .map { UrlCodec.decode(it, 0, 0, false, 15) }
        .toSet()

    /**
     * Sends the delegate to a remote service through the client's proxy. Kind 18 writes the
     * RequestPayload after the interface token, and any other kind writes a callback binder before
     * the ModuleRequest. Parcel reads follow write order, so the order of these writes must match
     * what the receiver reads.
     */
    override fun accept(
        client: Any?,
        source: Any?
    ) {
        when (kind) {
            18 -> {
                val serviceClient = client as LogServiceClient
                val taskSource = source as TaskSource
                val proxy = serviceClient.getService() as LogServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                ParcelHelper.writeParcelable(
                    parcel,
                    delegate as RequestPayload?
                )
                try {
                    proxy.remote.transact(
                        1,
                        parcel,
                        null,
                        1
                    )
                } finally {
                    // The parcel is recycled even if transact throws, and the task is completed
                    // only after transact returns normally.
                    parcel.recycle()
                }
                // Kind 18 completes the task locally with a null result once the transaction has
                // been sent.
                taskSource.setResult(null)
            }

            else -> {
                val moduleClient = client as ModuleClient
                val taskSource = source as TaskSource
                // This branch does not complete the task itself; the task source goes into the
                // stub written into the parcel.
                val callback = ResultCallbackStub(
                    taskSource,
                    0
                )
                val proxy = moduleClient.getService() as ModuleServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.descriptor)
                ParcelHelper.writeBinder(
                    parcel,
                    callback
                )
                ParcelHelper.writeParcelable(
                    parcel,
                    delegate as ModuleRequest?
                )
                proxy.transactOneWay(
                    parcel,
                    1
                )
            }
        }
    }

    /**
     * Returns the same array that getBoundingBox scans, without copying it.
     */
    override fun getCornerPoints(): Array<Point>? {
        val data = delegate as DetectionData
        return data.cornerPoints
    }

    /**
     * Follows the same split as hasFeature: kind 3 forwards to its wrapped store and fails if that
     * store is null, and other kinds go through ConfigDefaults.
     */
    override fun setListener(listener: OptionListener?) {
        when (kind) {
            3 -> getDelegate()!!.setListener(listener)
            else -> ConfigDefaults.setListener(
                this,
                listener
            )
        }
    }

    override fun attachValue(key: ConfigKey?, value: Any?): Any? = ConfigDefaults.attachValue(
        this,
        key,
        value
    )

    /**
     * Always logs the error, but dispatches it to the renderer's listeners only when the
     * dispatcher has a handler; the dispatch then runs on that handler's thread, not the caller's.
     */
    fun onAudioSinkError(error: Exception?) {
        MediaLog.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            error
        )
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            val runnable = DispatchRunnable(
                dispatcher,
                error,
                4
            )
            handler.post(runnable)
        }
    }

    override fun getFeatures(): Set<*>? {
        return when (kind) {
            3 -> ConfigDefaults.getFeatures(this)
            else -> ConfigDefaults.getFeatures(this)
        }
    }

    fun setItemChecked(position: Int, checked: Boolean) {
        // Needs the IntSet delegate that the Int constructor's default branch creates.
        val items = delegate as IntSet
        if (checked) {
            items.add(position)
        }
    }

    /**
     * Wraps a snapshot of the source, not the live source, in a new record with fresh metadata.
     */
    fun buildHeaders(): Record {
        val map = (delegate as RecordSource).snapshot()
        val meta = RecordMeta()
        val record = Record(map)
        record.meta = meta
        return record
    }

    /**
     * Builds a display name for the track language in the user's display locale, joins it with the
     * role label, and falls back to the format's own label, or to "" when neither exists.
     */
    fun buildLanguageLabel(format: TrackFormat): String {
        val language = format.language
        var displayName: String
        // An empty language or "und" gets no display name.
        if (TextUtils.isEmpty(language).not() && "und" != language) {
            val sdkInt = PlatformUtil.sdkInt
            // From API 21 the code is parsed as a language tag, and earlier releases build the
            // locale directly from the string.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Offsetting by one code point keeps a surrogate pair whole, so only the first
                    // character is upper-cased, for example "français" becomes "Français".
                    val offsetByCodePoints = displayName.offsetByCodePoints(
                        0,
                        1
                    )
                    displayName = displayName.substring(
                        0,
                        offsetByCodePoints
                    ).uppercase(displayLocale) + displayName.substring(offsetByCodePoints)
                } catch (ex: IndexOutOfBoundsException) {
                    // Keep the display name unchanged.
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        var label = joinNonEmpty(displayName, buildRoleLabel(format))
        // Only when both the language name and the role label are empty is the format's label
        // used.
        if (TextUtils.isEmpty(label)) {
            val formatLabel = format.label
            label = if (!TextUtils.isEmpty(formatLabel)) formatLabel else ""
        }
        return label
    }

    /**
     * Skips empty parts, so ("", "A", "B") yields the resource format applied to "A" and "B", and
     * a single non-empty part comes back unchanged.
     */
    fun joinNonEmpty(vararg parts: String): String {
        var joined = ""
        for (part in parts) {
            if (part.length > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part
                } else {
                    val args = arrayOf(
                        joined,
                        part
                    )
                    // Every later part is merged through the same two-argument format string, so
                    // three parts nest as format(format(A, B), C).
                    val string = (delegate as Resources).getString(2131886471, *args)
                    joined = string
                }
            }
        }
        return joined
    }

    /**
     * Each role flag that is set adds its own resource string, in a fixed order, through
     * joinNonEmpty; the last test matches when bit 64 or bit 1024 is set.
     */
    fun buildRoleLabel(format: TrackFormat): String {
        val roleBit = format.roleFlags and 2
        val resources = delegate as Resources
        var string = if (roleBit != 0) resources.getString(2131886475) else ""
        val roleFlags = format.roleFlags
        if ((roleFlags and 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2131886478))
        }
        if ((roleFlags and 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2131886477))
        }
        return if ((roleFlags and 1088) != 0) joinNonEmpty(string, resources.getString(2131886476)) else string
    }

    /**
     * Describes a track from its type: a video-like track joins role, size and bitrate, an
     * audio-like track joins language, channel label and bitrate, and any other track uses the
     * language label alone.
     */
    fun buildDescription(format: TrackFormat): String {
        var trackType = MimeTypeUtil.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (trackType == -1) {
            val codecs = format.codecs
            // Infer the track type from the codecs first, then from the format's dimensions.
            if (codecs != null && PlatformUtil.splitCodecs(codecs)
                    .any { MimeTypeUtil.getMediaMimeType(it)?.let { MimeTypeUtil.isVideo(it) } == true }
            ) {
                trackType = 2
            } else if (codecs != null && PlatformUtil.splitCodecs(codecs)
                    .any { MimeTypeUtil.getMediaMimeType(it)?.let { MimeTypeUtil.isAudio(it) } == true }
            ) {
                trackType = 1
            } else if (width != -1 || height != -1) {
                trackType = 2
            } else if (channelCount != -1 || format.sampleRate != -1) {
                trackType = 1
            }
        }
        val resources = delegate as Resources
        val bitrate = format.bitrate
        val description = if (trackType == 2) joinNonEmpty(
            buildRoleLabel(format),
            if (width != -1 && height != -1) resources.getString(2131886474, width, height) else "",
            if (bitrate != -1) resources.getString(2131886472, bitrate / 1000000f) else ""
        ) else if (trackType == 1) joinNonEmpty(
            buildLanguageLabel(format),
            if (channelCount != -1 && channelCount >= 1) {
                // Counts 1, 2 and 8 have their own strings, 6 and 7 share one, and any other count
                // of at least 1, such as 3, uses the general string.
                when (channelCount) {
                    1 -> resources.getString(2131886473)
                    2 -> resources.getString(2131886482)
                    6, 7 -> resources.getString(2131886484)
                    8 -> resources.getString(2131886485)
                    else -> resources.getString(2131886483)
                }
            } else "",
            if (bitrate != -1) resources.getString(2131886472, bitrate / 1000000f) else ""
        ) else buildLanguageLabel(format)
        // An empty description falls back to a string that names the language, or to a generic
        // string when the language is null or blank.
        if (description.isNotEmpty()) {
            return description
        }
        val language = format.language
        // The trim drops every character at or below a space, so a language of only whitespace or
        // control characters counts as blank.
        return if (!(language == null || language.trim { it <= ' ' }.isEmpty())) resources.getString(2131886487, language) else resources.getString(2131886486)
    }

    /**
     * These three accessors read from the Image.Plane delegate, so each fails with a cast
     * exception on any other delegate.
     */
    fun getBuffer(): ByteBuffer {
        val plane = delegate as Image.Plane
        return plane.buffer
    }

    fun getRowStride(): Int {
        val plane = delegate as Image.Plane
        return plane.rowStride
    }

    fun getPixelStride(): Int {
        val plane = delegate as Image.Plane
        return plane.pixelStride
    }
}
