package app.ui.compose

import Ba.L_2
import P4.I0_2
import P4.Q6_2
import P4.T3_2
import P4.s7
import Q0.M_2
import T4.N_2
import T4.O0_2
import T4.O_2
import T4.T0_2
import T4.X_2
import T4.i0_2
import Y6.J7_2
import Y6.N7_2
import Y6.V_2
import Y6.n5_2
import Y6.w5_2
import Z6.G3_2
import Z6.M2_2
import Z6.O3_2
import Z6.r4_2
import Z6.s4_2
import a6.C8_2
import a6.K8_2
import a6.S8_2
import a6.Y8
import a6.d8_2
import a6.x8_2
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import c0.j0_2
import c0.o0_2
import c0.q0
import c0.r0
import `j$`.time.Clock
import j1.m0_2
import java.util.Locale
import t0.G1
import t0.R2_2
import t0.S1_2
import t0.S4_2
import t0.a5_2
import t0.b3_2
import t0.h1_2
import t0.h5_2
import t0.i1_2
import t0.i5_2
import t0.y0_2
import app.product.W_2
import x0.U_2

/** Composable lambda bodies of several screens, selected by [kind]. */
class ScreenLambda2(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
) : nb.c_2 {

    constructor(buttonState: P4.N7_2, loadingState: N5.k) : this(2, buttonState, loadingState) {
        B5.e_2.a
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = r0.a
        val empty = x0.l_2.a
        val baseModifier = J0.n_2.a
        when (kind) {
            0 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val language = data as String
                    val isJapanese = language == "ja"
                    val state = extra as P4.T0_2
                    val label = if (isJapanese) state.h.d else if (language == "en") state.h.e else state.h.d
                    val colors = n5_2.b()
                    val style = r1.J_2.a(n5_2.c(composer).k, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                        16777211)
                    a5_2.b(label, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530)
                }
            }
            1 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val style = (composer.l(i5_2.a) as h5_2).j
                    val modifier = a_2.l(c_2.c(baseModifier, 1.0f), 16f, 0.0f, 2)
                    a5_2.b(s4_2.a(r4_2.a((data as x8_2).f.a), (extra as I0_2).c.b), modifier, 0L, 0L, null, null,
                        null, 0L, null, C1.i_2(5), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
                }
            }
            2 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val buttonValue = (data as P4.N7_2).b
                    val loading = (extra as N5.k).c
                    B5.e_2.m.j(buttonValue, loading, composer, 0)
                }
            }
            3 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val link = (extra as d8_2).b
                    val modifier = c_2.c(baseModifier, 1.0f)
                    M2_2.c(data as K5.b_2, link.f, modifier, composer, 384)
                    c0.e_2.b(c_2.d(baseModifier, 24f), composer)
                }
            }
            4 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val centerVertically = J0.b_2.s
                    val rowModifier = c_2.d(c_2.c(baseModifier, 1.0f), 72f)
                    composer.Y(1438896672)
                    var onClick = composer.O()
                    if (onClick == empty) {
                        onClick = q_2(data as U_2, 9)
                        composer.i0(onClick)
                    }
                    composer.r(false)
                    val clickableModifier = androidx.compose.foundation.a_2.c(rowModifier, false, null,
                        onClick as Function0<*>, 7)
                    val arrangementStart = c0.l_2.a
                    val rowPolicy = o0_2.b(arrangementStart, centerVertically, composer, 48)
                    val currentCompositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifier = J0.a_2.d(clickableModifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.X(rowPolicy, setMeasurePolicy, composer)
                    val setCompositionLocals = i1.j_2.e
                    x0.d_2.X(currentCompositionLocalMap, setCompositionLocals, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                        Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.X(modifier, setModifier, composer)
                    val padding = 16f
                    val labelModifier = a_2.n(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14)
                    val typography = i5_2.a
                    val labelStyle = r1.J_2.a((composer.l(typography) as h5_2).k, 0L, 0L, w1.j_2.h, null, 0L, null,
                        0, 0L, null, null, 16777211)
                    a5_2.b(H5.e_2.ProductRaffleEntryPageVariants.toString(), labelModifier, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532)
                    c0.e_2.b(rowScope.a(baseModifier, 1.0f, true), composer)
                    val trailingModifier = a_2.n(baseModifier, 0.0f, 0.0f, padding, 0.0f, 11)
                    val innerPolicy = o0_2.b(arrangementStart, J0.b_2.o, composer, 0)
                    val innerCompositeKeyHash = composer.P
                    val innerCompositionLocalMap = composer.n()
                    val innerModifier = J0.a_2.d(trailingModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(innerPolicy, setMeasurePolicy, composer)
                    x0.d_2.X(innerCompositionLocalMap, setCompositionLocals, composer)
                    if (composer.O || !(composer.O() == innerCompositeKeyHash)) {
                        Q4.E_2.G(innerCompositeKeyHash, composer, innerCompositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(innerModifier, setModifier, composer)
                    val variant = extra as c6.x_2?
                    val title = variant?.title ?: H5.e_2.ProductRaffleEntryPageSelect.toString()
                    a5_2.b(title, VerticalAlignElement(0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.l(typography) as h5_2).k, composer, 0, 0, 65532)
                    composer.Y(1385423549)
                    if (variant == null) {
                        c0.e_2.b(c_2.p(baseModifier, 4f), composer)
                        val iconModifier = VerticalAlignElement(0)
                        G1.a(J7_2.c(), null, iconModifier, 0L, composer, 48, 8)
                    }
                    j6.q_2.s(composer, false, true, true)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                }
            }
            5 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val centerVertically = J0.b_2.s
                    val rowModifier = a_2.l(c_2.d(c_2.c(baseModifier, 1.0f), 72f), 16f, 0.0f, 2)
                    val rowPolicy = o0_2.b(c0.l_2.a, centerVertically, composer, 48)
                    val currentCompositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifier = J0.a_2.d(rowModifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(rowPolicy, i1.j_2.f, composer)
                    x0.d_2.X(currentCompositionLocalMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                        Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(modifier, i1.j_2.d, composer)
                    val typography = i5_2.a
                    val labelStyle = r1.J_2.a((composer.l(typography) as h5_2).k, 0L, 0L, w1.j_2.h, null, 0L, null,
                        0, 0L, null, null, 16777211)
                    a5_2.b(H5.e_2.ProductRaffleEntryPageTotalPrice.toString(), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
                    c0.e_2.b(rowScope.a(baseModifier, 1.0f, true), composer)
                    val variant = data as c6.x_2?
                    if (variant != null) {
                        composer.Y(-859420032)
                        val priceStyle = (composer.l(typography) as h5_2).k
                        a5_2.b(s4_2.a(r4_2.a(variant.c()), (extra as I0_2).c.b), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65534)
                        composer.r(false)
                    } else {
                        composer.Y(-859091153)
                        a5_2.b("\u30fc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(typography) as h5_2).k, composer, 6, 0, 65534)
                        composer.r(false)
                    }
                    composer.r(true)
                    S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                }
            }
            6 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val uri = Uri.parse(H5.e_2.LinkProductRaffleExplanation.toString())
                    composer.Y(1439209374)
                    val uriChanged = composer.i(uri)
                    val context = data as Context
                    val changed = uriChanged or composer.i(context)
                    var openExplanation = composer.O()
                    if (changed || openExplanation == empty) {
                        openExplanation = B5.o_2(uri, context, 1)
                        composer.i0(openExplanation)
                    }
                    composer.r(false)
                    S1_2.m(openExplanation as Function0<*>, null, false, null, null, null, null, null, null,
                        D5.c_2.b, composer, 805306368, 510)
                    val linkState = extra as N5.r_2
                    val firstSettings = (linkState.b as Q6_2).a.b.b.c
                    composer.Y(1439241729)
                    val firstLink = firstSettings.b
                    if (firstLink != null) {
                        composer.Y(942240032)
                        val linkChanged = composer.i(firstLink) or composer.i(context)
                        var openLink = composer.O()
                        if (linkChanged || openLink == empty) {
                            openLink = D5.o_2(firstLink, context, 0)
                            composer.i0(openLink)
                        }
                        composer.r(false)
                        S1_2.m(openLink as Function0<*>, null, false, null, null, null, null, null, null, D5.c_2.c,
                            composer, 805306368, 510)
                    }
                    composer.r(false)
                    val store = linkState.b
                    val secondSettings = (store as Q6_2).a.b.b.c
                    composer.Y(1439278485)
                    val secondLink = secondSettings.c
                    if (secondLink != null) {
                        composer.Y(942276768)
                        val linkChanged = composer.i(secondLink) or composer.i(context)
                        var openLink = composer.O()
                        if (linkChanged || openLink == empty) {
                            openLink = D5.o_2(secondLink, context, 1)
                            composer.i0(openLink)
                        }
                        composer.r(false)
                        S1_2.m(openLink as Function0<*>, null, false, null, null, null, null, null, null, D5.c_2.d,
                            composer, 805306368, 510)
                    }
                    composer.r(false)
                    val thirdLink = (store as Q6_2).a.b.b.c.d
                    if (thirdLink != null) {
                        composer.Y(942313984)
                        val linkChanged = composer.i(thirdLink) or composer.i(context)
                        var openLink = composer.O()
                        if (linkChanged || openLink == empty) {
                            openLink = D5.o_2(thirdLink, context, 2)
                            composer.i0(openLink)
                        }
                        composer.r(false)
                        S1_2.m(openLink as Function0<*>, null, false, null, null, null, null, null, null, D5.c_2.e,
                            composer, 805306368, 510)
                    }
                }
            }
            7 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val link = (extra as C8_2).c
                    val modifier = c_2.c(baseModifier, 1.0f)
                    M2_2.c(data as K5.b_2, link.f, modifier, composer, 384)
                }
            }
            8 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val link = (extra as K8_2).c
                    val modifier = c_2.c(baseModifier, 1.0f)
                    M2_2.c(data as K5.b_2, link.f, modifier, composer, 384)
                }
            }
            9 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val title = H5.e_2.ShopifyProductRaffleResultPageDeliveryMethodTitle.toString()
                    val storePickup = H5.e_2.ShopifyProductRaffleResultPageDeliveryMethodStorePickup.toString()
                    val result = data as s7
                    val context = extra as Context
                    V_2.a(title, storePickup, F0.f_2.d(-1240775955, B5.k(3, result, context), composer), composer,
                        384, 0)
                }
            }
            10 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val boxModifier = a_2.k(baseModifier, 16f, 24f)
                    val boxPolicy = c0.q_2.e(J0.b_2.a, false)
                    val currentCompositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifier = J0.a_2.d(boxModifier, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(boxPolicy, i1.j_2.f, composer)
                    x0.d_2.X(currentCompositionLocalMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.g
                    if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                        Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.X(modifier, i1.j_2.d, composer)
                    val instant = Clock.systemUTC().instant()
                    val now = Hb.q_2(instant)
                    val result = data as s7
                    val pickup = result.e
                    val pickedUp = result.d
                    val pickupStart = pickup.d
                    // Only enabled once the pickup window has opened and the item is not yet picked up.
                    val enabled = !pickedUp && pickupStart.compareTo(now) < 0
                    val label = if (pickedUp) {
                        H5.e_2.ShopifyProductRaffleResultPickedUp.toString()
                    } else if (pickupStart.compareTo(now) > 0) {
                        H5.e_2.ShopifyProductRaffleResultBeforePickupWindowOpen.toString()
                    } else {
                        H5.e_2.ShopifyProductRaffleResultContinueToPickup.toString()
                    }
                    composer.Y(-1476784879)
                    val onContinue = extra as Function1<*, *>
                    val changed = composer.g(onContinue)
                    var onClick = composer.O()
                    if (changed || onClick == empty) {
                        onClick = g_2(8, onContinue)
                        composer.i0(onClick)
                    }
                    composer.r(false)
                    S1_2.b(onClick as Function0<*>, c_2.d(c_2.c(baseModifier, 1.0f), 44f), enabled, null, null, null,
                        null, null, null, F0.f_2.d(1358030715, x_2(label, 1), composer), composer, 805306416, 504)
                    composer.r(true)
                }
            }
            11 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val link = (extra as S8_2).b
                    val modifier = c_2.c(baseModifier, 1.0f)
                    M2_2.c(data as K5.b_2, link.f, modifier, composer, 384)
                }
            }
            12 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val link = (extra as Y8).c
                    val modifier = c_2.c(baseModifier, 1.0f)
                    M2_2.c(data as K5.b_2, link.f, modifier, composer, 384)
                }
            }
            13 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val pickerColors = extra as y0_2
                    h1_2.b(data as i1_2, null, null, null, null, false, pickerColors, composer, 0)
                }
            }
            14 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as x0.o_2
                var flags = (p3 as Number).toInt()
                if (flags and 6 == 0) {
                    flags = flags or if (composer.i(innerTextField)) 4 else 2
                }
                if (flags and 0x13 == 18 && composer.F()) {
                    composer.S()
                } else {
                    val defaults = S4_2.a
                    val visualTransformation = x1.H_2.a
                    composer.Y(710836608)
                    val remembered = composer.O()
                    val interactionSource = (if (remembered == empty) Q4.E_2.v(composer) else remembered) as b0.n_2
                    composer.r(false)
                    val placeholderText = extra as String
                    val placeholder = F0.f_2.d(-1552865272, R4.c_2(placeholderText, 2), composer)
                    val colors = S4_2.c(0L, H5.c_2.a, Q0.v_2.b(H5.c_2.c, 0.4f), composer, 2147479519)
                    defaults.b(data as String, innerTextField, true, true, visualTransformation, interactionSource,
                        false, null, placeholder, null, null, null, null, null, null, colors, null, null, composer,
                        flags shl 3 and 0x70 or 0x6036d80, 100663296, 229056)
                }
            }
            15 -> {
                val modifier = p1 as J0.q_2
                val composer = p2 as x0.o_2
                composer.Y(-1536966785)
                val autofill = composer.l(m0_2.b) as K0.c_2
                K0.g_2.f
                val onFill = extra as Function1<*, *>
                val autofillTypes = data as List<*>
                val node = K0.g_2(autofillTypes, onFill)
                (composer.l(m0_2.c) as K0.h_2).a.put(node.d, node)
                composer.Y(1240384710)
                val nodeChanged = composer.i(node)
                var onPositioned = composer.O()
                if (nodeChanged || onPositioned == empty) {
                    onPositioned = L_2(node, 7)
                    composer.i0(onPositioned)
                }
                composer.r(false)
                val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as Function1<*, *>)
                composer.Y(1240387659)
                val changed = composer.i(autofill) or composer.i(node)
                var onFocusChanged = composer.O()
                if (changed || onFocusChanged == empty) {
                    onFocusChanged = m_2(7, autofill, node)
                    composer.i0(onFocusChanged)
                }
                composer.r(false)
                val result = androidx.compose.ui.focus.a_2.b(positionedModifier, onFocusChanged as Function1<*, *>)
                composer.r(false)
                return result
            }
            16 -> return layoutWithPadding(p1 as j0_2, p2 as x0.o_2, (p3 as Number).toInt())
            17 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    composer.Y(-1683236759)
                    val onValueChange = extra as Function1<*, *>
                    val changed = composer.g(onValueChange)
                    var onChange = composer.O()
                    if (changed || onChange == empty) {
                        onChange = B5.L_2(14, onValueChange)
                        composer.i0(onChange)
                    }
                    composer.r(false)
                    val modifier = c_2.c(baseModifier, 1.0f)
                    val label = W4.b_2.p
                    val placeholder = W4.b_2.q
                    R2_2.b(data as x1.B_2, onChange as Function1<*, *>, modifier, false, false, null, label,
                        placeholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                        null, composer, 14156160, 12582912, 0, 8257336)
                }
            }
            18 -> return countryItem(p1, p2 as x0.o_2, (p3 as Number).toInt())
            19 -> return offlineStatusText(p1, p2 as x0.o_2, (p3 as Number).toInt())
            20 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val loading = (extra as N5.k).c
                    (data as F0.e_2).invoke(loading, composer, 0)
                }
            }
            21 -> return tabTitle(p1, p2 as x0.o_2, (p3 as Number).toInt())
            22 -> return saveButtonContent(p1, p2 as x0.o_2, (p3 as Number).toInt())
            23 -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val content = extra as P4.Y8
                    w5_2.b(data as K5.b_2, content, composer, 0)
                }
            }
            24 -> return cartTotals(p1, p2 as x0.o_2, (p3 as Number).toInt())
            25 -> return clearConditionItem(p1, p2 as x0.o_2, (p3 as Number).toInt())
            26 -> return bottomBar(p1, p2 as x0.o_2, (p3 as Number).toInt())
            27 -> return sortItem(p1, p2 as x0.o_2, (p3 as Number).toInt())
            28 -> return textButtonContent(p1 as q0, p2 as x0.o_2, (p3 as Number).toInt())
            else -> {
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.F()) {
                    composer.S()
                } else {
                    val product = data as c6.j_2
                    val listPrice = r4_2.a(product.f().a())
                    val currency = (extra as I0_2).c
                    val listPriceText = s4_2.a(listPrice, currency.b)
                    val typography = i5_2.a
                    val listPriceStyle = (composer.l(typography) as h5_2).l
                    a5_2.b(listPriceText, null, 0L, 0L, null, null, null, 0L, C1.j_2.d, null, 0L, 0, false, 0, 0,
                        null, listPriceStyle, composer, 100663296, 0, 65278)
                    val salePriceText = s4_2.a(r4_2.a(product.j().a()), currency.b)
                    val salePriceStyle = (composer.l(typography) as h5_2).l
                    a5_2.b(salePriceText, null, H5.c_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, salePriceStyle, composer, 384, 0, 65530)
                }
            }
        }
        return Unit
    }

    private fun layoutWithPadding(paddingValues: j0_2, composer: x0.o_2, flags: Int): Any {
        var dirty = flags
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.g(paddingValues)) 4 else 2
        }
        if (dirty and 0x13 == 0x12 && composer.F()) {
            composer.S()
        } else {
            val modifierCompanion = J0.n_2.a
            val paddedModifier = a_2.i(modifierCompanion, paddingValues)
            val measurePolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
            val currentCompositeKeyHash = composer.P
            val currentCompositionLocalMap = composer.n()
            val modifier = J0.a_2.d(paddedModifier, composer)
            val factory = i1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.l0()
            }
            x0.d_2.X(measurePolicy, i1.j_2.f, composer)
            x0.d_2.X(currentCompositionLocalMap, i1.j_2.e, composer)
            val setCompositeKeyHash = i1.j_2.g
            if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            x0.d_2.X(modifier, i1.j_2.d, composer)
            val data = this.data as T0_2
            val status = data.c.value as O_2
            val progress = status as? N_2
            composer.Y(-1288649179)
            val empty = x0.l_2.a
            if (progress != null && progress.a < 1.0f) {
                composer.Y(-1288645176)
                val progressChanged = composer.g(progress)
                var progressValue = composer.O()
                if (progressChanged || progressValue == empty) {
                    progressValue = U4.a_2(progress, 0)
                    composer.i0(progressValue)
                }
                composer.r(false)
                b3_2.b(progressValue as Function0<*>, c_2.c(modifierCompanion, 1.0f), 0, 0, 0, 0.0f, null, composer,
                    0x30, 124)
            }
            composer.r(false)
            val fillMaxSize = c_2.c
            composer.Y(-1288636559)
            var callback = composer.O()
            if (callback == empty) {
                callback = i0_2(6)
                composer.i0(callback)
            }
            composer.r(false)
            O0_2.a(extra as K5.b_2, data, fillMaxSize, false, null, callback as Function1<*, *>, null, null, null,
                null, null, composer, 196992, 0, 2008)
            composer.r(true)
        }
        return Unit
    }

    private fun countryItem(item: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val data = this.data as f6.w_2
            val displayCountry = Locale("", data.a).displayCountry
            val modifier = c_2.c(J0.n_2.a, 1.0f)
            val remembered = j6.q_2.g(-1683206882, -1683209603, composer)
            val empty = x0.l_2.a
            val interactionSource = (if (remembered == empty) Q4.E_2.v(composer) else remembered) as b0.n_2
            composer.r(false)
            composer.Y(287049085)
            val sourceChanged = composer.g(interactionSource)
            var focusEffect = composer.O()
            if (sourceChanged || focusEffect == empty) {
                focusEffect = W4.l_2(interactionSource, extra as U_2, null)
                composer.i0(focusEffect)
            }
            composer.r(false)
            x0.d_2.g(interactionSource, focusEffect as Function2<*, *, *>, composer)
            composer.r(false)
            composer.Y(-1683220488)
            var onValueChange = composer.O()
            if (onValueChange == empty) {
                onValueChange = i0_2(14)
                composer.i0(onValueChange)
            }
            composer.r(false)
            R2_2.a(
                displayCountry,
                onValueChange as Function1<*, *>,
                modifier,
                false,
                true,
                null,
                W4.b_2.r,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                interactionSource,
                null,
                null,
                composer,
                1597872,
                12582912,
                0,
                7208872
            )
        }
        return Unit
    }

    private fun offlineStatusText(item: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val data = this.data as T3_2
            val usedAt = data.c
            if (usedAt != null) {
                composer.Y(-1226770797)
                val name = H5.e_2.CouponListPageOfflineUsedAt.toString()
                val format = j6.q_2.l(arrayOf<Any?>(G3_2.a(usedAt)), 1, name, "format(...)")
                val labelMedium = (composer.l(i5_2.a) as h5_2).k
                a5_2.b(format, null, Q0.v_2.b(H5.c_2.e, 0.3f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, labelMedium, composer, 384, 0, 65530)
                composer.r(false)
            } else if (data.h) {
                composer.Y(-1226113318)
                val name_2 = H5.e_2.CouponListPageOfflineExpired.toString()
                val labelMedium_2 = (composer.l(i5_2.a) as h5_2).k
                a5_2.b(name_2, null, Q0.v_2.b(H5.c_2.e, 0.3f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, labelMedium_2, composer, 384, 0, 65530)
                composer.r(false)
            } else {
                composer.Y(-1225613071)
                val loading = (extra as N5.k).c
                if (loading) {
                    composer.Y(-1225550637)
                    Z6.R2_2.a(null, 0, composer, 0, 3)
                    composer.r(false)
                } else {
                    composer.Y(-1225449794)
                    val name_3 = H5.e_2.CouponListPageOfflineUse.toString()
                    val labelMedium_3 = (composer.l(i5_2.a) as h5_2).k
                    a5_2.b(name_3, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, labelMedium_3, composer, 0, 0, 65534)
                    composer.r(false)
                }
                composer.r(false)
            }
        }
        return Unit
    }

    private fun tabTitle(tab: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val name = (data as f5.h_2).a
            val format = j6.q_2.l(arrayOf<Any?>((extra as I0_2).e.b), 1, name, "format(...)")
            a5_2.b(format, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    private fun saveButtonContent(scope: Any?, composer: x0.o_2, flags: Int): Any {
        val dirty = flags
        if (dirty and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val loadingState = data as N5.k
            if (loadingState.c || (extra as N5.k).c) {
                composer.Y(892127659)
                Z6.R2_2.a(null, 0, composer, 0, 3)
                composer.r(false)
            } else {
                composer.Y(892188016)
                val name = H5.e_2.CustomerProfilePageSave.toString()
                val labelMedium = (composer.l(i5_2.a) as h5_2).k
                a5_2.b(
                    name,
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    r1.J_2.a(labelMedium, 0, 0, w1.j_2.h, null, 0, null, 0, 0, null, null, 16777211),
                    composer,
                    0,
                    0,
                    65534
                )
                composer.r(false)
            }
        }
        return Unit
    }

    private fun cartTotals(items: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val modifier = J0.n_2.a
            val measurePolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
            val currentCompositeKeyHash = composer.P
            val currentCompositionLocalMap = composer.n()
            val modifier_2 = J0.a_2.d(modifier, composer)
            val factory = i1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.l0()
            }
            x0.d_2.X(measurePolicy, i1.j_2.f, composer)
            x0.d_2.X(currentCompositionLocalMap, i1.j_2.e, composer)
            val setCompositeKeyHash = i1.j_2.g
            if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            x0.d_2.X(modifier_2, i1.j_2.d, composer)
            val data = this.data as a6.T3_2
            val totals = data.c
            composer.Y(-923184145)
            val rowScope = r0.a
            val alignment = J0.b_2.s
            val shape = M_2.a
            val tax = totals.a
            if (tax != null) {
                val modifier_3 = c_2.c(a_2.j(androidx.compose.foundation.a_2.a(modifier, H5.c_2.a, shape), 16f), 1.0f)
                val rowPolicy = o0_2.b(c0.l_2.g, alignment, composer, 54)
                val i = composer.P
                val currentCompositionLocalMap_2 = composer.n()
                val modifier_4 = J0.a_2.d(modifier_3, composer)
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.l0()
                }
                x0.d_2.X(rowPolicy, i1.j_2.f, composer)
                x0.d_2.X(currentCompositionLocalMap_2, i1.j_2.e, composer)
                if (composer.O || !(composer.O() == i)) {
                    Q4.E_2.G(i, composer, i, setCompositeKeyHash)
                }
                x0.d_2.X(modifier_4, i1.j_2.d, composer)
                val name_2 = H5.e_2.CartPageTaxTitle.toString()
                val bodySmall = (composer.l(i5_2.a) as h5_2).j
                a5_2.b(name_2, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65534)
                c0.e_2.b(rowScope.a(modifier, 1.0f, true), composer)
                val name_3 = s4_2.a(r4_2.a(tax), false)
                val bodySmall_2 = (composer.l(i5_2.a) as h5_2).j
                a5_2.b(name_3, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodySmall_2, composer, 0, 0, 65534)
                composer.r(true)
                S1_2.f(null, 0.0f, 0, composer, 0, 7)
            }
            composer.r(false)
            val modifier_5 = c_2.c(a_2.j(androidx.compose.foundation.a_2.a(modifier, H5.c_2.a, M_2.a), 16f), 1.0f)
            val rowPolicy_2 = o0_2.b(c0.l_2.g, J0.b_2.s, composer, 54)
            val i_3 = composer.P
            val currentCompositionLocalMap_3 = composer.n()
            val modifier_6 = J0.a_2.d(modifier_5, composer)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.l0()
            }
            x0.d_2.X(rowPolicy_2, i1.j_2.f, composer)
            x0.d_2.X(currentCompositionLocalMap_3, i1.j_2.e, composer)
            if (composer.O || !(composer.O() == i_3)) {
                Q4.E_2.G(i_3, composer, i_3, setCompositeKeyHash)
            }
            x0.d_2.X(modifier_6, i1.j_2.d, composer)
            val name_4 = H5.e_2.CartPageSubTotalPriceTitle.toString()
            val format = j6.q_2.l(arrayOf<Any?>(data.e), 1, name_4, "format(...)")
            val bodySmall_3 = (composer.l(i5_2.a) as h5_2).j
            a5_2.b(format, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodySmall_3, composer, 0, 0, 65534)
            composer.Y(1695465468)
            var clickable = composer.O()
            if (clickable == x0.l_2.a) {
                clickable = n5.e_2(this.extra as U_2, 1)
                composer.i0(clickable)
            }
            composer.r(false)
            S1_2.g(clickable as Function0<*>, null, false, null, null, n5.r_2.b, composer, 196614, 30)
            c0.e_2.b(r0.a.a(modifier, 1.0f, true), composer)
            val name_5 = s4_2.a(r4_2.a(totals.b), false)
            val bodySmall_4 = (composer.l(i5_2.a) as h5_2).j
            a5_2.b(name_5, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodySmall_4, composer, 0, 0, 65534)
            composer.r(true)
            S1_2.f(null, 0.0f, 0, composer, 0, 7)
            composer.r(true)
        }
        return Unit
    }

    private fun clearConditionItem(item: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val data = this.data as app.product.E_2
            val defaultCondition = app.product.E_2.d
            if (data.equals(defaultCondition).not()) {
                val modifier = J0.n_2.a
                composer.Y(-647516471)
                val onChange = this.extra as Function1<*, *>
                val changed = composer.g(onChange) or composer.i(data)
                var onClick = composer.O()
                if (changed || onClick == x0.l_2.a) {
                    onClick = t5.b_2(onChange, data, 1)
                    composer.i0(onClick)
                }
                composer.r(false)
                val modifier_2 = androidx.compose.foundation.a_2.c(modifier, false, null, onClick as Function0<*>, 7)
                val text = H5.e_2.CollectionProductQueryConditionClear.toString()
                val labelMedium = (composer.l(i5_2.a) as h5_2).l
                a5_2.b(
                    text,
                    modifier_2,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    r1.J_2.a(labelMedium, 0, 0, w1.j_2.h, null, 0, null, 0, 0, null, null, 16777211),
                    composer,
                    0,
                    0,
                    65532
                )
            }
        }
        return Unit
    }

    private fun bottomBar(bar: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val modifier = c_2.d(c_2.c(J0.n_2.a, 1.0f), 44f)
            val contentPadding = X_2.a
            composer.Y(-1980316070)
            val condition = data as app.product.E_2
            val conditionChanged = composer.i(condition)
            val navigator = extra as K5.b_2
            val changed = conditionChanged or composer.i(navigator)
            var onClick = composer.O()
            if (changed || onClick == x0.l_2.a) {
                onClick = q5.a_2(1, condition, navigator)
                composer.i0(onClick)
            }
            composer.r(false)
            S1_2.b(onClick as Function0<*>, modifier, false, null, null, null, null, contentPadding, null, t5.h_2.b, composer, 817889328, 380)
        }
        return Unit
    }

    private fun sortItem(item: Any?, composer: x0.o_2, flags: Int): Any {
        if (flags and 0x11 == 0x10 && composer.F()) {
            composer.S()
        } else {
            val modifier = J0.n_2.a
            composer.Y(-1587319308)
            var onClick = composer.O()
            if (onClick == x0.l_2.a) {
                onClick = n5.e_2(data as U_2, 4)
                composer.i0(onClick)
            }
            composer.r(false)
            val modifier_2 = androidx.compose.foundation.a_2.c(modifier, false, null, onClick as Function0<*>, 7)
            val alignment = J0.b_2.s
            val rowPolicy = o0_2.b(c0.l_2.a, alignment, composer, 48)
            val currentCompositeKeyHash = composer.P
            val currentCompositionLocalMap = composer.n()
            val modifier_3 = J0.a_2.d(modifier_2, composer)
            val factory = i1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = i1.j_2.f
            x0.d_2.X(rowPolicy, setMeasurePolicy, composer)
            val setCompositionLocals = i1.j_2.e
            x0.d_2.X(currentCompositionLocalMap, setCompositionLocals, composer)
            val setCompositeKeyHash = i1.j_2.g
            if (composer.O || !(composer.O() == currentCompositeKeyHash)) {
                Q4.E_2.G(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.X(modifier_3, setModifier, composer)
            val rowScope = r0.a
            val modifier_4 = a_2.l(modifier, 0.0f, 16f, 1)
            val name = H5.e_2.ProductQueryConditionSort.toString()
            a5_2.b(
                name,
                modifier_4,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
            c0.e_2.b(rowScope.a(modifier, 1.0f, true), composer)
            val sort = (extra as app.product.E_2).b
            val sortName = if (sort != null) sort.a else ""
            a5_2.b(sortName, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            val modifier_5 = c_2.l(VerticalAlignElement(0), 24f)
            O3_2.b(Z6.k.b(), modifier_5, null, composer, 48, 120)
            composer.r(true)
        }
        return Unit
    }

    private fun textButtonContent(scope: q0, composer: x0.o_2, flags: Int): Any {
        var dirty = flags
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.g(scope)) 4 else 2
        }
        if (dirty and 0x13 == 0x12 && composer.F()) {
            composer.S()
        } else {
            val modifier = scope.a(J0.n_2.a, 1.0f, true)
            val data = this.data as W_2
            val label = data.a
            a5_2.b(label, modifier, Q0.v_2.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
            if (data === extra) {
                G1.a(N7_2.n(), null, null, 0, composer, 0x30, 12)
            }
        }
        return Unit
    }
}
