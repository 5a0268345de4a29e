package app.product.ui

import app.money.Money
import java.text.NumberFormat
import java.util.Currency

/**
 * 通貨のフォーマットを行います
 */
fun formatCurrency(
    amount: Money,
    currencyCode: String,
): String {
    val formatter = NumberFormat.getCurrencyInstance()
    // Output has no fraction digits. The symbol and grouping follow the default locale. An unknown
    // currency code makes Currency.getInstance throw IllegalArgumentException.
    formatter.maximumFractionDigits = 0
    formatter.currency = Currency.getInstance(currencyCode)
    // Example: precision 5 with exponent 2 gives 2, so the integer significand is divided by
    // powersOfTen[2]. Values outside the table fall back to parsing the string form.
    val powOfTen = amount.precision - 1 - amount.exponent
    val magnitude = amount.significand.magnitude
    val valueBi = if (magnitude.size > 1) magnitude[0] or (magnitude[1] shl 63) else magnitude[0]
    val value = valueBi * amount.significand.signum()

    val amountBigDecimal =
        if (powOfTen >= 0 && powOfTen < Money.powersOfTen.size) {
            value /
                Money.powersOfTen[powOfTen.toInt()]
        } else {
            amount.toString().toFloat()
        }
    return formatter.format(amountBigDecimal)
}
