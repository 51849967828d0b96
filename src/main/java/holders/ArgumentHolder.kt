package holders

/**
 * The frame that an animated value is asked for: start and end frame ([first], [second]), start and end value
 * ([third], [fourth]), linear and interpolated keyframe progress ([fifth], [sixth]) and overall progress ([seventh]).
 */
class ArgumentHolder<T> {
    var first = 0f
    var second = 0f
    var third: T? = null
    var fourth: T? = null
    var fifth = 0f
    var sixth = 0f
    var seventh = 0f
}
