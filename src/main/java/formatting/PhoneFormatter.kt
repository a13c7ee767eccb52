package formatting

/** Pager numbers: six digits shown as 123-456; a named number is a word in capitals. */
object PhoneFormatter {
    private fun digits(s: String): String? {
        val digits = s.filter { it.isDigit() }
        return if (digits.length == 6 && s.all { it.isDigit() || it == '-' || it == ' ' }) digits else null
    }

    @JvmStatic
    fun format(s: String): String = digits(s)?.let { "${it.take(3)}-${it.drop(3)}" } ?: s.uppercase()

    @JvmStatic
    fun normalize(s: String): String = digits(s) ?: s.trim().uppercase()
}
