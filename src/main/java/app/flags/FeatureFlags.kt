package app.flags

class FeatureFlags(
    val flags: Set<String>,
    values: Map<String, String>
) {
    val mappings: LinkedHashMap<String, String> = LinkedHashMap()

    init {
        // Copy the given entries into an ordered map
        for ((key, value) in values) {
            mappings[key] = value
        }
    }

    companion object {
        @JvmField
        val EMPTY = FeatureFlags(emptySet(), emptyMap())
    }
}
