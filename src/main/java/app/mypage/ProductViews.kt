package app.mypage

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import app.product.ProductRow
import app.product.ProductSection
import app.ui.compose.call

/** A product section of the my page (ComposeLambda kind 1), in the compiled form its caller uses. */
object SectionViewKt {
    @JvmStatic
    fun SectionView(section: ProductSection, composer: Composer, changed: Int) = composer.call(changed) {
        Column {}
    }
}

/** A product row of the my page (ComposeLambda kind 2), in the compiled form its caller uses. */
object RowViewKt {
    @JvmStatic
    fun RowView(row: ProductRow, composer: Composer, changed: Int) = composer.call(changed) {
        Column {}
    }
}
