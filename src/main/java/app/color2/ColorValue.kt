package app.color2

data class ColorValue(
    var red: Float = 0.0f,
    var green: Float = 0.0f,
    var blue: Float = 0.0f,
    var name: String = ""
)
