/*
 * Collects static helpers in the companion, none of which keeps state of its own. They cover
 * string building, reads of camera option values through ConfigHolder and UseCaseOptions, merging
 * of two option configs, text and size unit conversions against a ScreenDensity, combining
 * foreground styles and UI modifiers, and a log-level check. The option reads call the holder's
 * config each time and return what it returns, passing a default where one is given. The
 * packed-size conversions pass the unspecified packed value through unchanged instead of
 * converting it. mergeConfigs and mergeEntry work as a pair: the first picks the starting set and
 * loops over the extra options, and the second decides each entry.
 */
package app.core

import android.hardware.camera2.CaptureResult

import builders.Holder

import camera.CaptureKind
import camera.ConfigHolder
import camera.ConfigOption
import camera.EditableOptions
import camera.FrozenOptions
import camera.InputOptions
import camera.OptionConfig
import camera.OptionPriority
import camera.OutputOptions
import camera.UseCaseOptions

import cameracore.ColorRange

import coroutine.SuspendBlock

import fontscale.ScaleTables

import geometry.PackedSizes

import graphics.ShaderSource

import headers.HeaderSet

import kotlin.jvm.internal.Intrinsics

import logging.LevelLogger

import modifier.ChainedModifier
import modifier.NoModifier
import modifier.UiModifier

import packing.DpPacking
import packing.SizePacking
import packing.TextUnitPacking

import playback.MediaLog
import playback.MediaUtil

import resolution.AspectStrategy
import resolution.SizeSelector
import resolution.SizeStrategy

import store.QueryStore

import target.TargetOptions

import textstyle.BrushForeground
import textstyle.ForegroundStyle
import textstyle.StyleFallback

import units.PackedDpSizes
import units.PackedTextUnits
import units.ScreenDensity
import units.UnitTypes

import v4.GraphOperation
import v4.ScalarSet
import v4.SelectionList
import v4.SelectionSource
import v4.Selections
import v4.VariableSet

import visitors.OptionVisitor

// Shared helpers that other classes call instead of repeating the code.
abstract class CoreUtils {

    companion object {

        /**
         * Builds a ClassCastException with no message and does not throw it.
         */
        @JvmStatic
        fun createClassCastException(value: Any): ClassCastException {
            return ClassCastException()
        }

        /**
         * Appends in the order prefix, first, separator, second, suffix, and a null separator or
         * suffix is appended as the text "null". For example, ("size ", 640, 480, "x", "") gives
         * "size 640x480".
         */
        @JvmStatic
        fun concatIntsAndStrings(prefix: String, first: Int, second: Int, separator: String?, suffix: String?): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        /**
         * Null arguments become the text "null", so concatTwo(null, "a") gives "nulla".
         */
        @JvmStatic
        fun concatTwo(first: String?, second: String?): String {
            return first + second
        }

        /**
         * Handles null the same way as concatTwo, over three parts.
         */
        @JvmStatic
        fun concatThree(first: String?, second: String?, third: String?): String {
            return first + second + third
        }

        /**
         * Changes the caller's builder in place, then returns all of its accumulated text, not
         * only the part appended here.
         */
        @JvmStatic
        fun appendObjectAndString(builder: StringBuilder, value: Any?, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * As with appendObjectAndString, the builder still holds the appended text after the call.
         */
        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        /**
         * Uses the same order as concatIntsAndStrings, but returns the builder so the caller can
         * keep appending.
         */
        @JvmStatic
        fun newStringBuilderWithInts(
            prefix: String,
            first: Int,
            second: Int,
            separator: String?,
            suffix: String?
        ): StringBuilder {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        /**
         * For example, ("t=", 42L, "ms") gives a builder that holds "t=42ms".
         */
        @JvmStatic
        fun newStringBuilderWithLong(prefix: String, value: Long, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(value).append(suffix)
        }

        /**
         * Selections.collect runs before any check, so it runs even when value is null. After
         * that, value and then the list are checked for null, under valueName and resultName.
         */
        @JvmStatic
        fun checkAndGetValue(
            selection: SelectionSource?,
            value: Any?,
            valueName: String?,
            resultName: String?
        ): SelectionList? {
            val list = Selections.collect(selection)
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(list, resultName)
            return list
        }

        /**
         * The checks run in argument order, so if one throws, the later values are not checked.
         */
        @JvmStatic
        fun checkNonNegativeInts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            MediaUtil.checkNonNegative(first)
            MediaUtil.checkNonNegative(second)
            MediaUtil.checkNonNegative(third)
            MediaUtil.checkNonNegative(fourth)
            MediaUtil.checkNonNegative(fifth)
        }

        /**
         * The value follows the message with no separator, so (3, "retries: ", tag) logs "retries:
         * 3".
         */
        @JvmStatic
        fun logMessage(value: Int, message: String, tag: String?) {
            MediaLog.warn(tag, StringBuilder(message).append(value).toString())
        }

        /**
         * The first pair is written before the second, so when both keys are equal the map keeps
         * secondValue.
         */
        @JvmStatic
        fun putIntPair(
            firstValue: Int,
            map: HashMap<in String?, in Int?>,
            firstKey: String?,
            secondValue: Int,
            secondKey: String?
        ) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        /**
         * Only null passes; any other value throws a ClassCastException with no message.
         */
        @JvmStatic
        fun throwIfNonNull(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }

        /**
         * Stores the same two pairs as putIntPair in the same order, but takes its arguments in a
         * different order. A null firstValue is stored as null.
         */
        @JvmStatic
        fun putIntegerPair(
            map: HashMap<in String?, in Int?>,
            firstKey: String?,
            firstValue: Int?,
            secondValue: Int,
            secondKey: String?
        ) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        /**
         * When both configs are null, the result is the shared EMPTY options. Otherwise the start
         * is a copy of base, or a fresh editable set when base is null. Each option that extra
         * lists is then passed to mergeEntry, which inserts it into that set, and options found
         * only in base stay as they were. The set is frozen before it is returned.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mergeConfigs(extra: OptionConfig?, base: OptionConfig?): FrozenOptions {
            if (extra == null && base == null) {
                return FrozenOptions.EMPTY
            }
            val bundle: EditableOptions
            if (base != null) {
                bundle = EditableOptions.from(base)
            } else {
                bundle = EditableOptions.create()
            }
            if (extra != null) {
                for (option in extra.listOptions() as Set<ConfigOption>) {
                    mergeEntry(bundle, base, extra, option)
                }
            }
            return FrozenOptions.from(bundle)
        }

        // The size selector is merged field by field, the extra config winning;
        // every other option is taken from the extra config as it is.
        @JvmStatic
        fun mergeEntry(bundle: EditableOptions, base: OptionConfig?, extra: OptionConfig, option: ConfigOption) {
            if (option == OutputOptions.RESOLUTION_SELECTOR) {
                var selector = extra.retrieveOption(option, null) as SizeSelector?
                val baseSelector = base?.retrieveOption(option, null) as SizeSelector?
                val priority = extra.getOptionPriority(option)
                // With no extra selector, the base selector is used, and it may itself be null.
                // With no base selector, the extra selector is used unchanged.
                if (selector == null) {
                    selector = baseSelector
                } else if (baseSelector != null) {
                    // The Holder starts with the base strategies, and each non-null strategy of
                    // the extra selector replaces one of them. For example, base (aspect A, size
                    // S) and extra (no aspect, size T) give (A, T).
                    val builder = Holder(12, false)
                    builder.first = baseSelector.aspectStrategy
                    builder.second = baseSelector.sizeStrategy
                    val aspect = selector.aspectStrategy
                    if (aspect != null) {
                        builder.first = aspect
                    }
                    val size = selector.sizeStrategy
                    if (size != null) {
                        builder.second = size
                    }
                    selector = SizeSelector(builder.first as AspectStrategy?, builder.second as SizeStrategy?, null)
                }
                // The priority comes from extra even when the selector value came from base.
                bundle.insertOption(option, priority, selector)
            } else {
                bundle.insertOption(option, extra.getOptionPriority(option), extra.retrieveOption(option))
            }
        }

        /**
         * Passes the empty scalar and header sets and the flag true to the store, together with
         * the caller's continuation, and returns what execute returns.
         */
        @JvmStatic
        fun awaitResult(
            store: QueryStore,
            operation: GraphOperation?,
            variables: VariableSet?,
            continuation: SuspendBlock?
        ): Any? {
            return store.execute(operation, variables, ScalarSet.EMPTY, HeaderSet.EMPTY, true, continuation)
        }

        /**
         * Reads holder.getConfig() on each call and keeps nothing, like the other holder-based
         * reads here.
         */
        @JvmStatic
        fun containsKey(holder: ConfigHolder, option: ConfigOption?): Boolean {
            return holder.getConfig().containsOption(option)
        }

        /**
         * Hands the visitor to findOptions on the holder's config and returns nothing.
         */
        @JvmStatic
        fun addModifier(holder: ConfigHolder, visitor: OptionVisitor?) {
            holder.getConfig().findOptions(visitor)
        }

        // Never returns: it calls itself.
        @JvmStatic
        fun getCaptureResult(): CaptureResult {
            return getCaptureResult()
        }

        /**
         * The nullable cast lets an absent value come back as null. A value of another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun getRequestConfig(options: UseCaseOptions): CaptureKind? {
            return options.retrieveOption(UseCaseOptions.CAPTURE_TYPE) as CaptureKind?
        }

        /**
         * UNSPECIFIED is passed as the default. The cast to a non-null ColorRange throws if the
         * read still yields null.
         */
        @JvmStatic
        fun getOutputConfig(options: UseCaseOptions): ColorRange {
            return options.retrieveOption(InputOptions.DYNAMIC_RANGE, ColorRange.UNSPECIFIED) as ColorRange
        }

        @JvmStatic
        fun getValueState(holder: ConfigHolder, option: ConfigOption?): OptionPriority? {
            return holder.getConfig().getOptionPriority(option)
        }

        @JvmStatic
        fun getKeys(holder: ConfigHolder, option: ConfigOption?): Set<*>? {
            return holder.getConfig().getPriorities(option)
        }

        /**
         * No default is given, so the cast to Int throws if the read yields null.
         * getIntValueOrDefault reads the same option with 0 as the default.
         */
        @JvmStatic
        fun getIntValue(options: UseCaseOptions): Int {
            return options.retrieveOption(UseCaseOptions.SURFACE_PRIORITY) as Int
        }

        @JvmStatic
        fun getIntValueOrDefault(options: UseCaseOptions): Int {
            return options.retrieveOption(UseCaseOptions.SURFACE_PRIORITY, 0) as Int
        }

        /**
         * getStringValueOrDefault makes the same read with a default the caller supplies.
         */
        @JvmStatic
        fun getStringValue(options: UseCaseOptions): String? {
            return options.retrieveOption(TargetOptions.TARGET_NAME) as String?
        }

        @JvmStatic
        fun getStringValueOrDefault(options: UseCaseOptions, defaultName: String?): String? {
            return options.retrieveOption(TargetOptions.TARGET_NAME, defaultName) as String?
        }

        // Levels 1 to 5 stand for ERROR, WARN, INFO, DEBUG and TRACE.
        @JvmStatic
        fun logAtLevel(logger: LevelLogger, level: Int): Boolean {
            // The level is first turned into a severity number, and that number picks the logger
            // check. For example, level 2 becomes 30, which asks isWarnEnabled. Levels outside 1
            // to 5 throw NullPointerException before the logger is asked anything.
            val severity = when (level) {
                1 -> 40
                2 -> 30
                3 -> 20
                4 -> 10
                5 -> 0
                else -> throw NullPointerException()
            }
            return when (severity) {
                0 -> logger.isTraceEnabled()
                10 -> logger.isDebugEnabled()
                20 -> logger.isInfoEnabled()
                30 -> logger.isWarnEnabled()
                40 -> logger.isErrorEnabled()
                else -> throw IllegalArgumentException(
                    StringBuilder("Level [")
                        .append(
                            when (level) {
                                1 -> "ERROR"
                                2 -> "WARN"
                                3 -> "INFO"
                                4 -> "DEBUG"
                                5 -> "TRACE"
                                else -> "null"
                            }
                        )
                        .append("] not recognized.")
                        .toString()
                )
            }
        }

        /**
         * Defaults to false. getBoolFlag reads a different option in the same way.
         */
        @JvmStatic
        fun getBooleanValue(options: UseCaseOptions): Boolean {
            return options.retrieveOption(UseCaseOptions.ZSL_DISABLED, false) as Boolean
        }

        @JvmStatic
        fun getBoolFlag(options: UseCaseOptions): Boolean {
            return options.retrieveOption(UseCaseOptions.HIGH_RESOLUTION_DISABLED, false) as Boolean
        }

        @JvmStatic
        fun getKeySet(holder: ConfigHolder): Set<*>? {
            return holder.getConfig().listOptions()
        }

        /**
         * There are four cases. If both are brushes, the result is a new BrushForeground with
         * other's brush and other's alpha, or the StyleFallback value when that alpha is NaN. If
         * only other is a brush, the result is other. If neither is a brush, the result is
         * other.takeOrElse over a StyleFallback of style, and a null other throws there. If only
         * style is a brush, style is kept.
         */
        @JvmStatic
        fun mergeBrushes(style: ForegroundStyle?, other: ForegroundStyle?): ForegroundStyle? {
            var result = style
            val otherIsBrush = other is BrushForeground
            if (otherIsBrush && result is BrushForeground) {
                val otherBrush = other as BrushForeground
                val fallback = StyleFallback(result, 0)
                val alpha = otherBrush.alpha
                val mergedAlpha = if (alpha.isNaN()) (fallback.invoke() as Number).toFloat() else alpha
                val shader: ShaderSource? = otherBrush.brush
                result = BrushForeground(shader, mergedAlpha)
            } else if (otherIsBrush && result !is BrushForeground) {
                result = other
            } else if (otherIsBrush || result !is BrushForeground) {
                result = other!!.takeOrElse(StyleFallback(result, 1))
            }
            return result
        }

        @JvmStatic
        fun getValue(holder: ConfigHolder, option: ConfigOption?): Any? {
            return holder.getConfig().retrieveOption(option)
        }

        @JvmStatic
        fun getValueOrDefault(holder: ConfigHolder, option: ConfigOption?, defaultValue: Any?): Any? {
            return holder.getConfig().retrieveOption(option, defaultValue)
        }

        @JvmStatic
        fun getValueWithTransform(holder: ConfigHolder, option: ConfigOption?, priority: OptionPriority?): Any? {
            return holder.getConfig().retrieveOptionWithPriority(option, priority)
        }

        /**
         * Both infinities map to Int.MAX_VALUE. Finite values round half up, so 2.5 becomes 3, and
         * NaN rounds to 0 through Math.round.
         */
        @JvmStatic
        fun roundToPx(value: Float, density: ScreenDensity): Int {
            val px = density.toPx(value)
            return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
        }

        /**
         * The test is by identity, so only the NoModifier singleton is dropped; a null other is
         * still chained.
         */
        @JvmStatic
        fun combineModifiers(modifier: UiModifier?, other: UiModifier?): UiModifier? {
            return if (other !== NoModifier.INSTANCE) ChainedModifier(modifier, other) else modifier
        }

        // 4294967296L is the unit type of Sp values.
        @JvmStatic
        fun toPixels(packed: Long, density: ScreenDensity): Float {
            // Any other unit type throws before any scaling.
            if (!UnitTypes.equal(PackedTextUnits.getType(packed), 4294967296L)) {
                throw IllegalStateException("Only Sp can convert to Px")
            }
            val sizes = ScaleTables.sizes
            // Below a font scale of 1.03, the value is scaled linearly, so 16 at scale 1.0 gives
            // 16. At or above 1.03, a scale table is looked up, and the linear product is used
            // only when no table exists for that scale.
            if (density.getFontScale() >= 1.03f) {
                val converter = ScaleTables.forScale(density.getFontScale())
                val value = PackedTextUnits.getValue(packed)
                return if (converter == null) density.getFontScale() * value else converter.spToDp(value)
            }
            val value = PackedTextUnits.getValue(packed)
            return density.getFontScale() * value
        }

        // 9205357640488583168L holds NaN in both halves: the size is unspecified.
        @JvmStatic
        fun toOffsetPx(packed: Long, density: ScreenDensity): Long {
            // Width and height are converted separately with density.toDp and packed again with
            // DpPacking.
            return if (packed != 9205357640488583168L) {
                DpPacking.pack(density.toDp(PackedSizes.getWidth(packed)), density.toDp(PackedSizes.getHeight(packed)))
            } else {
                9205357640488583168L
            }
        }

        @JvmStatic
        fun toDpFromSp(packed: Long, density: ScreenDensity): Float {
            // Applies the same unit check as toPixels; the value then goes through textUnitToDp
            // and after that through toPx.
            if (!UnitTypes.equal(PackedTextUnits.getType(packed), 4294967296L)) {
                throw IllegalStateException("Only Sp can convert to Px")
            }
            return density.toPx(density.textUnitToDp(packed))
        }

        @JvmStatic
        fun toDpSizeFromPx(packed: Long, density: ScreenDensity): Long {
            // Works like toOffsetPx in the other direction: the dp halves go through toPx and are
            // packed with SizePacking, and the unspecified value passes through.
            return if (packed != 9205357640488583168L) {
                SizePacking.pack(density.toPx(PackedDpSizes.getWidth(packed)), density.toPx(PackedDpSizes.getHeight(packed)))
            } else {
                9205357640488583168L
            }
        }

        @JvmStatic
        fun toSpFromPx(value: Float, density: ScreenDensity): Long {
            val sizes = ScaleTables.sizes
            // Below 1.03, the value is divided by the font scale, so 24 at scale 0.8 gives 30. At
            // or above 1.03, the table's dpToSp is used when a table exists. A font scale of 0
            // divides by zero and gives an infinite or NaN float.
            if (!(density.getFontScale() >= 1.03f)) {
                return TextUnitPacking.pack(4294967296L, value / density.getFontScale())
            }
            val converter = ScaleTables.forScale(density.getFontScale())
            return TextUnitPacking.pack(
                4294967296L,
                if (converter != null) converter.dpToSp(value) else value / density.getFontScale()
            )
        }
    }
}
