/*
 * Wraps a FetchStateLambda so that calling this object runs it and returns its result.
 */
package app.apollo

import app.fetch.FetchStateLambda

class ExecuteLambda(
  private val operation: FetchStateLambda
) {
  suspend operator fun invoke(): Any? {
    return operation()
  }
}
