/*
 * Wraps a screen-level composable call so it can be handed around as a two-argument function and
 * run later with the composer. invoke casts the composer and unboxes the second argument, which
 * fails on null. It then uses the constructor-fixed variant to pick one of 30 branches, each
 * passing the same screenContext, the composer and the stored changed value with its low bit set.
 * Several variants share a target: 4 and 5, 8 to 10, 20 and 21, and 25 and 26. No field changes
 * after construction, so one instance can be invoked repeatedly.
 */
package app.ui.compose;

import app.membercard.AccountRow;
import app.membercard.AddressSection;
import app.membercard.CacheUtils;
import app.membercard.EmailSection;
import app.membercard.ItemRow;
import app.membercard.MemberCardScreens;
import app.membercard.PaymentSection;
import app.membercard.ProfileCard;
import app.membercard.RaffleSection;
import app.product.ui.BrandSection;
import app.product.ui.CartSection;
import app.product.ui.CategorySection;
import app.product.ui.FilterSection;
import app.product.ui.OrderSection;
import app.product.ui.PrivateModePage;
import app.product.ui.ReviewSection;
import app.product.ui.TagRow;
import app.product.ui.TextButton;
import app.product.ui.WishlistSection;
import app.productvariants.ProductVariantsComposables;
import app.core2.CoreUtils;
import app.generic.GenericSection;

import app.screen.ScreenContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.d_2;
import x0.o_2;

public final class ComposableSlotLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final ScreenContext screenContext;
    /**
     * Never modified. Each branch passes this.changed | 1, so 0 becomes 1 and 6 becomes 7, while
     * odd values pass through as they are.
     */
    public final int changed;

    /**
     * Arguments are stored as given. A null screenContext is not rejected here and reaches
     * whichever composable the variant selects.
     */
    public ComposableSlotLambda(ScreenContext screenContext, int changed, int variant) {
        this.variant = variant;
        this.screenContext = screenContext;
        this.changed = changed;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The cast throws ClassCastException for any other type, before any branch runs.
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The intValue call above throws NullPointerException on a null second argument before any
        // branch runs. Its result is discarded, so only variant decides the branch.
        switch (variant) {
            case 0:
                ProductVariantsComposables.CartAlertDialog(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 1:
                ItemRow.showItemRow(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 2:
                OrderSection.showOrder(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 3:
                CartSection.showCart(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 4:
                WishlistSection.showWishlist(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            // Variants 4 and 5 run the identical call, so swapping them changes nothing.
            case 5:
                WishlistSection.showWishlist(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 6:
                ReviewSection.showReviewSummary(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 7:
                ReviewSection.showReview(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 8:
                PrivateModePage.showPrivateMode(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            // Variants 8, 9 and 10 all reach showPrivateMode with the same arguments.
            case 9:
                PrivateModePage.showPrivateMode(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 10:
                PrivateModePage.showPrivateMode(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 11:
                TextButton.showButton(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 12:
                BrandSection.showBrand(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 13:
                CategorySection.showCategory(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 14:
                TagRow.showTag(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 15:
                TagRow.showTags(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 16:
                FilterSection.showFilter(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 17:
                CoreUtils.showCore(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 18:
                CacheUtils.showLogoutItem(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 19:
                EmailSection.showEmailInput(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 20:
                AccountRow.showAccountRow(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            // Variants 20 and 21 both reach showAccountRow.
            case 21:
                AccountRow.showAccountRow(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 22:
                AddressSection.showAddress(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 23:
                PaymentSection.showPayment(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 24:
                ProfileCard.showProfileCard(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 25:
                RaffleSection.showRaffle(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            // Variants 25 and 26 both reach showRaffle.
            case 26:
                RaffleSection.showRaffle(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 27:
                MemberCardScreens.MemberCardContent(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            case 28:
                MemberCardScreens.MemberCardScaffold(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
            default:
                // Variant 29 and any value outside 0 to 28, negatives included, land here. An
                // out-of-range variant therefore renders GenericSection rather than throwing.
                GenericSection.showGeneric(this.screenContext, composer, d_2.b0(this.changed | 1));
                break;
        }
        // Returns the Unit singleton on every path, which is the Kotlin Unit result a composable
        // lambda gives.
        return Unit.INSTANCE;
    }
}
