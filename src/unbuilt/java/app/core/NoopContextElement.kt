/*
 * Holds no state. fold, get, minusKey and plus hand this element to the operation, to
 * ElementDefaults or to ContextCombiner, and every instance returns the same companion KEY.
 */
package app.core

import contexts.ContextCombiner

import functions.FoldOperation

import v4.ContextElement
import v4.ContextKey
import v4.ElementDefaults
import v4.RequestContext

class NoopContextElement : ContextElement {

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
