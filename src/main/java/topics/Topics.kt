package topics

import java.util.HashSet
import java.util.Objects

class Topics(
    val topics: List<Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false
        // Equal size plus equal element sets counts as equal, so order is ignored and [a, a, b]
        // also equals [a, b, b].
        return if (this.topics.size != other.topics.size) {
            false
        } else HashSet<Any?>(this.topics) == HashSet<Any?>(other.topics)
    }

    override fun hashCode(): Int {
        // Hashes the element set, as equals compares it, so order does not change the hash.
        return Objects.hash(HashSet<Any?>(this.topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
