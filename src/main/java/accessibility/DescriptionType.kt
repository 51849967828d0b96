package accessibility

/** Names of the component attributes that the accessibility delegates look up (hidden in the app, blank here). */
object DescriptionType {
    @JvmField
    val ListInput: String = ""
}
