package app.frames

/** A frame of text built from parts; [Part.append] adds text to a part. */
class Frame {
    class Part {
        @JvmField val text = StringBuilder()

        companion object {
            @JvmStatic
            fun append(part: Part?, text: String) {
                part?.text?.append(text)
            }
        }
    }
}
