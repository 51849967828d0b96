package codes

/** How a logged process step ended; its name is what the step's report carries. */
enum class ResourceType {
    COMPLETED,
    FAILED
}
