/*
 * Renders one lazy-list item body from a shared Outcome, with the variant number picking one of
 * three paths: rich detail content, a section block, or footer markup followed by a divider. Each
 * path checks the composer's change flags first and skips the whole group when allowed, so the
 * outcome is read only when rendering happens.
 */
package app.product.raffle

import api.PageResult
import api.SectionResult
import callbacks.TriFunction
import components.DetailViews
import material.MaterialParts
import model.DetailResult
import model.RichContent
import outcome.Loaded
import runtime.GroupComposer
import state.Outcome
import widgets.MarkupText
import widgets.SectionBlock

/** Bodies of lazy list items; [variant] selects which one is shown. */
class ItemContent(val outcome: Outcome<*>, val variant: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as GroupComposer
                // Only bits 0 and 4 are tested. With changed = 16 the masked value is 16, so the
                // group is skipped if the composer permits; with 17 or 0 it renders.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows it
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val outcome = this.outcome
                    // Any state other than Loaded, and any content that is not RichContent,
                    // renders nothing here.
                    if (outcome is Loaded<*>) {
                        val content = (outcome.data as DetailResult).content
                        val rich = content as? RichContent
                        if (rich != null) {
                            DetailViews.render(rich, composer, 0)
                        }
                    }
                }
            }
            1 -> {
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // The outcome is cast without a check, so this path needs a Loaded outcome
                    // holding a SectionResult; anything else fails the cast.
                    val section = ((this.outcome as Loaded<*>).data as SectionResult).data.section.content.block
                    if (section != null) {
                        SectionBlock.render(section, composer, 0)
                    }
                }
            }
            else -> {
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    MarkupText.render(((this.outcome as Loaded<*>).data as PageResult).data.page.body.footer.markup.text, composer, 0)
                    MaterialParts.divider(null, 0.0f, 0L, composer, 0, 7)
                }
            }
        }
        return Unit
    }
}
