package app.storage

import com.apollographql.apollo.cache.normalized.ApolloStore

/** A client's normalized cache, which signing out clears. */
class CacheStore private constructor(private val store: ApolloStore) {
    fun clear() {
        store.clearAll()
    }

    companion object {
        fun of(store: ApolloStore) = CacheStore(store)
    }
}
