package app.nfc2

class CardMaskFormat {
    object Masker {
        fun applyMask(mask: String, format: String): String {
            val output = StringBuilder()
            var maskIndex = 0
            for (f in format) {
                if (maskIndex == mask.length) break
                when(f) {
                    '#' -> output.append(mask[maskIndex++])
                    'x' -> {
                        output.append(f)
                        maskIndex++
                    }
                    else -> output.append(f)
                }
            }
            return output.toString()
        }
    }
}
