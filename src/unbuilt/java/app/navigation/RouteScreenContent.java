package app.navigation;

import Y6.ProfileCard;
import Y6.ProfileSummary;
import Y6.ListScreens;
import Y6.ContextBadgeScreen;
import Y6.MemberCardScreens;
import Y6.ItemRow;
import Y6.CartScreens;
import Y6.AppInfoRow;
import Y6.RaffleScreens;
import Y6.ItemPreviews;
import Y6.RaffleEntryScreens;
import Y6.RaffleEntryDoneScreens;
import Y6.ShopifyRaffleScreens;
import Y6.ShopifyRaffleOfflineScreens;
import Y6.ShopifyRaffleResultScreens;
import Y6.ShopifyRaffleWaitScreens;
import Y6.RaffleDeliveryScreens;
import Y6.EmailSection;

import Z6.FavoriteProductsScreens;
import Z6.LabelledField;
import Z6.AnnouncementScreens;
import Z6.StateSections;
import Z6.TagRow;
import Z6.TextButton;
import Z6.CouponScreens;

import F.ProductVariantsComposables;
import C5.MyPageScreens;
import X6.RaffleDeliveryInfoScreens;
import Q4.ComposerUtils;
import K5.ScreenContext;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Renders the content of one navigation destination. The destination is chosen by screenIndex,
 * which is fixed when the object is built, so every call to j on one instance draws the same
 * screen.
 */
public final class RouteScreenContent implements nb.d_2 {
    /**
     * Cases 0 through 28 each name a screen. Any other value, negative ones included, falls to the
     * default branch and shows ProfileCard rather than failing.
     */
    public final int screenIndex;
    /**
     * Passed as the first argument to every screen this instance renders. It is final and never
     * replaced after construction.
     */
    public final ScreenContext navigator;

    /**
     * The index is not range-checked here. A wrong value only shows up later as the default screen
     * being drawn.
     */
    public RouteScreenContent(ScreenContext screenContext, int i) {
        this.screenIndex = i;
        this.navigator = screenContext;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.screenIndex) {
            // Branches that take arguments all follow the same order: read the Bundle, substitute
            // an empty one for null, copy the type map, decode the route object, then render. The
            // decode step needs both the Bundle and the copied map, so both must exist before it
            // runs.
            case 0:
                V.j_2 composable = (V.j_2) obj;
                M3.m_2 it = (M3.m_2) obj2;
                x0.o_2 composer = (x0.o_2) obj3;
                // The string pairs are the parameter names passed alongside each value to the
                // check, and they must stay in step with the values they label.
                Bundle arguments = ComposerUtils.arguments((Number) obj4, composable, "$this$composable", it, "it");
                // A missing Bundle becomes an empty one, so the decoder always receives a non-null
                // Bundle. Whether an empty Bundle decodes successfully depends on the route type.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                ScreenContext screenContext = this.navigator;
                // The decoder's type map is rebuilt from this map. An empty source produces an
                // empty copy.
                Map orEmpty = ab.P_2.k(it.b.e);
                // LinkedHashMap keeps the iteration order of the source entries. Because the
                // source is a Map, no key can repeat in the copy.
                LinkedHashMap linkedHashMap = new LinkedHashMap(ab.O_2.a(orEmpty.size()));
                Iterator it2 = ((Set) orEmpty.entrySet()).iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    // Only field a of each M3.h_2 value is kept, under the same key. The decoder
                    // receives these values, not the M3.h_2 wrappers.
                    linkedHashMap.put(entry.getKey(), ((M3.h_2) entry.getValue()).a);
                }
                // The serializer and the cast must name the same class. Pairing one route's
                // serializer with another route's cast still compiles but throws
                // ClassCastException at runtime.
                LabelledField.show(screenContext, (Announcements) O3.b_2.b(Announcements.Companion.serializer(), arguments, linkedHashMap), composer, 0);
                return Unit.INSTANCE;
            // Same decode order as case 0, with DesignPage as the route type.
            case 1:
                V.j_2 composable2 = (V.j_2) obj;
                M3.m_2 it3 = (M3.m_2) obj2;
                x0.o_2 composer2 = (x0.o_2) obj3;
                Bundle arguments2 = ComposerUtils.arguments((Number) obj4, composable2, "$this$composable", it3, "it");
                if (arguments2 == null) {
                    arguments2 = new Bundle();
                }
                ScreenContext screenContext2 = this.navigator;
                Map orEmpty2 = ab.P_2.k(it3.b.e);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(ab.O_2.a(orEmpty2.size()));
                Iterator it4 = ((Set) orEmpty2.entrySet()).iterator();
                while (it4.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it4.next();
                    linkedHashMap2.put(entry2.getKey(), ((M3.h_2) entry2.getValue()).a);
                }
                ContextBadgeScreen.ContextBadge(screenContext2, (DesignPage) O3.b_2.b(DesignPage.Companion.serializer(), arguments2, linkedHashMap2), composer2, 0);
                return Unit.INSTANCE;
            // Same decode order as case 0, with ResourcePage as the route type.
            case 2:
                V.j_2 composable3 = (V.j_2) obj;
                M3.m_2 it5 = (M3.m_2) obj2;
                x0.o_2 composer3 = (x0.o_2) obj3;
                Bundle arguments3 = ComposerUtils.arguments((Number) obj4, composable3, "$this$composable", it5, "it");
                if (arguments3 == null) {
                    arguments3 = new Bundle();
                }
                ScreenContext screenContext3 = this.navigator;
                Map orEmpty3 = ab.P_2.k(it5.b.e);
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(ab.O_2.a(orEmpty3.size()));
                Iterator it6 = ((Set) orEmpty3.entrySet()).iterator();
                while (it6.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it6.next();
                    linkedHashMap3.put(entry3.getKey(), ((M3.h_2) entry3.getValue()).a);
                }
                ListScreens.TitleSection(screenContext3, (ResourcePage) O3.b_2.b(ResourcePage.Companion.serializer(), arguments3, linkedHashMap3), composer3, 0);
                return Unit.INSTANCE;
            // No-argument branch.
            case 3:
                V.j_2 composable4 = (V.j_2) obj;
                M3.m_2 it7 = (M3.m_2) obj2;
                x0.o_2 composer4 = (x0.o_2) obj3;
                // The entry's arguments are never read here, so nothing is decoded. The screen
                // receives only the navigator, the composer and 0.
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable4, "$this$composable", it7, "it");
                ItemRow.show(this.navigator, composer4, 0);
                return Unit.INSTANCE;
            // Decodes FavoriteProductsRoute. The serializer and the cast below must stay paired.
            case 4:
                V.j_2 composable5 = (V.j_2) obj;
                M3.m_2 it8 = (M3.m_2) obj2;
                x0.o_2 composer5 = (x0.o_2) obj3;
                Bundle arguments4 = ComposerUtils.arguments((Number) obj4, composable5, "$this$composable", it8, "it");
                if (arguments4 == null) {
                    arguments4 = new Bundle();
                }
                ScreenContext screenContext4 = this.navigator;
                Map orEmpty4 = ab.P_2.k(it8.b.e);
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(ab.O_2.a(orEmpty4.size()));
                Iterator it9 = ((Set) orEmpty4.entrySet()).iterator();
                while (it9.hasNext()) {
                    Map.Entry entry4 = (Map.Entry) it9.next();
                    linkedHashMap4.put(entry4.getKey(), ((M3.h_2) entry4.getValue()).a);
                }
                FavoriteProductsScreens.show(screenContext4, (FavoriteProductsRoute) O3.b_2.b(FavoriteProductsRoute.Companion.serializer(), arguments4, linkedHashMap4), composer5, 0);
                return Unit.INSTANCE;
            // Decodes AnnouncementText in the same order as case 0.
            case 5:
                V.j_2 composable6 = (V.j_2) obj;
                M3.m_2 it10 = (M3.m_2) obj2;
                x0.o_2 composer6 = (x0.o_2) obj3;
                Bundle arguments5 = ComposerUtils.arguments((Number) obj4, composable6, "$this$composable", it10, "it");
                if (arguments5 == null) {
                    arguments5 = new Bundle();
                }
                ScreenContext screenContext5 = this.navigator;
                Map orEmpty5 = ab.P_2.k(it10.b.e);
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(ab.O_2.a(orEmpty5.size()));
                Iterator it11 = ((Set) orEmpty5.entrySet()).iterator();
                while (it11.hasNext()) {
                    Map.Entry entry5 = (Map.Entry) it11.next();
                    linkedHashMap5.put(entry5.getKey(), ((M3.h_2) entry5.getValue()).a);
                }
                AnnouncementScreens.show(screenContext5, (AnnouncementText) O3.b_2.b(AnnouncementText.Companion.serializer(), arguments5, linkedHashMap5), composer6, 0);
                return Unit.INSTANCE;
            // No-argument branch, checked the same way as case 3.
            case 6:
                V.j_2 composable7 = (V.j_2) obj;
                M3.m_2 it12 = (M3.m_2) obj2;
                x0.o_2 composer7 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable7, "$this$composable", it12, "it");
                TextButton.show(this.navigator, composer7, 0);
                return Unit.INSTANCE;
            // No-argument branch, checked the same way as case 3.
            case 7:
                V.j_2 composable8 = (V.j_2) obj;
                M3.m_2 it13 = (M3.m_2) obj2;
                x0.o_2 composer8 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable8, "$this$composable", it13, "it");
                AppInfoRow.show(this.navigator, composer8, 0);
                return Unit.INSTANCE;
            // Decodes Cart. The map copy must finish before the decode call that reads it.
            case 8:
                V.j_2 composable9 = (V.j_2) obj;
                M3.m_2 it14 = (M3.m_2) obj2;
                x0.o_2 composer9 = (x0.o_2) obj3;
                Bundle arguments6 = ComposerUtils.arguments((Number) obj4, composable9, "$this$composable", it14, "it");
                if (arguments6 == null) {
                    arguments6 = new Bundle();
                }
                ScreenContext screenContext6 = this.navigator;
                Map orEmpty6 = ab.P_2.k(it14.b.e);
                LinkedHashMap linkedHashMap6 = new LinkedHashMap(ab.O_2.a(orEmpty6.size()));
                Iterator it15 = ((Set) orEmpty6.entrySet()).iterator();
                while (it15.hasNext()) {
                    Map.Entry entry6 = (Map.Entry) it15.next();
                    linkedHashMap6.put(entry6.getKey(), ((M3.h_2) entry6.getValue()).a);
                }
                CartScreens.show(screenContext6, (Cart) O3.b_2.b(Cart.Companion.serializer(), arguments6, linkedHashMap6), composer9, 0);
                return Unit.INSTANCE;
            // Decodes CollectionGroup.
            case 9:
                V.j_2 composable10 = (V.j_2) obj;
                M3.m_2 it16 = (M3.m_2) obj2;
                x0.o_2 composer10 = (x0.o_2) obj3;
                Bundle arguments7 = ComposerUtils.arguments((Number) obj4, composable10, "$this$composable", it16, "it");
                if (arguments7 == null) {
                    arguments7 = new Bundle();
                }
                ScreenContext screenContext7 = this.navigator;
                Map orEmpty7 = ab.P_2.k(it16.b.e);
                LinkedHashMap linkedHashMap7 = new LinkedHashMap(ab.O_2.a(orEmpty7.size()));
                Iterator it17 = ((Set) orEmpty7.entrySet()).iterator();
                while (it17.hasNext()) {
                    Map.Entry entry7 = (Map.Entry) it17.next();
                    linkedHashMap7.put(entry7.getKey(), ((M3.h_2) entry7.getValue()).a);
                }
                // MemberCardScreens serves two indices: this one with a decoded CollectionGroup,
                // and 26 with no arguments.
                MemberCardScreens.MemberCardDetail(screenContext7, (CollectionGroup) O3.b_2.b(CollectionGroup.Companion.serializer(), arguments7, linkedHashMap7), composer10, 0);
                return Unit.INSTANCE;
            // Decodes ProductMedia in the same order as case 0.
            case 10:
                V.j_2 composable11 = (V.j_2) obj;
                M3.m_2 it18 = (M3.m_2) obj2;
                x0.o_2 composer11 = (x0.o_2) obj3;
                Bundle arguments8 = ComposerUtils.arguments((Number) obj4, composable11, "$this$composable", it18, "it");
                if (arguments8 == null) {
                    arguments8 = new Bundle();
                }
                ScreenContext screenContext8 = this.navigator;
                Map orEmpty8 = ab.P_2.k(it18.b.e);
                LinkedHashMap linkedHashMap8 = new LinkedHashMap(ab.O_2.a(orEmpty8.size()));
                Iterator it19 = ((Set) orEmpty8.entrySet()).iterator();
                while (it19.hasNext()) {
                    Map.Entry entry8 = (Map.Entry) it19.next();
                    linkedHashMap8.put(entry8.getKey(), ((M3.h_2) entry8.getValue()).a);
                }
                StateSections.renderState(screenContext8, (ProductMedia) O3.b_2.b(ProductMedia.Companion.serializer(), arguments8, linkedHashMap8), composer11, 0);
                return Unit.INSTANCE;
            // Decodes ProductVariants in the same order as case 0.
            case 11:
                V.j_2 composable12 = (V.j_2) obj;
                M3.m_2 it20 = (M3.m_2) obj2;
                x0.o_2 composer12 = (x0.o_2) obj3;
                Bundle arguments9 = ComposerUtils.arguments((Number) obj4, composable12, "$this$composable", it20, "it");
                if (arguments9 == null) {
                    arguments9 = new Bundle();
                }
                ScreenContext screenContext9 = this.navigator;
                Map orEmpty9 = ab.P_2.k(it20.b.e);
                LinkedHashMap linkedHashMap9 = new LinkedHashMap(ab.O_2.a(orEmpty9.size()));
                Iterator it21 = ((Set) orEmpty9.entrySet()).iterator();
                while (it21.hasNext()) {
                    Map.Entry entry9 = (Map.Entry) it21.next();
                    linkedHashMap9.put(entry9.getKey(), ((M3.h_2) entry9.getValue()).a);
                }
                ProductVariantsComposables.ProductVariantSection(screenContext9, (ProductVariants) O3.b_2.b(ProductVariants.Companion.serializer(), arguments9, linkedHashMap9), composer12, 0);
                return Unit.INSTANCE;
            // Cases 12 through 17 each decode a different raffle route type. Each serializer must
            // match the cast on the same line.
            case 12:
                V.j_2 composable13 = (V.j_2) obj;
                M3.m_2 it22 = (M3.m_2) obj2;
                x0.o_2 composer13 = (x0.o_2) obj3;
                Bundle arguments10 = ComposerUtils.arguments((Number) obj4, composable13, "$this$composable", it22, "it");
                if (arguments10 == null) {
                    arguments10 = new Bundle();
                }
                ScreenContext screenContext10 = this.navigator;
                Map orEmpty10 = ab.P_2.k(it22.b.e);
                LinkedHashMap linkedHashMap10 = new LinkedHashMap(ab.O_2.a(orEmpty10.size()));
                Iterator it23 = ((Set) orEmpty10.entrySet()).iterator();
                while (it23.hasNext()) {
                    Map.Entry entry10 = (Map.Entry) it23.next();
                    linkedHashMap10.put(entry10.getKey(), ((M3.h_2) entry10.getValue()).a);
                }
                // Decodes ProductRaffle.
                RaffleScreens.show(screenContext10, (ProductRaffle) O3.b_2.b(ProductRaffle.Companion.serializer(), arguments10, linkedHashMap10), composer13, 0);
                return Unit.INSTANCE;
            case 13:
                V.j_2 composable14 = (V.j_2) obj;
                M3.m_2 it24 = (M3.m_2) obj2;
                x0.o_2 composer14 = (x0.o_2) obj3;
                Bundle arguments11 = ComposerUtils.arguments((Number) obj4, composable14, "$this$composable", it24, "it");
                if (arguments11 == null) {
                    arguments11 = new Bundle();
                }
                ScreenContext screenContext11 = this.navigator;
                Map orEmpty11 = ab.P_2.k(it24.b.e);
                LinkedHashMap linkedHashMap11 = new LinkedHashMap(ab.O_2.a(orEmpty11.size()));
                Iterator it25 = ((Set) orEmpty11.entrySet()).iterator();
                while (it25.hasNext()) {
                    Map.Entry entry11 = (Map.Entry) it25.next();
                    linkedHashMap11.put(entry11.getKey(), ((M3.h_2) entry11.getValue()).a);
                }
                // Decodes ProductRaffleDeliveryMethodInformation.
                RaffleDeliveryInfoScreens.show(screenContext11, (ProductRaffleDeliveryMethodInformation) O3.b_2.b(ProductRaffleDeliveryMethodInformation.Companion.serializer(), arguments11, linkedHashMap11), composer14, 0);
                return Unit.INSTANCE;
            case 14:
                V.j_2 composable15 = (V.j_2) obj;
                M3.m_2 it26 = (M3.m_2) obj2;
                x0.o_2 composer15 = (x0.o_2) obj3;
                Bundle arguments12 = ComposerUtils.arguments((Number) obj4, composable15, "$this$composable", it26, "it");
                if (arguments12 == null) {
                    arguments12 = new Bundle();
                }
                ScreenContext screenContext12 = this.navigator;
                Map orEmpty12 = ab.P_2.k(it26.b.e);
                LinkedHashMap linkedHashMap12 = new LinkedHashMap(ab.O_2.a(orEmpty12.size()));
                Iterator it27 = ((Set) orEmpty12.entrySet()).iterator();
                while (it27.hasNext()) {
                    Map.Entry entry12 = (Map.Entry) it27.next();
                    linkedHashMap12.put(entry12.getKey(), ((M3.h_2) entry12.getValue()).a);
                }
                // Decodes ProductRafflePaymentMethodOnlineInformation.
                ItemPreviews.showItemPreview(screenContext12, (ProductRafflePaymentMethodOnlineInformation) O3.b_2.b(ProductRafflePaymentMethodOnlineInformation.Companion.serializer(), arguments12, linkedHashMap12), composer15, 0);
                return Unit.INSTANCE;
            case 15:
                V.j_2 composable16 = (V.j_2) obj;
                M3.m_2 it28 = (M3.m_2) obj2;
                x0.o_2 composer16 = (x0.o_2) obj3;
                Bundle arguments13 = ComposerUtils.arguments((Number) obj4, composable16, "$this$composable", it28, "it");
                if (arguments13 == null) {
                    arguments13 = new Bundle();
                }
                ScreenContext screenContext13 = this.navigator;
                Map orEmpty13 = ab.P_2.k(it28.b.e);
                LinkedHashMap linkedHashMap13 = new LinkedHashMap(ab.O_2.a(orEmpty13.size()));
                Iterator it29 = ((Set) orEmpty13.entrySet()).iterator();
                while (it29.hasNext()) {
                    Map.Entry entry13 = (Map.Entry) it29.next();
                    linkedHashMap13.put(entry13.getKey(), ((M3.h_2) entry13.getValue()).a);
                }
                // Decodes ProductRaffleEntry.
                RaffleEntryScreens.show(screenContext13, (ProductRaffleEntry) O3.b_2.b(ProductRaffleEntry.Companion.serializer(), arguments13, linkedHashMap13), composer16, 0);
                return Unit.INSTANCE;
            case 16:
                V.j_2 composable17 = (V.j_2) obj;
                M3.m_2 it30 = (M3.m_2) obj2;
                x0.o_2 composer17 = (x0.o_2) obj3;
                Bundle arguments14 = ComposerUtils.arguments((Number) obj4, composable17, "$this$composable", it30, "it");
                if (arguments14 == null) {
                    arguments14 = new Bundle();
                }
                ScreenContext screenContext14 = this.navigator;
                Map orEmpty14 = ab.P_2.k(it30.b.e);
                LinkedHashMap linkedHashMap14 = new LinkedHashMap(ab.O_2.a(orEmpty14.size()));
                Iterator it31 = ((Set) orEmpty14.entrySet()).iterator();
                while (it31.hasNext()) {
                    Map.Entry entry14 = (Map.Entry) it31.next();
                    linkedHashMap14.put(entry14.getKey(), ((M3.h_2) entry14.getValue()).a);
                }
                // Decodes ProductRaffleEntryDone.
                RaffleEntryDoneScreens.show(screenContext14, (ProductRaffleEntryDone) O3.b_2.b(ProductRaffleEntryDone.Companion.serializer(), arguments14, linkedHashMap14), composer17, 0);
                return Unit.INSTANCE;
            case 17:
                V.j_2 composable18 = (V.j_2) obj;
                M3.m_2 it32 = (M3.m_2) obj2;
                x0.o_2 composer18 = (x0.o_2) obj3;
                Bundle arguments15 = ComposerUtils.arguments((Number) obj4, composable18, "$this$composable", it32, "it");
                if (arguments15 == null) {
                    arguments15 = new Bundle();
                }
                ScreenContext screenContext15 = this.navigator;
                Map orEmpty15 = ab.P_2.k(it32.b.e);
                LinkedHashMap linkedHashMap15 = new LinkedHashMap(ab.O_2.a(orEmpty15.size()));
                Iterator it33 = ((Set) orEmpty15.entrySet()).iterator();
                while (it33.hasNext()) {
                    Map.Entry entry15 = (Map.Entry) it33.next();
                    linkedHashMap15.put(entry15.getKey(), ((M3.h_2) entry15.getValue()).a);
                }
                // Decodes ProductRaffleCheckoutBeforeEntry and hands it to MyPageScreens.show.
                MyPageScreens.show(screenContext15, (ProductRaffleCheckoutBeforeEntry) O3.b_2.b(ProductRaffleCheckoutBeforeEntry.Companion.serializer(), arguments15, linkedHashMap15), composer18, 0);
                return Unit.INSTANCE;
            // Cases 18 through 21 take no arguments and render from the navigator alone.
            case 18:
                V.j_2 composable19 = (V.j_2) obj;
                M3.m_2 it34 = (M3.m_2) obj2;
                x0.o_2 composer19 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable19, "$this$composable", it34, "it");
                EmailSection.showEmailInput(this.navigator, composer19, 0);
                return Unit.INSTANCE;
            case 19:
                V.j_2 composable20 = (V.j_2) obj;
                M3.m_2 it35 = (M3.m_2) obj2;
                x0.o_2 composer20 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable20, "$this$composable", it35, "it");
                ProfileSummary.show(this.navigator, composer20, 0);
                return Unit.INSTANCE;
            case 20:
                V.j_2 composable21 = (V.j_2) obj;
                M3.m_2 it36 = (M3.m_2) obj2;
                x0.o_2 composer21 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable21, "$this$composable", it36, "it");
                // ShopifyRaffleResultScreens.show is called two ways: here without a route object,
                // and in case 24 with a decoded ShopifyProductRaffleLose. Both call sites must be
                // kept in mind when either overload changes.
                ShopifyRaffleResultScreens.show(this.navigator, composer21, 0);
                return Unit.INSTANCE;
            case 21:
                V.j_2 composable22 = (V.j_2) obj;
                M3.m_2 it37 = (M3.m_2) obj2;
                x0.o_2 composer22 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable22, "$this$composable", it37, "it");
                RaffleDeliveryScreens.show(this.navigator, composer22, 0);
                return Unit.INSTANCE;
            // Cases 22 through 25 decode the ShopifyProductRaffle route types. Win,
            // offline-payment win, lose and wait each have their own serializer and cast.
            case 22:
                V.j_2 composable23 = (V.j_2) obj;
                M3.m_2 it38 = (M3.m_2) obj2;
                x0.o_2 composer23 = (x0.o_2) obj3;
                Bundle arguments16 = ComposerUtils.arguments((Number) obj4, composable23, "$this$composable", it38, "it");
                if (arguments16 == null) {
                    arguments16 = new Bundle();
                }
                ScreenContext screenContext16 = this.navigator;
                Map orEmpty16 = ab.P_2.k(it38.b.e);
                LinkedHashMap linkedHashMap16 = new LinkedHashMap(ab.O_2.a(orEmpty16.size()));
                Iterator it39 = ((Set) orEmpty16.entrySet()).iterator();
                while (it39.hasNext()) {
                    Map.Entry entry16 = (Map.Entry) it39.next();
                    linkedHashMap16.put(entry16.getKey(), ((M3.h_2) entry16.getValue()).a);
                }
                // Decodes ShopifyProductRaffleWin.
                ShopifyRaffleScreens.show(screenContext16, (ShopifyProductRaffleWin) O3.b_2.b(ShopifyProductRaffleWin.Companion.serializer(), arguments16, linkedHashMap16), composer23, 0);
                return Unit.INSTANCE;
            case 23:
                V.j_2 composable24 = (V.j_2) obj;
                M3.m_2 it40 = (M3.m_2) obj2;
                x0.o_2 composer24 = (x0.o_2) obj3;
                Bundle arguments17 = ComposerUtils.arguments((Number) obj4, composable24, "$this$composable", it40, "it");
                if (arguments17 == null) {
                    arguments17 = new Bundle();
                }
                ScreenContext screenContext17 = this.navigator;
                Map orEmpty17 = ab.P_2.k(it40.b.e);
                LinkedHashMap linkedHashMap17 = new LinkedHashMap(ab.O_2.a(orEmpty17.size()));
                Iterator it41 = ((Set) orEmpty17.entrySet()).iterator();
                while (it41.hasNext()) {
                    Map.Entry entry17 = (Map.Entry) it41.next();
                    linkedHashMap17.put(entry17.getKey(), ((M3.h_2) entry17.getValue()).a);
                }
                // Decodes ShopifyProductRaffleOfflinePaymentWin.
                ShopifyRaffleOfflineScreens.show(screenContext17, (ShopifyProductRaffleOfflinePaymentWin) O3.b_2.b(ShopifyProductRaffleOfflinePaymentWin.Companion.serializer(), arguments17, linkedHashMap17), composer24, 0);
                return Unit.INSTANCE;
            case 24:
                V.j_2 composable25 = (V.j_2) obj;
                M3.m_2 it42 = (M3.m_2) obj2;
                x0.o_2 composer25 = (x0.o_2) obj3;
                Bundle arguments18 = ComposerUtils.arguments((Number) obj4, composable25, "$this$composable", it42, "it");
                if (arguments18 == null) {
                    arguments18 = new Bundle();
                }
                ScreenContext screenContext18 = this.navigator;
                Map orEmpty18 = ab.P_2.k(it42.b.e);
                LinkedHashMap linkedHashMap18 = new LinkedHashMap(ab.O_2.a(orEmpty18.size()));
                Iterator it43 = ((Set) orEmpty18.entrySet()).iterator();
                while (it43.hasNext()) {
                    Map.Entry entry18 = (Map.Entry) it43.next();
                    linkedHashMap18.put(entry18.getKey(), ((M3.h_2) entry18.getValue()).a);
                }
                // Decodes ShopifyProductRaffleLose, the argument-taking counterpart of case 20.
                ShopifyRaffleResultScreens.show(screenContext18, (ShopifyProductRaffleLose) O3.b_2.b(ShopifyProductRaffleLose.Companion.serializer(), arguments18, linkedHashMap18), composer25, 0);
                return Unit.INSTANCE;
            case 25:
                V.j_2 composable26 = (V.j_2) obj;
                M3.m_2 it44 = (M3.m_2) obj2;
                x0.o_2 composer26 = (x0.o_2) obj3;
                Bundle arguments19 = ComposerUtils.arguments((Number) obj4, composable26, "$this$composable", it44, "it");
                if (arguments19 == null) {
                    arguments19 = new Bundle();
                }
                ScreenContext screenContext19 = this.navigator;
                Map orEmpty19 = ab.P_2.k(it44.b.e);
                LinkedHashMap linkedHashMap19 = new LinkedHashMap(ab.O_2.a(orEmpty19.size()));
                Iterator it45 = ((Set) orEmpty19.entrySet()).iterator();
                while (it45.hasNext()) {
                    Map.Entry entry19 = (Map.Entry) it45.next();
                    linkedHashMap19.put(entry19.getKey(), ((M3.h_2) entry19.getValue()).a);
                }
                // Decodes ShopifyProductRaffleWait.
                ShopifyRaffleWaitScreens.show(screenContext19, (ShopifyProductRaffleWait) O3.b_2.b(ShopifyProductRaffleWait.Companion.serializer(), arguments19, linkedHashMap19), composer26, 0);
                return Unit.INSTANCE;
            case 26:
                V.j_2 composable27 = (V.j_2) obj;
                M3.m_2 it46 = (M3.m_2) obj2;
                x0.o_2 composer27 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable27, "$this$composable", it46, "it");
                // The no-argument counterpart of case 9's MemberCardDetail.
                MemberCardScreens.MemberCardScaffold(this.navigator, composer27, 0);
                return Unit.INSTANCE;
            case 27:
                V.j_2 composable28 = (V.j_2) obj;
                M3.m_2 it47 = (M3.m_2) obj2;
                x0.o_2 composer28 = (x0.o_2) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable28, "$this$composable", it47, "it");
                // No-argument branch.
                TagRow.show(this.navigator, composer28, 0);
                return Unit.INSTANCE;
            // Decodes OfflineCoupon, the last argument-taking case.
            case 28:
                V.j_2 composable29 = (V.j_2) obj;
                M3.m_2 it48 = (M3.m_2) obj2;
                x0.o_2 composer29 = (x0.o_2) obj3;
                Bundle arguments20 = ComposerUtils.arguments((Number) obj4, composable29, "$this$composable", it48, "it");
                if (arguments20 == null) {
                    arguments20 = new Bundle();
                }
                ScreenContext screenContext20 = this.navigator;
                Map orEmpty20 = ab.P_2.k(it48.b.e);
                LinkedHashMap linkedHashMap20 = new LinkedHashMap(ab.O_2.a(orEmpty20.size()));
                Iterator it49 = ((Set) orEmpty20.entrySet()).iterator();
                while (it49.hasNext()) {
                    Map.Entry entry20 = (Map.Entry) it49.next();
                    linkedHashMap20.put(entry20.getKey(), ((M3.h_2) entry20.getValue()).a);
                }
                // Decodes OfflineCoupon. Its serializer must match the cast on the same line.
                CouponScreens.show(screenContext20, (OfflineCoupon) O3.b_2.b(OfflineCoupon.Companion.serializer(), arguments20, linkedHashMap20), composer29, 0);
                return Unit.INSTANCE;
            // Catch-all: every index outside 0 through 28 lands here. A new screen therefore needs
            // its own case, or its index will silently show ProfileCard.
            default:
                V.j_2 composable30 = (V.j_2) obj;
                M3.m_2 it50 = (M3.m_2) obj2;
                x0.o_2 composer30 = (x0.o_2) obj3;
                // No-argument check, the same as in the other argument-free branches.
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable30, "$this$composable", it50, "it");
                ProfileCard.show(this.navigator, composer30, 0);
                return Unit.INSTANCE;
        }
    }
}
