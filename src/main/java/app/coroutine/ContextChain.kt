/*
 * Holds a coroutine context as a left-leaning chain: each node keeps one element plus the context
 * to its left, and the leftmost end is a plain element or the empty context. Lookup walks from the
 * newest node leftward, while fold visits elements oldest first. minusKey rebuilds only the nodes
 * it has to, and returns a bare element when one is left. Equality ignores order: two chains are
 * equal when they have the same size and every element of one is found in the other.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextChain(private val element: CoroutineContext.Element, private val left: CoroutineContext) :
    CoroutineContext,
    Serializable {

    /**
     * The left side is folded first, so for ContextChain(B, A) the operation sees A and then B.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * This walks in a loop rather than by recursion, so a deep chain does not grow the stack, and
     * a match nearer the right end is returned first.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: ContextChain? =
            this

        while (true) {
            val e = cur!!.element.get(key)
            if (e != null)
                return e

            val nextElement =
                cur.left
            when (nextElement) {
                is ContextChain -> {
                    cur = nextElement
                }

                else -> {
                    // The left end is not a chain here, so it answers the lookup itself.
                    return nextElement[key]
                }
            }
        }
    }

    /**
     * If the left side is unchanged, the same instance is kept. If the left side becomes empty,
     * only the bare element is returned. For example, ContextChain(B, A) minus A's key gives B
     * alone.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null)
            return left

        val newLeft =
            left.minusKey(key)

        return when {
            newLeft === left -> {
                this
            }

            newLeft === EmptyCoroutineContext -> {
                element
            }

            else -> {
                ContextChain(element, newLeft)
            }
        }
    }

    /**
     * An element counts as present only when the lookup by its key returns an equal element.
     */
    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: ContextChain): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element))
                return false

            val nextElement =
                cur.left
            cur = when (nextElement) {
                is ContextChain -> {
                    nextElement
                }

                else -> {
                    // The leftmost end is cast to an element, so this walk expects a chain that
                    // ends in an element.
                    return contains(nextElement as CoroutineContext.Element)
                }
            }
        }
    }

    private fun size(): Int {
        var cur: ContextChain? =
            this

        // The count starts at 2, for this node's element and the leftmost end, and each further
        // chain node adds one. For example, ContextChain(C, ContextChain(B, A)) gives 3.
        var size = 2
        while (true) {
            val leftElement =
                cur!!.left
            cur = when (leftElement) {
                is ContextChain -> {
                    size++
                    leftElement
                }

                else -> {
                    return size
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContextChain && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        // This recursively sums the hash of every element, so the result does not depend on order,
        // which matches equals.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        // For a chain holding A then B, this gives "[A, B]".
        return "[" +
            fold("") {
                    acc: String,
                    element: CoroutineContext.Element,
                ->
                if (acc.isEmpty())
                    "$element"
                else
                    "$acc, $element"
            } +
            "]"
    }
}
