package format

import java.text.DecimalFormatSymbols

/** The separators amounts are written with: [primarySeparator] before the decimals, [secondarySeparator] between groups of digits. */
class NumberSymbols(private val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()) {

    fun primarySeparator(): String = symbols.decimalSeparator.toString()

    fun secondarySeparator(): String = symbols.groupingSeparator.toString()
}
