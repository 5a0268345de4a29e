/*
 * Reads and writes a PriceRange made of a minimum and a maximum variant price. Both keys use the
 * same MoneyFragmentAdapter under two aliases, wrapped with obj() so that each price is read and
 * written as its own nested JSON object. Both prices are required: either one still absent after
 * the loop is reported as a missing field. toJson writes the minimum before the maximum.
 */
package adapters

import app.graphql.models.MoneyFragment as MaxVariantPrice
import app.graphql.models.MoneyFragment as MinVariantPrice
import adapters.MoneyFragmentAdapter as MaxVariantPriceAdapter
import adapters.MoneyFragmentAdapter as MinVariantPriceAdapter
import a6.PriceRange
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PriceRangeAdapter : Adapter<PriceRange> {
    val RESPONSE_NAMES = listOf("minVariantPrice", "maxVariantPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange {
        var minVariantPrice: MinVariantPrice? = null;
        var maxVariantPrice: MaxVariantPrice? = null;

        while(true) {
            // For a response that lists maxVariantPrice before minVariantPrice, selectName returns
            // 1 and then 0, so key order does not matter. The loop stops once selectName returns
            // anything other than 0 or 1.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> minVariantPrice = MinVariantPriceAdapter.obj().fromJson(reader, customScalarAdapters);
                1 -> maxVariantPrice = MaxVariantPriceAdapter.obj().fromJson(reader, customScalarAdapters);
                else -> break;
            }
        }

        if(minVariantPrice == null) ReaderErrors.missingField(reader, "minVariantPrice");
        if(maxVariantPrice == null) ReaderErrors.missingField(reader, "maxVariantPrice");

        return PriceRange(minVariantPrice, maxVariantPrice);
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange) {
        writer.name("minVariantPrice");
        MinVariantPriceAdapter.obj().toJson(writer, customScalarAdapters, value.minVariantPrice)

        writer.name("maxVariantPrice");
        MaxVariantPriceAdapter.obj().toJson(writer, customScalarAdapters, value.maxVariantPrice)
    }
}
