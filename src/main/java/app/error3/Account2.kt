package app.error3

/** The layout of a machine-readable zone: two lines of 36 characters. */
enum class Account2 {
    TWO_LINE_CARD
}
