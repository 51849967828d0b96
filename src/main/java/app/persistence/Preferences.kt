package app.persistence

/** Values kept by typed key, as a settings store holds them. */
abstract class Preferences {

    /** The key of a value of type [T], known by its [name]. */
    class AddTimedTask<T>(@JvmField val name: String) {
        override fun equals(other: Any?): Boolean = other is AddTimedTask<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract fun asMap(): Map<AddTimedTask<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: AddTimedTask<T>): T? = asMap()[key] as T?
}
