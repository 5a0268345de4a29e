package app.model

/**
 * @param message for the error
 * @param errorCode code to create the error with
 */
class ErrorWithCode(message: String?, errorCode: String) : BaseError(message, errorCode, false)
