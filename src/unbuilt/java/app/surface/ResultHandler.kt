/*
 * A single class stands in for many callback and interface contracts. It holds an untyped target
 * and an int type tag, and each method casts target to the kind it expects. Most methods only cast
 * and delegate. onSuccess and onFailure branch on the tag, and some constructors pick a default
 * target from it. A caller must pair each method with a constructor that stored a matching target,
 * or the cast fails at call time.
 */
package app.surface

import C.U_2
import C.b0_2
import C.m0_2

import D2.H_2
import D2.s_2

import E.E_2
import E.K_2
import E.L_2
import E.N_2

import F.e_2

import G2.D_2
import G2.u_2

import G9.n_2

import J1.j_2

import K7.m_2
import K7.q_2

import M6.f_2
import M6.g_2

import Q.l_2

import V2.Z_2
import V2.a0_2
import V2.f0_2

import Y6.H0_2
import Y6.W_2
import Y6.Y4_2
import Y6.c7_2

import Zb.F_2

import android.graphics.Point
import android.graphics.Rect
import android.media.AudioAttributes
import android.os.Handler
import android.os.Parcel
import android.view.Surface

import com.google.android.gms.internal.measurement.J1_2

import i7.h_2

import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import v4.w_2

import z3.i_2

/**
 * No method checks target beyond its cast, so one instance serves only the contracts whose casts
 * fit what it holds.
 */
class ResultHandler : H.c_2, L_2, i7.c_2, j_2, i_2, Zb.j_2, H6.i_2, N8.a_2, Z_2, b0_2, R2.c_2 {
    companion object {
        @Volatile
        @JvmField
        var sInstance: ResultHandler? = null
    }

    /**
     * Chooses the branch taken in onSuccess and onFailure, and the default target in the int
     * constructor.
     */
    @JvmField
    val type: Int

    /**
     * Mutable and untyped; each method casts it to the type it needs.
     */
    @JvmField
    var target: Any? = null

    constructor(options: g_2, request: M6.a_2) {
        type = 18
        target = request
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Tag 12 stores the byte buffer that f parses, 15 stores what addDefinition uses, and 25
     * leaves target null. Every other tag except 27 gets the HashSet read by getEntries.
     */
    constructor(typeId: Int) {
        type = typeId
        when (typeId) {
            12 -> target = u_2()
            15 -> target = Oa.a_2()
            25 -> {}
            27 -> target = M7.i_2(8)
            else -> target = HashSet<Any?>()
        }
    }

    constructor(audioAttributes: D2.g_2) {
        type = 5
        // Builds audio attributes with content type 0, flags 0 and usage 1, plus one extra setting
        // each on SDK levels 29 and 32 and up.
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = D_2.a
        if (sdkInt >= 29) {
            D2.d_2.a(configured, 1)
        }
        if (sdkInt >= 32) {
            D2.f_2.a(configured, 0)
        }
        target = configured.build()
    }

    private fun onPrepareError(e: Throwable?) {}

    fun postRefresh() {
        // Holding owner.h keeps the check of b and the send together against other code that locks
        // the same object.
        synchronized((target as n_2).h) {
            val owner = target as n_2
            if (owner.b) {
                (owner.a as Handler).obtainMessage(2131362969).sendToTarget()
            }
        }
    }

    fun addDefinition(definition: G8.a_2) {
        B4.a_2.M((target as Oa.a_2).a(definition))
    }

    fun onEvent(event: O2.d_2?) {}

    fun isSupported(mimeType: String?): Boolean = false

    /**
     * A null or non-image MIME type gives d(0,0,0,0). For example, "image/heic" gives d(1,0,0,0)
     * below SDK 26 and d(4,0,0,0) from 26 up. AVIF needs SDK 34 for the higher value.
     */
    fun getImageCodecSupport(format: s_2): Int {
        val mimeType = format.m
        if (mimeType == null || !H_2.i(mimeType)) {
            return J5.a_2.d(0, 0, 0, 0)
        }

        val sdkInt = D_2.a
        val mime = format.m

        return when (mime) {
            "image/avif" -> {
                if (sdkInt >= 34) J5.a_2.d(4, 0, 0, 0) else J5.a_2.d(1, 0, 0, 0)
            }
            "image/heic",
            "image/heif" -> {
                if (sdkInt >= 26) J5.a_2.d(4, 0, 0, 0) else J5.a_2.d(1, 0, 0, 0)
            }
            "image/jpeg",
            "image/webp",
            "image/bmp",
            "image/png" -> J5.a_2.d(4, 0, 0, 0)
            else -> J5.a_2.d(1, 0, 0, 0)
        }
    }

    override fun K(completer: J1.i_2): Any {
        val future = target as H.d_2
        // Requires that no completer is stored yet, so a second call fails this "can only set
        // once" check instead of replacing the first.
        e_2.q("The result can only set once!", future.b == null)
        future.b = completer
        return "FutureChain[$future]"
    }

    override fun M(): Array<Point>? = (target as c7_2).e

    override fun P(task: h_2) {
        (target as CountDownLatch).countDown()
    }

    override fun a(): U_2? {
        if ((target as C.d_2).a() != null) {
            e_2.q("Pending request should not be null", false)
            throw NullPointerException()
        }
        return null
    }

    /**
     * The receiver reads the parcel in write order: interface token, callback wrapper around the
     * completion source, request, then a null binder. It is then sent with code 2.
     */
    override fun accept(
        from: Any?,
        to: Any?
    ) {
        val client: I6.e_2 = from as M6.h_2
        val completionSource = to as i7.i_2

        val wrapper = f_2(completionSource, 1)
        val service: U6.a_2 = client.t() as M6.e_2
        val request = target as M6.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.e)
        U6.c_2.d(parcel, wrapper)
        U6.c_2.c(parcel, request)
        parcel.writeStrongBinder(null)
        service.f(parcel, 2)
    }

    override fun b(call: dc.h_2, e: IOException) {
        val future = target as q_2
        val failure = K7.b_2(e)
        // Null is passed as the expected current value, so the failure is stored and listeners run
        // through m_2.d only while the future is still incomplete.
        if (m_2.f.b(future, null, failure)) {
            m_2.d(future)
        }
    }

    override fun c(): Int = (target as C.d_2).c()

    override fun close() {
        (target as C.d_2).close()
    }

    override fun d(data: ByteArray, offset: Int, length: Int): z3.c_2 = w_2.c(this, data, length)

    override fun e() {
        (target as C.d_2).e()
    }

    override fun f(
        input: ByteArray,
        inputOffset: Int,
        inputLength: Int,
        outputOptions: z3.h_2,
        output: G2.d_2
    ) {
        // The buffer is limited to offset plus length and positioned at offset, so parsing covers
        // only the given slice.
        val sampleData = target as u_2
        sampleData.D(input, inputOffset + inputLength)
        sampleData.F(inputOffset)

        // Gather all the cues.
        val cues = ArrayList<F2.b_2>()
        while (sampleData.a() > 0) {
            G2.a_2.d(
                sampleData.a() >= 8,
                "Incomplete Mp4Webvtt Top Level box header found."
            )
            // Each box starts with a 4-byte size that counts its own 8-byte header, followed by a
            // 4-byte type.
            val boxSize = sampleData.g()
            if (sampleData.g() == 1987343459) {
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var cueBuilder: F2.a_2? = null
                // Example: a cue box of size 40 leaves 32 bytes. A child of size 20 uses 8 header
                // bytes and a 12-byte payload, which leaves 12.
                while (remaining > 0) {
                    G2.a_2.d(remaining >= 8, "Incomplete vtt cue box header found.")
                    val childSize = sampleData.g()
                    val childType = sampleData.g()
                    remaining -= 8
                    val payloadLength = childSize - 8
                    // The payload is decoded at the current position without moving it, so G then
                    // skips the same bytes.
                    val payload = String(sampleData.a, sampleData.b, payloadLength, F7.e_2.c)
                    sampleData.G(payloadLength)
                    remaining -= payloadLength
                    // A settings child sets up the builder; continue skips the text check for this
                    // child.
                    if (childType == 1937011815) {
                        val cueInfo = H3.g_2()
                        H3.h_2.e(payload, cueInfo)
                        cueBuilder = cueInfo.a()
                        continue
                    }
                    if (childType == 1885436268) {
                        // If several payload children appear, the last one's text wins.
                        text = H3.h_2.f(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue with no payload child still gets empty text.
                if (text == null) {
                    text = ""
                }
                val cue: F2.b_2
                // Uses the builder from the settings child when one was present, otherwise a
                // builder with default settings.
                if (cueBuilder != null) {
                    cueBuilder.a = text
                    cue = cueBuilder.a()
                } else {
                    val cueInfo = H3.g_2()
                    cueInfo.c = text
                    cue = cueInfo.a().a()
                }
                cues.add(cue)
                continue
            }
            // Peers of the cue box are ignored.
            sampleData.G(boxSize - 8)
        }
        output.accept(z3.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun getHeight(): Int = (target as C.d_2).getHeight()
    override fun getWidth(): Int = (target as C.d_2).getWidth()
    override fun h(): Int = (target as c7_2).a

    override fun i(
        call: dc.h_2,
        response: F_2
    ) {
        val future = target as q_2
        if (m_2.f.b(future, null, response)) {
            m_2.d(future)
        }
    }

    override fun j(): Surface = (target as C.d_2).j()

    override fun k(request: m0_2) {
        // When H0_2.b() is false, the request is posted again to the view's context executor. It
        // is handled there later, and only that later call goes past this check.
        if (!H0_2.b()) {
            S1.g_2.d((target as Q.k).context).execute(C.c_2(21, this, request))
            return
        }
        W_2.d("PreviewView", "Surface requested by Preview.")
        val camera = request.c
        (target as Q.k).i = camera.n()
        request.b(S1.g_2.d((target as Q.k).context), E.D_2(this, camera, request, 4))
        val previewView = target as Q.k
        val implementation = previewView.b
        val implementationMode = previewView.a
        // The implementation is kept only when it is already Q.s_2 and Q.k.b is false. Otherwise
        // Q.k.b picks Q.u_2, with i cleared and a fresh AtomicReference, or Q.s_2.
        if (implementation !is Q.s_2 || Q.k.b(request, implementationMode)) {
            val view = target as Q.k
            val newImplementation: l_2
            if (Q.k.b(request, view.a)) {
                val owner = target as Q.k
                val textureImplementation = Q.u_2(owner, owner.c)
                newImplementation = textureImplementation
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                val owner = target as Q.k
                newImplementation = Q.s_2(owner, owner.c)
            }
            view.b = newImplementation
        }
        val view = target as Q.k
        val streamObserver = Q.d_2(camera.n(), view.e, view.b)
        (target as Q.k).f.set(streamObserver)
        val observable: J1_2 = camera.d()
        val executor = S1.g_2.d((target as Q.k).context)
        @Suppress("UNCHECKED_CAST")
        val observers = observable.c as HashMap<Any?, Any?>
        synchronized(observers) {
            // Under the map lock, any earlier wrapper for the same observer is turned off before
            // the new one replaces it. The swap is then passed to the Y4_2 executor.
            val previous = observers[streamObserver] as N_2?
            if (previous != null) {
                previous.a.set(false)
            }
            val wrapper = N_2(executor, streamObserver)
            observers[streamObserver] = wrapper
            Y4_2.e().execute(E_2(observable, previous, wrapper, 1))
        }
        (target as Q.k).b.e(request, E.D_2(this, streamObserver, camera, 5))
    }

    override fun l(source: a0_2) {
        val period = target as P2.l_2
        period.S.l(period)
    }

    override fun m(listener: K_2, executor: Executor) {
        val wrapped = B.f_2(4, this, listener)
        (target as C.d_2).m(wrapped, executor)
    }

    /**
     * Returns the bounding box of the points. For example, (1,5) and (4,2) give Rect(1,2,4,5);
     * null points give null.
     */
    override fun n(): Rect? {
        val points = (target as c7_2).e
        if (points != null) {
            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE

            for (point in points) {
                minX = Math.min(minX, point.x)
                maxX = Math.max(maxX, point.x)
                minY = Math.min(minY, point.y)
                maxY = Math.max(maxY, point.y)
            }
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    override fun o(): String = (target as c7_2).b

    override fun onFailure(t: Throwable) {
        // Tag 2 closes the target, 3 ignores the failure, 11 fails the completer, and every other
        // tag only logs.
        when (type) {
            2 -> (target as U_2).close()
            3 -> {}
            11 -> (target as J1.i_2).b(t)
            else -> W_2.k("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            2 -> {}
            3 -> (target as M.h_2).run()
            11 -> {
                val completer = target as J1.i_2
                try {
                    // If the completer throws while taking the result, that error is reported to
                    // it as a failure.
                    completer.a(result)
                } catch (e: Throwable) {
                    completer.b(e)
                }
            }
            else -> {
                val output = result as M.m_2
                val node = (target as Ca.c_2).b as M.e_2
                // If the node's flag is already set, the output is closed. Otherwise it is handed
                // to the node with callbacks for both outcomes.
                if (node.e.get()) {
                    output.close()
                } else {
                    node.b(C.c_2(15, node, output), C.L_2(output, 15))
                }
            }
        }
    }

    override fun p(): Int = (target as c7_2).d

    override fun q(): Int = (target as C.d_2).q()

    override fun r(): U_2? {
        if ((target as C.d_2).r() != null) {
            e_2.q("Pending request should not be null", false)
            throw NullPointerException()
        }
        return null
    }

    override fun reset() {}

    fun release(event: O2.d_2?) {}

    fun getCryptoConfig(): K2.b_2? = null

    fun getError(): O2.b_2 = target as O2.b_2

    fun getEntries(): Set<Any?> {
        @Suppress("UNCHECKED_CAST")
        val entries = target as HashSet<Any?>
        synchronized(entries) {
            // The unmodifiable view is made under the lock, but it is backed by the set, so later
            // changes to the set show through it.
            return Collections.unmodifiableSet(entries)
        }
    }

    fun getSchemeUuid(): UUID = D2.i_2.a

    fun getState(): Int = 1

    fun onPrepared() {
        val period = target as P2.l_2
        // X counts children still preparing, so only the call that brings it to zero or below goes
        // on. With three children, the first two calls return here.
        if (--period.X > 0) {
            return
        }
        var total = 0
        for (child in period.Z) {
            child.j()
            total += child.H0.a
        }
        // Groups are copied in child order. For example, children with 2 and 1 groups give [c0g0,
        // c0g1, c1g0].
        val groups = arrayOfNulls<D2.W_2>(total)
        var outIndex = 0
        for (child in period.Z) {
            child.j()
            val count = child.H0.a
            var groupIndex = 0
            while (groupIndex < count) {
                child.j()
                groups[outIndex] = child.H0.a(groupIndex)
                groupIndex++
                outIndex++
            }
        }
        // The combined groups are stored in Y before S is notified, so the callback sees the new
        // value.
        period.Y = f0_2(*groups)
        period.S.g(period)
    }
}
