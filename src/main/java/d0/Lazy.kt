package d0

/* androidx.compose.foundation.lazy's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
