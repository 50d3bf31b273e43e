import android.text.InputFilter

/**
 * Filters of the input fields: each refuses a keystroke whose resulting text breaks its rule.
 */
object InputFilters {
    // Digits with at most one decimal separator
    @JvmField
    val DECIMAL = regexFilter(Regex("\\d*([.,]\\d*)?"))

    // Digits only
    @JvmField
    val INTEGER = regexFilter(Regex("\\d*"))

    // At most three digits before the separator, so values stay below 1000
    @JvmField
    val RANGE = regexFilter(Regex("\\d{0,3}([.,].*)?"))

    private fun regexFilter(allowed: Regex) = InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.substring(0, dstart) + source.substring(start, end) + dest.substring(dend)
        if (allowed.matches(result)) null else ""
    }
}
