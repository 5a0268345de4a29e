/*
 * Formats a BigDecimal amount in the default locale's currency style for the given ISO 4217 code,
 * showing no fraction digits.
 */
package app.product.ui

import java.math.BigDecimal as Money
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
    formatter.maximumFractionDigits = 0
    formatter.currency = Currency.getInstance(currencyCode)
    return formatter.format(amount)
}
