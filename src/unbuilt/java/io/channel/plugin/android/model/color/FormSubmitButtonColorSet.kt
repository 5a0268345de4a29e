/*
 * Pairs a text color with a background color, each as a ColorSpec.
 */
package io.channel.plugin.android.model.color

internal data class FormSubmitButtonColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec,
)
