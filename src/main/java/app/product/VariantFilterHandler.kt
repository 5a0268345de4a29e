/*
 * Builds filter-change callbacks and a bridge from OkHttp callbacks to a coroutine. Each filter
 * handler drops every existing filter of its own type from the condition, appends the newly
 * selected list and passes the copy to onConditionChange, so filters of other types are kept.
 * ResumingCallback serves both as the OkHttp Callback that resumes the waiting continuation and as
 * the handler that cancels the call.
 */
package app.product

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Example: filters [Tag a, ProductVendor x] with selection [ProductVendor y] give [Tag a,
 * ProductVendor y]; an empty selection just removes every vendor filter.
 */
internal fun vendorFilterHandler(
  onConditionChange: (ProductQueryCondition) -> Unit,
  condition: ProductQueryCondition,
): (List<ProductVendor>) -> Unit = { selectedVariantOptionsFilter ->
  onConditionChange(
    condition.copy(filters = condition.filters.filter { it !is ProductVendor } + selectedVariantOptionsFilter),
  )
}

internal fun typeFilterHandler(
  onConditionChange: (ProductQueryCondition) -> Unit,
  condition: ProductQueryCondition,
): (List<ProductType>) -> Unit = { selectedVariantOptionsFilter ->
  onConditionChange(
    condition.copy(filters = condition.filters.filter { it !is ProductType } + selectedVariantOptionsFilter),
  )
}

internal fun variantOptionFilterHandler(
  onConditionChange: (ProductQueryCondition) -> Unit,
  condition: ProductQueryCondition,
): (List<VariantOption>) -> Unit = { selectedVariantOptionsFilter ->
  onConditionChange(
    condition.copy(filters = condition.filters.filter { it !is VariantOption } + selectedVariantOptionsFilter),
  )
}

internal fun tagFilterHandler(
  onConditionChange: (ProductQueryCondition) -> Unit,
  condition: ProductQueryCondition,
): (List<Tag>) -> Unit = { selectedVariantOptionsFilter ->
  onConditionChange(
    condition.copy(filters = condition.filters.filter { it !is Tag } + selectedVariantOptionsFilter),
  )
}

/**
 * Resumes [continuation] with the outcome of the call; used as a completion handler it cancels [call].
 */
internal class ResumingCallback(
  private val call: Call,
  private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
  override fun onFailure(call: Call, e: IOException) {
    // Failures of a call that was cancelled are dropped instead of being resumed into the
    // continuation.
    if (!call.isCanceled()) {
      continuation.resumeWithException(e)
    }
  }

  override fun onResponse(call: Call, response: Response) {
    // The response and its body pass to the resumed coroutine, or are closed if it was cancelled.
    continuation.resume(response) { response.close() }
  }

  override fun invoke(cause: Throwable?) {
    try {
      call.cancel()
    } catch (ignored: Throwable) {
      // Failures while cancelling are ignored.
    }
  }
}
