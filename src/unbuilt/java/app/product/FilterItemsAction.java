/*
 * Applies a price range picked in a filter sheet to a product query, then hides the sheet.
 * invoke() reads the current range from rangeState and rebuilds the condition's filter list
 * without any Price entries. It adds a new Price unless the range is exactly 0 to the option's
 * maxPrice. It then hands the copied ProductQueryCondition to onApply. visibleState is set to
 * false last, after onApply returns.
 */
package app.product;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.catalog.FilterOption;
import app.catalog.PriceFilterOption;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterItemsAction implements Function0 {
    public final FilterOption option;
    public final Function1 onApply;
    public final ProductQueryCondition condition;
    public final MutableState rangeState;
    public final MutableState visibleState;

    public FilterItemsAction(FilterOption option, Function1 onApply, ProductQueryCondition productQueryCondition, MutableState rangeState, MutableState visibleState) {
        this.option = option;
        this.onApply = onApply;
        this.condition = productQueryCondition;
        this.rangeState = rangeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        State range = this.rangeState;
        // Field a of the range value is treated as the range start and b as its end. The value is
        // read from state again each time it is used.
        float start = ((sb.b_2) range.getValue()).a;
        ProductQueryCondition productQueryCondition = this.condition;
        Function1 function1 = this.onApply;
        FilterOption filterOption = this.option;
        // The full range means no price filter: only drop any existing one
        if (start == 0.0F && ((sb.b_2) range.getValue()).b == ((PriceFilterOption) filterOption).maxPrice) {
            // For example, with maxPrice 500 a range of 0 to 500 lands here, while 0 to 300 or 50
            // to 500 take the else branch. Both float comparisons are exact, so an end of 499.99
            // counts as narrowed.
            Iterable filters = (Iterable) productQueryCondition.filters;
            ArrayList list = new ArrayList<>();
            for (Object element : filters) {
                if (!(element instanceof Price)) {
                    list.add(element);
                }
            }
            // copy$default with mask 2 replaces only the first property, the filter list, and
            // keeps the condition's second property from the original.
            function1.invoke(ProductQueryCondition.copy$default(productQueryCondition, list, null, 2));
        } else {
            // filterOption is cast to PriceFilterOption, so any other FilterOption subtype fails
            // with ClassCastException. Its key tags the new Price, and the range's a and b become
            // its bounds.
            Price price = new Price(((PriceFilterOption) filterOption).key, ((sb.b_2) range.getValue()).a, ((sb.b_2) range.getValue()).b);
            Iterable filters = (Iterable) productQueryCondition.filters;
            ArrayList list = new ArrayList<>();
            // Old Price entries are dropped first so an earlier price range does not stay next to
            // the new one. Other filter kinds keep their order.
            for (Object element : filters) {
                if (!(element instanceof Price)) {
                    list.add(element);
                }
            }
            function1.invoke(ProductQueryCondition.copy$default(productQueryCondition, ab.G_2.T(list, price), null, 2));
        }
        // Runs on both branches, after onApply has received the new condition.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
