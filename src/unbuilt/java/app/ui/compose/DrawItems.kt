/*
 * Provides one-argument callbacks over a shared item list, with the behavior picked by kind. Most
 * kinds treat the argument as an index, read that element of items and return null. Kinds 7, 8, 9,
 * 20, 21 and 24 instead treat the argument as a Q_2, pass every element cast to S_2 to Q_2.f,
 * Q_2.d or Q_2.g, and return Unit. The list is held by reference, so elements the caller adds
 * before a call are included in it.
 */
package app.ui.compose

import g1.Q_2
import g1.S_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 passed to Lambda matches the single Function1 parameter. Any kind outside 0..27 takes
 * the index path in the else branch.
 */
class DrawItems(val kind: Int, val items: ArrayList<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Index lookup only; the item itself is not used
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            1 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            2 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            3 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            4 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            5 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            6 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            7 -> {
                // arg must be a Q_2. Every element must be a non-null S_2, or the cast fails
                // partway through and elements already passed stay processed.
                val scope = arg as Q_2
                val list = this.items
                // size is read once before the loop. Elements appended during the loop are
                // skipped, and removing elements during the loop makes list[i] throw.
                val size = list.size
                for (i in 0 until size) {
                    Q_2.f(scope, list[i] as S_2, 0, 0)
                }
                return Unit
            }
            8 -> {
                val scope = arg as Q_2
                val list = this.items
                // The loop visits indices 0 through the value j returns, inclusive, and visits
                // nothing when that value is negative. list[i] is never compared to size here, so
                // the visited range depends entirely on that returned value.
                val lastIndex = ab.x_2.j(list)
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        Q_2.f(scope, list[i] as S_2, 0, 0)
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            9 -> {
                val scope = arg as Q_2
                val list = this.items
                val size = list.size
                for (i in 0 until size) {
                    // Kinds 9 and 24 call Q_2.d, kind 20 calls Q_2.g, and kinds 7, 8 and 21 call
                    // Q_2.f, always with both trailing arguments 0.
                    Q_2.d(scope, list[i] as S_2, 0, 0)
                }
                return Unit
            }
            10 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            11 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            12 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            13 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            14 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            15 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            16 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            17 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            18 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            19 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            20 -> {
                val scope = arg as Q_2
                val list = this.items
                val size = list.size
                for (i in 0 until size) {
                    // Only kind 20 goes through Q_2.g. Otherwise it iterates the same way as kinds
                    // 7 and 9.
                    Q_2.g(scope, list[i] as S_2, 0, 0)
                }
                return Unit
            }
            21 -> {
                val scope = arg as Q_2
                val list = this.items
                val size = list.size
                for (i in 0 until size) {
                    Q_2.f(scope, list[i] as S_2, 0, 0)
                }
                return Unit
            }
            22 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            23 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            24 -> {
                val scope = arg as Q_2
                val list = this.items
                val size = list.size
                for (i in 0 until size) {
                    Q_2.d(scope, list[i] as S_2, 0, 0)
                }
                return Unit
            }
            25 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            26 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            27 -> {
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
            else -> {
                // Kinds above 27, and any negative kind, behave exactly like the numbered index
                // kinds.
                val index = (arg as Number).toInt()
                this.items[index]
                return null
            }
        }
    }
}
