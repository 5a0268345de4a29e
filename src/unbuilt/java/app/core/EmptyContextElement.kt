/*
 * All instances behave alike, since every method depends only on its arguments and this element.
 * fold applies the operation to the incoming context and this element. get and minusKey go through
 * ElementDefaults, and plus goes through ContextCombiner, each with this element passed in. Every
 * instance reports the one companion KEY.
 */
package app.core

import contexts.ContextCombiner

import fetch.FetchOptions

import functions.FoldOperation

import v4.ContextElement
import v4.ContextKey
import v4.ElementDefaults
import v4.RequestContext

// The constructor arguments are not kept.
class EmptyContextElement(
    operationNumber: Long,
    id: Long,
    emojiLengthWithFirst: Long,
    scale: Long,
    f: Boolean,
    block: FetchOptions?
) : ContextElement {

    override fun fold(context: RequestContext?, operation: FoldOperation): Any? {
        return operation.invoke(context, this)
    }

    override fun minusKey(key: ContextKey?): RequestContext? {
        return ElementDefaults.minusKey(this, key)
    }

    override fun get(key: ContextKey?): ContextElement? {
        return ElementDefaults.get(this, key)
    }

    override fun plus(context: RequestContext?): RequestContext? {
        return ContextCombiner.plus(this, context)
    }

    override fun getKey(): ContextKey {
        return KEY
    }

    companion object {
        @JvmField
        val KEY = ElementKey()
    }
}
