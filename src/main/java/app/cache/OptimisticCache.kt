package app.cache

import com.apollographql.apollo.cache.normalized.api.Record
import java.util.UUID

/*
 * The parts of Apollo's optimistic normalized cache that ActionDispatcher kind 1 (R8 merged a
 * lambda of it there) reads: the cache behind a lazy value, and its pending journals.
 */

class LanguageOptionsNode(val optimisticCache: Lazy<Any?>)

class OptimisticCache(val journals: MutableMap<Any?, Any?>)

/**
 * A journal of optimistic updates of one record: the patches of the mutations still pending,
 * oldest first.
 */
class RecordJournal(private val history: MutableList<Record>) {
    /** The record as the pending patches leave it, later patches over earlier ones. */
    val current: Record get() = history.reduce { merged, patch -> merged.mergeWith(patch).first }

    /** Drops the patch of one mutation; the fields it set are the keys that change. */
    fun removePatch(mutationId: UUID): RemovalResult {
        val patch = history.firstOrNull { it.mutationId == mutationId }
        if (patch != null) history.remove(patch)
        return RemovalResult(patch?.fieldKeys().orEmpty(), history.isEmpty())
    }
}

class RemovalResult(val changedKeys: Set<String>, val isEmpty: Boolean)
