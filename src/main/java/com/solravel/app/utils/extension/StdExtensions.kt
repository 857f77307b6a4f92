package com.solravel.app.utils.extension

/**
 * Replace the first [List] item that satisfies [shouldReplace] with provided [newItem].
 * Note that this will be an identity operator if the item is not available in the list.
 */
public inline fun <T> List<T>.replaceFirstMatching(newItem: T, shouldReplace: (T) -> Boolean): List<T> {
    // Only the first match is replaced, in a copy.
    indexOfFirst(shouldReplace)
        .takeIf { it != -1 }
        ?.let { it -> toMutableList().apply { set(it, newItem) } }
        ?.let { return it }

    // No match returns this same instance, not a copy.
    return this
}
