package app.core

import shopify.schema.ErrorCode

/**
 * A request that ended with neither data nor an exception (MutationFetchLambda); [code] says why.
 */
class CouponIdErrorException(
  val code: ErrorCode,
) : Exception(code.rawValue)
