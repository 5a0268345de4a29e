/*
 * Implements a data-source factory, a timed animation spec, a position mapping and a sample-size
 * reader. It also offers Context-based package lookups and a byte grid. Each constructor fixes
 * kind and assigns data. Methods cast data to the type their use expects, so calling a method
 * meant for another kind fails at that cast. The two synchronized lookups use sampleSize and
 * sampleCount as caches, where 0 means not yet known.
 */
package media.atom

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import android.util.SparseArray
import android.view.View

import animation.EasingCurve
import animation.TimedAnimationSpec
import animation.TweenCurve
import animation.ValueVector

import com.google.firebase.messaging.s_2

import datasource.ByteSource
import datasource.SourceFactory
import datasource.TimeoutSource

import format.TrackFormat

import mp4.Atom
import mp4.SampleSizeReader

import platform.SdkLevel

import playback.ByteReader
import playback.MediaLog
import playback.MediaUtil

import sourceconfig.SourceOptions

import textinput.PositionChecks

import textmapping.PositionMapping

import wrappers.PackageWrapper

// One class serves several roles; [kind] tells which one, and with it what
// [data], [sampleSize] and [sampleCount] hold.
@Suppress("UNCHECKED_CAST")
class SampleTable : SourceFactory, TimedAnimationSpec, PositionMapping, SampleSizeReader {

    /**
     * The constructors set 0 for a sparse array, 1 for a Context, 3 for a tween, 5 for a function,
     * 6 for a mapping, 7 for a View, 8 for a grid and 9 for an atom. The other two constructors
     * store the kind passed in.
     */
    @JvmField
    val kind: Int

    @JvmField
    val data: Any?

    @JvmField
    var sampleSize: Int = 0

    @JvmField
    var sampleCount: Int = 0

    constructor(context: Context?) {
        kind = 1
        sampleCount = 0
        data = context
    }

    constructor(view: View?) {
        kind = 7
        data = view
    }

    constructor(mapping: PositionMapping?, sampleSize: Int, sampleCount: Int) {
        kind = 6
        data = mapping
        this.sampleSize = sampleSize
        this.sampleCount = sampleCount
    }

    /**
     * Kind 4 gets an empty table of 256 slots. Any other kind gets SourceOptions, with 8000 for
     * both fields, for createDataSource.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                data = arrayOfNulls<SampleTable>(256)
                sampleSize = 0
                sampleCount = 0
            }

            else -> {
                data = SourceOptions(7, 0.toByte())
                sampleSize = 8000
                sampleCount = 8000
            }
        }
    }

    constructor(sampleSize: Int, sampleCount: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // sampleCount rows of sampleSize bytes each
                data = Array(sampleCount) { ByteArray(sampleSize) }
                this.sampleSize = sampleSize
                this.sampleCount = sampleCount
            }

            else -> {
                data = null
                this.sampleSize = sampleSize
                // The count is cut to its low three bits, with 0 mapped to 8, so it ends up in 1
                // to 8. For example, 13 gives 5 and 16 gives 8.
                val reducedCount = sampleCount and 7
                this.sampleCount = if (reducedCount == 0) 8 else reducedCount
            }
        }
    }

    constructor(sampleSize: Int, sampleCount: Int, function: Function0<*>?) {
        kind = 5
        this.sampleSize = sampleSize
        this.sampleCount = sampleCount
        data = function as kotlin.jvm.internal.q_2?
    }

    constructor(sampleSize: Int, sampleCount: Int, easing: EasingCurve?) {
        kind = 3
        this.sampleSize = sampleSize
        this.sampleCount = sampleCount
        data = s_2(TweenCurve(sampleSize, sampleCount, easing))
    }

    constructor(sampleSize: Int, sampleCount: Int, sparseArray: SparseArray<*>?) {
        kind = 0
        this.sampleSize = sampleSize
        this.sampleCount = sampleCount
        data = sparseArray
    }

    /**
     * Reads from position 12 of the atom: first the common sample size, then the sample count. The
     * reader is left after them, where readNextSampleSize continues.
     */
    constructor(atom: Atom, format: TrackFormat) {
        kind = 9
        data = atom.data
        (data as ByteReader).setPosition(12)
        var size = (data as ByteReader).readInt()
        if ("audio/raw" == format.sampleMimeType) {
            val frameSize = MediaUtil.getPcmFrameSize(format.pcmEncoding, format.channelCount)
            // For example, with a frame size of 4 and a stored size of 6, 6 % 4 is 2, so 4 is used
            // instead.
            if (size == 0 || size % frameSize != 0) {
                MediaLog.warn(
                    "AtomParsers",
                    "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + size
                )
                size = frameSize
            }
        }
        // A size of 0 becomes -1, the marker that readNextSampleSize checks.
        sampleSize = if (size == 0) -1 else size
        sampleCount = (data as ByteReader).readInt()
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun getSampleSize(): Int {
        return sampleSize
    }

    /**
     * Index y picks one of sampleCount rows and x one of sampleSize columns. Indexes out of range
     * throw ArrayIndexOutOfBoundsException.
     */
    fun getByte(x: Int, y: Int): Byte {
        return (data as Array<ByteArray>)[y][x]
    }

    override fun createDataSource(): ByteSource {
        return TimeoutSource(sampleSize, sampleCount, data as SourceOptions)
    }

    fun setByte(x: Int, y: Int, value: Int) {
        (data as Array<ByteArray>)[y][x] = value.toByte()
    }

    /**
     * The forward check runs only for offsets from 0 to sampleCount inclusive. Other offsets
     * return the wrapped position unchecked.
     */
    override fun getPosition(offset: Int): Int {
        val position = (data as PositionMapping).getPosition(offset)
        if (offset >= 0 && offset <= sampleCount) {
            PositionChecks.validateForward(position, sampleSize, offset)
        }
        return position
    }

    fun setBoolean(x: Int, y: Int, value: Boolean) {
        (data as Array<ByteArray>)[y][x] = (if (value) 1 else 0).toByte()
    }

    /**
     * Passes the value from getDurationUs, together with the three vectors, to x on data. scaleTo
     * calls the same method with a time its caller supplies.
     */
    override fun interpolate(initial: ValueVector?, target: ValueVector?, velocity: ValueVector?): ValueVector? {
        val duration = getDurationUs(initial, target, velocity)
        return (data as s_2).x(duration, initial, target, velocity)
    }

    override fun getSampleCount(): Int = sampleCount

    /**
     * Ignores the vectors. The sum is taken in Int and then multiplied, so 300 and 50 give
     * 350000000.
     */
    override fun getDurationUs(initial: ValueVector?, target: ValueVector?, velocity: ValueVector?): Long {
        val count = getCount()
        return (getBaseSampleSize() + count) * 1000000L
    }

    /**
     * A missing package, or a version code of 0, leaves the cache at 0, so the next call looks the
     * package up again.
     */
    @Synchronized
    fun getGmsVersionCode(): Int {
        if (sampleSize == 0) {
            var info: PackageInfo?
            try {
                info = PackageWrapper.of(data as Context).getPackageInfo(0, "com.google.android.gms")
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package " + e.toString())
                info = null
            }
            if (info != null) {
                sampleSize = info.versionCode
            }
        }
        return sampleSize
    }

    /**
     * A denied permission returns 0 without caching, so the check repeats on the next call. On
     * older SDK levels, a service that answers the register intent gives 1. Otherwise, a receiver
     * for the token intent gives 2. With no receiver, recent levels get 2 and older levels get 1.
     */
    @Synchronized
    fun getIidImplementation(): Int {
        val cached = sampleCount
        if (cached != 0) {
            return cached
        }
        val context = data as Context
        val packageManager = context.packageManager
        if (PackageWrapper.of(context).context.packageManager
                .checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1
        ) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        val recent = SdkLevel.isRecent()
        var implementation = 1
        if (!recent) {
            val intent = Intent("com.google.android.c2dm.intent.REGISTER")
            intent.setPackage("com.google.android.gms")
            val list: List<ResolveInfo>? = packageManager.queryIntentServices(intent, 0)
            if (list != null && !list.isEmpty()) {
                sampleCount = implementation
                return implementation
            }
        }
        val intent = Intent("com.google.iid.TOKEN_REQUEST")
        intent.setPackage("com.google.android.gms")
        val list: List<ResolveInfo>? = packageManager.queryBroadcastReceivers(intent, 0)
        if (list == null || list.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            if (SdkLevel.isRecent()) {
                implementation = 2
            }
            sampleCount = implementation
            return implementation
        }
        implementation = 2
        sampleCount = implementation
        return implementation
    }

    override fun getCount(): Int {
        return sampleCount
    }

    override fun scaleFrom(l: Long, q0: ValueVector?, q1: ValueVector?, q2: ValueVector?): ValueVector? {
        return (data as s_2).l(l, q0, q1, q2)
    }

    /**
     * Mirrors getPosition with the roles swapped: sampleSize bounds the index, and sampleCount
     * goes to the check.
     */
    override fun peekPosition(index: Int): Int {
        val position = (data as PositionMapping).peekPosition(index)
        if (index >= 0 && index <= sampleSize) {
            PositionChecks.validateBackward(position, sampleCount, index)
        }
        return position
    }

    /**
     * For a fixed size nothing is read. For -1, each call consumes the next int from the atom
     * data.
     */
    override fun readNextSampleSize(): Int {
        val size = sampleSize
        // -1 marks sample sizes that are read one by one
        return if (size == -1) (data as ByteReader).readInt() else size
    }

    override fun toString(): String {
        return when (kind) {
            8 -> {
                val sampleSize = sampleSize
                val sampleCount = sampleCount
                // Each cell prints as two characters: " 1", " 0", or two spaces for any other
                // byte. A newline follows each row, so the rows [1,0] and [2,1] print as " 1 0"
                // and "   1".
                val buffer = StringBuilder(sampleSize * 2 * sampleCount + 2)
                for (rowIndex in 0 until sampleCount) {
                    val row = (data as Array<ByteArray>)[rowIndex]
                    for (column in 0 until sampleSize) {
                        val cell = row[column].toInt()
                        buffer.append(
                            when (cell) {
                                0 -> " 0"
                                1 -> " 1"
                                else -> "  "
                            }
                        )
                    }
                    buffer.append('\n')
                }

                buffer.toString()
            }

            else -> super.toString()
        }
    }

    override fun getBaseSampleSize(): Int {
        return sampleSize
    }

    override fun scaleTo(l: Long, q0: ValueVector?, q1: ValueVector?, q2: ValueVector?): ValueVector? {
        return (data as s_2).x(l, q0, q1, q2)
    }
}
