package app.maps.kind

/**
 * The travel mode of a route: FetchTask sends [value] as the last parameter of its directions request (origin,
 * destination, then the mode). A route whose action names no mode is asked for as STORE, the directions service's
 * default mode.
 */
enum class MarkerKind(val value: String) {
    STORE("driving"),
    WALKING("walking"),
    BICYCLING("bicycling"),
    TRANSIT("transit")
}
