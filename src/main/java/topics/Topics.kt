package topics

import java.util.Objects

class Topics(val topics: List<TopicInfo>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topics) return false
        // Sizes must match first; after that only distinct elements are compared, so [a, a, b] and
        // [a, b, b] count as equal.
        if (this.topics.size != other.topics.size) return false;
        // Since it's valid for Topics to be in any order, store all topics in a set and compare those
        val tempTopicSet = HashSet(this.topics)
        val thatTopicSet = HashSet(other.topics)
        return tempTopicSet == thatTopicSet
    }

    override fun hashCode(): Int {
        // Hashed as a set, like equals compares them, so the order of the topics does not count.
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
