package app.json

/** The name a field takes in JSON when it differs from the field's own. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
