package app.cache

/*
 * The parts of Apollo's optimistic normalized cache that ActionDispatcher kind 1 (R8 merged a
 * lambda of it there) reads: the cache behind a lazy value, and its pending journals.
 */

class LanguageOptionsNode(val optimisticCache: Lazy<Any?>)

class OptimisticCache(val journals: Map<Any?, Any?>)

/** A journal of optimistic updates of one record. */
class RecordJournal
