/*
 * The interceptor field is the element's only state. fold passes the incoming context and this
 * element to the operation. get and minusKey delegate to ElementDefaults with this element, and
 * plus delegates to ContextCombiner. getKey returns one KEY shared by all instances, whatever
 * interceptor they hold.
 */
package app.core

import contexts.ContextCombiner

import functions.FoldOperation

import interceptors.RequestInterceptor

import v4.ContextElement
import v4.ContextKey
import v4.ElementDefaults
import v4.RequestContext

/**
 * Holds a [RequestInterceptor] as a [ContextElement] so that it can be carried in a [RequestContext].
 */
class InterceptorContextElement(@JvmField val interceptor: RequestInterceptor) : ContextElement {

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
