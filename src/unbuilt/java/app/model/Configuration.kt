package app.model

import app.recovery.ErrorRecovery

/**
 * Configuration applied when presenting.
 *
 * @property colorScheme Color scheme to apply.
 * @property preloading Controls pre-loading.
 * @property errorRecovery Defines the error recovery strategy.
 */
data class Configuration(
    var colorScheme: ThemeMode? = null,
    var preloading: Preloading? = null,
    var errorRecovery: ErrorRecovery? = null,
    var platform: Any? = null
)
