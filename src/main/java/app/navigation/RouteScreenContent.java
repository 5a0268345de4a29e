/*
 * Renders one navigation destination per instance: screenIndex, fixed at construction, picks a
 * branch of invoke, which receives an animation scope, a back-stack entry, a Composer and a
 * Number. Branches for routes that carry data take the entry's argument Bundle and build a map
 * from each argument name the destination declares to its NavType. They then decode the typed
 * route object with that route's serializer and pass it, with the shared ScreenContext, to the
 * screen composable. Branches for routes without data run
 * ComposerUtils.checkNoArgumentContentCallback and then call the screen with only the
 * ScreenContext. Every branch returns Unit.
 */
package app.navigation;

import app.membercard.ProfileCard;
import app.membercard.ProfileSummary;
import app.membercard.ListScreens;
import app.membercard.ContextBadgeScreenKt;
import app.membercard.MemberCardScreens;
import app.mypage.AddressCreateScreen;
import app.mypage.AddressesScreen;
import app.membercard.ItemRow;
import app.membercard.CartScreens;
import app.membercard.AppInfoRow;
import app.membercard.RaffleScreens;
import app.membercard.RafflePaymentInfoScreens;
import app.membercard.RaffleEntryScreens;
import app.membercard.RaffleEntryDoneScreens;
import app.membercard.ShopifyRaffleScreens;
import app.membercard.ShopifyRaffleOfflineScreens;
import app.membercard.ShopifyRaffleResultScreens;
import app.membercard.ShopifyRaffleWaitScreens;
import app.membercard.RaffleDeliveryInfoScreens;
import app.membercard.EmailSection;

import app.membercard.FavoriteProductsScreens;
import app.membercard.LabelledField;
import app.membercard.AnnouncementScreens;
import app.product.ui.StateSections;
import app.membercard.TagRow;
import app.membercard.TextButton;
import app.membercard.CouponScreens;

import app.productvariants.ProductVariantsComposables;
import app.membercard.RaffleCheckoutBeforeEntryScreens;
import app.membercard.RaffleDeliveryInfoScreens;
import app.graphql.adapter.ComposerUtils;
import app.screen.ScreenContext;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.serialization.RouteDeserializerKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;

/**
 * Implements Function4 so one class can stand in for many four-argument screen functions; each
 * instance is tied to exactly one branch through screenIndex.
 */
public final class RouteScreenContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * such as 29 or -1, falls to default and shows ProfileCard. It is final and never changes
     * after construction.
     */
    public final int screenIndex;
    /**
     * The ScreenContext handed to every screen this instance renders; the same object is passed on
     * each call to invoke.
     */
    public final ScreenContext navigator;

    /**
     * Takes the context first and the index second. Nothing checks the index, so an index meant
     * for another destination renders that other screen and decodes this entry's arguments as that
     * screen's route type.
     */
    public RouteScreenContent(ScreenContext screenContext, int i) {
        this.screenIndex = i;
        this.navigator = screenContext;
    }

    /**
     * Casts the four untyped arguments in a fixed order: scope, back-stack entry, Composer,
     * Number. Arguments in any other order make the casts throw ClassCastException before any
     * screen is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Two shapes repeat below: the decoding shape, first seen in case 0, and the no-argument
        // shape, first seen in case 3.
        switch (this.screenIndex) {
            case 0:
                // The AnimatedContentScope only goes to ComposerUtils; no screen in this switch
                // receives it.
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The Number, the scope, the entry and the two parameter-name strings go to
                // ComposerUtils.arguments, whose result is the Bundle this case decodes from and
                // may be null.
                Bundle arguments = ComposerUtils.arguments((Number) obj4, composable, "$this$composable", it, "it");
                // A null Bundle is replaced by an empty one, so decodeArguments always gets a
                // Bundle to read rather than null.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                ScreenContext screenContext = this.navigator;
                // The destination's declared arguments keyed by name; they supply the types for
                // decoding, while the Bundle supplies the values.
                Map orEmpty = it.getDestination().getArguments();
                // mapCapacity sizes the map for the known entry count so filling it does not
                // resize; for 4 declared arguments it asks for 6 slots, since 4 / 0.75 + 1 = 6.33
                // truncates to 6. LinkedHashMap keeps the destination map's iteration order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(orEmpty.size()));
                Iterator it2 = ((Set) orEmpty.entrySet()).iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    // Keeps only the NavType of each NavArgument, because decodeArguments takes a
                    // name-to-NavType map; the argument's default value and nullability are not
                    // copied.
                    linkedHashMap.put(entry.getKey(), ((NavArgument) entry.getValue()).getType());
                }
                // Decodes with the Announcements serializer and casts the result to Announcements;
                // the serializer and the cast must name the same class or the cast throws. The
                // route then goes to LabelledField.show with the context, the Composer and a
                // trailing 0.
                LabelledField.show(screenContext, (Announcements) RouteDeserializerKt.decodeArguments(Announcements.Companion.serializer(), arguments, linkedHashMap), composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // Same Bundle lookup as case 0, this time for the DesignPage route.
                Bundle arguments2 = ComposerUtils.arguments((Number) obj4, composable2, "$this$composable", it3, "it");
                if (arguments2 == null) {
                    arguments2 = new Bundle();
                }
                ScreenContext screenContext2 = this.navigator;
                // Types again come from this entry's destination, not from the DesignPage class,
                // so the map reflects whatever that destination declared.
                Map orEmpty2 = it3.getDestination().getArguments();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty2.size()));
                Iterator it4 = ((Set) orEmpty2.entrySet()).iterator();
                while (it4.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it4.next();
                    linkedHashMap2.put(entry2.getKey(), ((NavArgument) entry2.getValue()).getType());
                }
                // DesignPage is decoded with its own serializer and shown by
                // ContextBadgeScreenKt.ContextBadge.
                ContextBadgeScreenKt.ContextBadge(screenContext2, (DesignPage) RouteDeserializerKt.decodeArguments(DesignPage.Companion.serializer(), arguments2, linkedHashMap2), composer2, 0);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                Bundle arguments3 = ComposerUtils.arguments((Number) obj4, composable3, "$this$composable", it5, "it");
                if (arguments3 == null) {
                    arguments3 = new Bundle();
                }
                ScreenContext screenContext3 = this.navigator;
                Map orEmpty3 = it5.getDestination().getArguments();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty3.size()));
                Iterator it6 = ((Set) orEmpty3.entrySet()).iterator();
                while (it6.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it6.next();
                    linkedHashMap3.put(entry3.getKey(), ((NavArgument) entry3.getValue()).getType());
                }
                // ResourcePage, decoded from the Bundle and the type map built above, feeds
                // ListScreens.TitleSection.
                ListScreens.TitleSection(screenContext3, (ResourcePage) RouteDeserializerKt.decodeArguments(ResourcePage.Companion.serializer(), arguments3, linkedHashMap3), composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope composable4 = (AnimatedContentScope) obj;
                NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                // No-argument shape: checkNoArgumentContentCallback gets the same inputs as
                // ComposerUtils.arguments, but its result is unused and no Bundle is read or
                // decoded.
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable4, "$this$composable", it7, "it");
                // ItemRow.show receives only the context and the Composer, so this screen gets no
                // route object from the entry.
                ItemRow.show(this.navigator, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope composable5 = (AnimatedContentScope) obj;
                NavBackStackEntry it8 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                Bundle arguments4 = ComposerUtils.arguments((Number) obj4, composable5, "$this$composable", it8, "it");
                if (arguments4 == null) {
                    arguments4 = new Bundle();
                }
                ScreenContext screenContext4 = this.navigator;
                Map orEmpty4 = it8.getDestination().getArguments();
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty4.size()));
                Iterator it9 = ((Set) orEmpty4.entrySet()).iterator();
                while (it9.hasNext()) {
                    Map.Entry entry4 = (Map.Entry) it9.next();
                    linkedHashMap4.put(entry4.getKey(), ((NavArgument) entry4.getValue()).getType());
                }
                // FavoriteProductsRoute is decoded the same way as in case 0 and passed to
                // FavoriteProductsScreens.show.
                FavoriteProductsScreens.show(screenContext4, (FavoriteProductsRoute) RouteDeserializerKt.decodeArguments(FavoriteProductsRoute.Companion.serializer(), arguments4, linkedHashMap4), composer5, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope composable6 = (AnimatedContentScope) obj;
                NavBackStackEntry it10 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                Bundle arguments5 = ComposerUtils.arguments((Number) obj4, composable6, "$this$composable", it10, "it");
                if (arguments5 == null) {
                    arguments5 = new Bundle();
                }
                ScreenContext screenContext5 = this.navigator;
                Map orEmpty5 = it10.getDestination().getArguments();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty5.size()));
                Iterator it11 = ((Set) orEmpty5.entrySet()).iterator();
                while (it11.hasNext()) {
                    Map.Entry entry5 = (Map.Entry) it11.next();
                    linkedHashMap5.put(entry5.getKey(), ((NavArgument) entry5.getValue()).getType());
                }
                // AnnouncementText is a separate route from the Announcements of case 0, with its
                // own serializer, and is shown by AnnouncementScreens.show.
                AnnouncementScreens.show(screenContext5, (AnnouncementText) RouteDeserializerKt.decodeArguments(AnnouncementText.Companion.serializer(), arguments5, linkedHashMap5), composer6, 0);
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope composable7 = (AnimatedContentScope) obj;
                NavBackStackEntry it12 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable7, "$this$composable", it12, "it");
                // TextButton.show takes no route data; like case 3, only the context and the
                // Composer reach it.
                TextButton.show(this.navigator, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope composable8 = (AnimatedContentScope) obj;
                NavBackStackEntry it13 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable8, "$this$composable", it13, "it");
                // AppInfoRow.show is another no-argument screen and reads nothing from the entry's
                // Bundle.
                AppInfoRow.show(this.navigator, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope composable9 = (AnimatedContentScope) obj;
                NavBackStackEntry it14 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                Bundle arguments6 = ComposerUtils.arguments((Number) obj4, composable9, "$this$composable", it14, "it");
                // As in every decoding case, a missing Bundle becomes an empty one before the Cart
                // route is decoded.
                if (arguments6 == null) {
                    arguments6 = new Bundle();
                }
                ScreenContext screenContext6 = this.navigator;
                Map orEmpty6 = it14.getDestination().getArguments();
                LinkedHashMap linkedHashMap6 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty6.size()));
                Iterator it15 = ((Set) orEmpty6.entrySet()).iterator();
                while (it15.hasNext()) {
                    Map.Entry entry6 = (Map.Entry) it15.next();
                    linkedHashMap6.put(entry6.getKey(), ((NavArgument) entry6.getValue()).getType());
                }
                // The decoded Cart route object is passed to CartScreens.show together with the
                // context.
                CartScreens.show(screenContext6, (Cart) RouteDeserializerKt.decodeArguments(Cart.Companion.serializer(), arguments6, linkedHashMap6), composer9, 0);
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope composable10 = (AnimatedContentScope) obj;
                NavBackStackEntry it16 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                Bundle arguments7 = ComposerUtils.arguments((Number) obj4, composable10, "$this$composable", it16, "it");
                if (arguments7 == null) {
                    arguments7 = new Bundle();
                }
                ScreenContext screenContext7 = this.navigator;
                Map orEmpty7 = it16.getDestination().getArguments();
                LinkedHashMap linkedHashMap7 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty7.size()));
                Iterator it17 = ((Set) orEmpty7.entrySet()).iterator();
                while (it17.hasNext()) {
                    Map.Entry entry7 = (Map.Entry) it17.next();
                    linkedHashMap7.put(entry7.getKey(), ((NavArgument) entry7.getValue()).getType());
                }
                // CollectionGroup is decoded here and passed to
                // MemberCardScreens.MemberCardDetail; case 26 calls MemberCardScaffold from the
                // same class with no route object.
                MemberCardScreens.MemberCardDetail(screenContext7, (CollectionGroup) RouteDeserializerKt.decodeArguments(CollectionGroup.Companion.serializer(), arguments7, linkedHashMap7), composer10, 0);
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope composable11 = (AnimatedContentScope) obj;
                NavBackStackEntry it18 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                Bundle arguments8 = ComposerUtils.arguments((Number) obj4, composable11, "$this$composable", it18, "it");
                if (arguments8 == null) {
                    arguments8 = new Bundle();
                }
                ScreenContext screenContext8 = this.navigator;
                Map orEmpty8 = it18.getDestination().getArguments();
                LinkedHashMap linkedHashMap8 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty8.size()));
                Iterator it19 = ((Set) orEmpty8.entrySet()).iterator();
                while (it19.hasNext()) {
                    Map.Entry entry8 = (Map.Entry) it19.next();
                    linkedHashMap8.put(entry8.getKey(), ((NavArgument) entry8.getValue()).getType());
                }
                // ProductMedia is decoded and passed to StateSections.renderState, the one screen
                // in this switch taken from the app.product.ui package.
                StateSections.renderState(screenContext8, (ProductMedia) RouteDeserializerKt.decodeArguments(ProductMedia.Companion.serializer(), arguments8, linkedHashMap8), composer11, 0);
                return Unit.INSTANCE;
            case 11:
                AnimatedContentScope composable12 = (AnimatedContentScope) obj;
                NavBackStackEntry it20 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                Bundle arguments9 = ComposerUtils.arguments((Number) obj4, composable12, "$this$composable", it20, "it");
                if (arguments9 == null) {
                    arguments9 = new Bundle();
                }
                ScreenContext screenContext9 = this.navigator;
                Map orEmpty9 = it20.getDestination().getArguments();
                LinkedHashMap linkedHashMap9 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty9.size()));
                Iterator it21 = ((Set) orEmpty9.entrySet()).iterator();
                while (it21.hasNext()) {
                    Map.Entry entry9 = (Map.Entry) it21.next();
                    linkedHashMap9.put(entry9.getKey(), ((NavArgument) entry9.getValue()).getType());
                }
                // ProductVariants is decoded and passed to
                // ProductVariantsComposables.ProductVariantSection.
                ProductVariantsComposables.ProductVariantSection(screenContext9, (ProductVariants) RouteDeserializerKt.decodeArguments(ProductVariants.Companion.serializer(), arguments9, linkedHashMap9), composer12, 0);
                return Unit.INSTANCE;
            case 12:
                AnimatedContentScope composable13 = (AnimatedContentScope) obj;
                NavBackStackEntry it22 = (NavBackStackEntry) obj2;
                Composer composer13 = (Composer) obj3;
                Bundle arguments10 = ComposerUtils.arguments((Number) obj4, composable13, "$this$composable", it22, "it");
                if (arguments10 == null) {
                    arguments10 = new Bundle();
                }
                ScreenContext screenContext10 = this.navigator;
                Map orEmpty10 = it22.getDestination().getArguments();
                LinkedHashMap linkedHashMap10 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty10.size()));
                Iterator it23 = ((Set) orEmpty10.entrySet()).iterator();
                while (it23.hasNext()) {
                    Map.Entry entry10 = (Map.Entry) it23.next();
                    linkedHashMap10.put(entry10.getKey(), ((NavArgument) entry10.getValue()).getType());
                }
                // Cases 12 to 17 each decode a different ProductRaffle route class; this one
                // passes ProductRaffle to RaffleScreens.show.
                RaffleScreens.show(screenContext10, (ProductRaffle) RouteDeserializerKt.decodeArguments(ProductRaffle.Companion.serializer(), arguments10, linkedHashMap10), composer13, 0);
                return Unit.INSTANCE;
            case 13:
                AnimatedContentScope composable14 = (AnimatedContentScope) obj;
                NavBackStackEntry it24 = (NavBackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                Bundle arguments11 = ComposerUtils.arguments((Number) obj4, composable14, "$this$composable", it24, "it");
                if (arguments11 == null) {
                    arguments11 = new Bundle();
                }
                ScreenContext screenContext11 = this.navigator;
                Map orEmpty11 = it24.getDestination().getArguments();
                LinkedHashMap linkedHashMap11 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty11.size()));
                Iterator it25 = ((Set) orEmpty11.entrySet()).iterator();
                while (it25.hasNext()) {
                    Map.Entry entry11 = (Map.Entry) it25.next();
                    linkedHashMap11.put(entry11.getKey(), ((NavArgument) entry11.getValue()).getType());
                }
                // ProductRaffleDeliveryMethodInformation is decoded with its own serializer and
                // passed to RaffleDeliveryInfoScreens.show.
                RaffleDeliveryInfoScreens.show(screenContext11, (ProductRaffleDeliveryMethodInformation) RouteDeserializerKt.decodeArguments(ProductRaffleDeliveryMethodInformation.Companion.serializer(), arguments11, linkedHashMap11), composer14, 0);
                return Unit.INSTANCE;
            case 14:
                AnimatedContentScope composable15 = (AnimatedContentScope) obj;
                NavBackStackEntry it26 = (NavBackStackEntry) obj2;
                Composer composer15 = (Composer) obj3;
                Bundle arguments12 = ComposerUtils.arguments((Number) obj4, composable15, "$this$composable", it26, "it");
                if (arguments12 == null) {
                    arguments12 = new Bundle();
                }
                ScreenContext screenContext12 = this.navigator;
                Map orEmpty12 = it26.getDestination().getArguments();
                LinkedHashMap linkedHashMap12 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty12.size()));
                Iterator it27 = ((Set) orEmpty12.entrySet()).iterator();
                while (it27.hasNext()) {
                    Map.Entry entry12 = (Map.Entry) it27.next();
                    linkedHashMap12.put(entry12.getKey(), ((NavArgument) entry12.getValue()).getType());
                }
                // ProductRafflePaymentMethodOnlineInformation is decoded and passed to
                // RafflePaymentInfoScreens.show.
                RafflePaymentInfoScreens.show(screenContext12, (ProductRafflePaymentMethodOnlineInformation) RouteDeserializerKt.decodeArguments(ProductRafflePaymentMethodOnlineInformation.Companion.serializer(), arguments12, linkedHashMap12), composer15, 0);
                return Unit.INSTANCE;
            case 15:
                AnimatedContentScope composable16 = (AnimatedContentScope) obj;
                NavBackStackEntry it28 = (NavBackStackEntry) obj2;
                Composer composer16 = (Composer) obj3;
                Bundle arguments13 = ComposerUtils.arguments((Number) obj4, composable16, "$this$composable", it28, "it");
                if (arguments13 == null) {
                    arguments13 = new Bundle();
                }
                ScreenContext screenContext13 = this.navigator;
                Map orEmpty13 = it28.getDestination().getArguments();
                LinkedHashMap linkedHashMap13 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty13.size()));
                Iterator it29 = ((Set) orEmpty13.entrySet()).iterator();
                while (it29.hasNext()) {
                    Map.Entry entry13 = (Map.Entry) it29.next();
                    linkedHashMap13.put(entry13.getKey(), ((NavArgument) entry13.getValue()).getType());
                }
                // ProductRaffleEntry is decoded and passed to RaffleEntryScreens.show.
                RaffleEntryScreens.show(screenContext13, (ProductRaffleEntry) RouteDeserializerKt.decodeArguments(ProductRaffleEntry.Companion.serializer(), arguments13, linkedHashMap13), composer16, 0);
                return Unit.INSTANCE;
            case 16:
                AnimatedContentScope composable17 = (AnimatedContentScope) obj;
                NavBackStackEntry it30 = (NavBackStackEntry) obj2;
                Composer composer17 = (Composer) obj3;
                Bundle arguments14 = ComposerUtils.arguments((Number) obj4, composable17, "$this$composable", it30, "it");
                if (arguments14 == null) {
                    arguments14 = new Bundle();
                }
                ScreenContext screenContext14 = this.navigator;
                Map orEmpty14 = it30.getDestination().getArguments();
                LinkedHashMap linkedHashMap14 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty14.size()));
                Iterator it31 = ((Set) orEmpty14.entrySet()).iterator();
                while (it31.hasNext()) {
                    Map.Entry entry14 = (Map.Entry) it31.next();
                    linkedHashMap14.put(entry14.getKey(), ((NavArgument) entry14.getValue()).getType());
                }
                // ProductRaffleEntryDone is decoded and passed to RaffleEntryDoneScreens.show.
                RaffleEntryDoneScreens.show(screenContext14, (ProductRaffleEntryDone) RouteDeserializerKt.decodeArguments(ProductRaffleEntryDone.Companion.serializer(), arguments14, linkedHashMap14), composer17, 0);
                return Unit.INSTANCE;
            case 17:
                AnimatedContentScope composable18 = (AnimatedContentScope) obj;
                NavBackStackEntry it32 = (NavBackStackEntry) obj2;
                Composer composer18 = (Composer) obj3;
                Bundle arguments15 = ComposerUtils.arguments((Number) obj4, composable18, "$this$composable", it32, "it");
                if (arguments15 == null) {
                    arguments15 = new Bundle();
                }
                ScreenContext screenContext15 = this.navigator;
                Map orEmpty15 = it32.getDestination().getArguments();
                LinkedHashMap linkedHashMap15 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty15.size()));
                Iterator it33 = ((Set) orEmpty15.entrySet()).iterator();
                while (it33.hasNext()) {
                    Map.Entry entry15 = (Map.Entry) it33.next();
                    linkedHashMap15.put(entry15.getKey(), ((NavArgument) entry15.getValue()).getType());
                }
                // Decodes ProductRaffleCheckoutBeforeEntry and hands it to RaffleCheckoutBeforeEntryScreens.show.
                RaffleCheckoutBeforeEntryScreens.show(screenContext15, (ProductRaffleCheckoutBeforeEntry) RouteDeserializerKt.decodeArguments(ProductRaffleCheckoutBeforeEntry.Companion.serializer(), arguments15, linkedHashMap15), composer18, 0);
                return Unit.INSTANCE;
            case 18:
                AnimatedContentScope composable19 = (AnimatedContentScope) obj;
                NavBackStackEntry it34 = (NavBackStackEntry) obj2;
                Composer composer19 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable19, "$this$composable", it34, "it");
                // EmailSection.showEmailInput is a no-argument screen; the check above runs, but
                // nothing is decoded from the entry.
                EmailSection.showEmailInput(this.navigator, composer19, 0);
                return Unit.INSTANCE;
            case 19:
                AnimatedContentScope composable20 = (AnimatedContentScope) obj;
                NavBackStackEntry it35 = (NavBackStackEntry) obj2;
                Composer composer20 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable20, "$this$composable", it35, "it");
                // ProfileSummary.show takes no route data; the default branch shows ProfileCard
                // instead, from the same package.
                ProfileSummary.show(this.navigator, composer20, 0);
                return Unit.INSTANCE;
            case 20:
                AnimatedContentScope composable21 = (AnimatedContentScope) obj;
                NavBackStackEntry it36 = (NavBackStackEntry) obj2;
                Composer composer21 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable21, "$this$composable", it36, "it");
                // CustomAddress, the route ScreenBuilder gives this case: the address book.
                AddressesScreen.show(this.navigator, composer21, 0);
                return Unit.INSTANCE;
            case 21:
                AnimatedContentScope composable22 = (AnimatedContentScope) obj;
                NavBackStackEntry it37 = (NavBackStackEntry) obj2;
                Composer composer22 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable22, "$this$composable", it37, "it");
                // AddressCreateScreen.show gets no route object, so nothing from the back-stack
                // entry reaches this screen.
                AddressCreateScreen.show(this.navigator, composer22, 0);
                return Unit.INSTANCE;
            case 22:
                AnimatedContentScope composable23 = (AnimatedContentScope) obj;
                NavBackStackEntry it38 = (NavBackStackEntry) obj2;
                Composer composer23 = (Composer) obj3;
                Bundle arguments16 = ComposerUtils.arguments((Number) obj4, composable23, "$this$composable", it38, "it");
                if (arguments16 == null) {
                    arguments16 = new Bundle();
                }
                ScreenContext screenContext16 = this.navigator;
                Map orEmpty16 = it38.getDestination().getArguments();
                LinkedHashMap linkedHashMap16 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty16.size()));
                Iterator it39 = ((Set) orEmpty16.entrySet()).iterator();
                while (it39.hasNext()) {
                    Map.Entry entry16 = (Map.Entry) it39.next();
                    linkedHashMap16.put(entry16.getKey(), ((NavArgument) entry16.getValue()).getType());
                }
                // Cases 22 to 25 each decode a different ShopifyProductRaffle route class and pass
                // it to a matching screen; this one handles ShopifyProductRaffleWin.
                ShopifyRaffleScreens.show(screenContext16, (ShopifyProductRaffleWin) RouteDeserializerKt.decodeArguments(ShopifyProductRaffleWin.Companion.serializer(), arguments16, linkedHashMap16), composer23, 0);
                return Unit.INSTANCE;
            case 23:
                AnimatedContentScope composable24 = (AnimatedContentScope) obj;
                NavBackStackEntry it40 = (NavBackStackEntry) obj2;
                Composer composer24 = (Composer) obj3;
                Bundle arguments17 = ComposerUtils.arguments((Number) obj4, composable24, "$this$composable", it40, "it");
                if (arguments17 == null) {
                    arguments17 = new Bundle();
                }
                ScreenContext screenContext17 = this.navigator;
                Map orEmpty17 = it40.getDestination().getArguments();
                LinkedHashMap linkedHashMap17 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty17.size()));
                Iterator it41 = ((Set) orEmpty17.entrySet()).iterator();
                while (it41.hasNext()) {
                    Map.Entry entry17 = (Map.Entry) it41.next();
                    linkedHashMap17.put(entry17.getKey(), ((NavArgument) entry17.getValue()).getType());
                }
                // ShopifyProductRaffleOfflinePaymentWin is decoded and passed to
                // ShopifyRaffleOfflineScreens.show.
                ShopifyRaffleOfflineScreens.show(screenContext17, (ShopifyProductRaffleOfflinePaymentWin) RouteDeserializerKt.decodeArguments(ShopifyProductRaffleOfflinePaymentWin.Companion.serializer(), arguments17, linkedHashMap17), composer24, 0);
                return Unit.INSTANCE;
            case 24:
                AnimatedContentScope composable25 = (AnimatedContentScope) obj;
                NavBackStackEntry it42 = (NavBackStackEntry) obj2;
                Composer composer25 = (Composer) obj3;
                Bundle arguments18 = ComposerUtils.arguments((Number) obj4, composable25, "$this$composable", it42, "it");
                if (arguments18 == null) {
                    arguments18 = new Bundle();
                }
                ScreenContext screenContext18 = this.navigator;
                Map orEmpty18 = it42.getDestination().getArguments();
                LinkedHashMap linkedHashMap18 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty18.size()));
                Iterator it43 = ((Set) orEmpty18.entrySet()).iterator();
                while (it43.hasNext()) {
                    Map.Entry entry18 = (Map.Entry) it43.next();
                    linkedHashMap18.put(entry18.getKey(), ((NavArgument) entry18.getValue()).getType());
                }
                // ShopifyProductRaffleLose is decoded and passed to
                // ShopifyRaffleResultScreens.show.
                ShopifyRaffleResultScreens.show(screenContext18, (ShopifyProductRaffleLose) RouteDeserializerKt.decodeArguments(ShopifyProductRaffleLose.Companion.serializer(), arguments18, linkedHashMap18), composer25, 0);
                return Unit.INSTANCE;
            case 25:
                AnimatedContentScope composable26 = (AnimatedContentScope) obj;
                NavBackStackEntry it44 = (NavBackStackEntry) obj2;
                Composer composer26 = (Composer) obj3;
                Bundle arguments19 = ComposerUtils.arguments((Number) obj4, composable26, "$this$composable", it44, "it");
                if (arguments19 == null) {
                    arguments19 = new Bundle();
                }
                ScreenContext screenContext19 = this.navigator;
                Map orEmpty19 = it44.getDestination().getArguments();
                LinkedHashMap linkedHashMap19 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty19.size()));
                Iterator it45 = ((Set) orEmpty19.entrySet()).iterator();
                while (it45.hasNext()) {
                    Map.Entry entry19 = (Map.Entry) it45.next();
                    linkedHashMap19.put(entry19.getKey(), ((NavArgument) entry19.getValue()).getType());
                }
                // ShopifyProductRaffleWait is decoded and passed to ShopifyRaffleWaitScreens.show.
                ShopifyRaffleWaitScreens.show(screenContext19, (ShopifyProductRaffleWait) RouteDeserializerKt.decodeArguments(ShopifyProductRaffleWait.Companion.serializer(), arguments19, linkedHashMap19), composer26, 0);
                return Unit.INSTANCE;
            case 26:
                AnimatedContentScope composable27 = (AnimatedContentScope) obj;
                NavBackStackEntry it46 = (NavBackStackEntry) obj2;
                Composer composer27 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable27, "$this$composable", it46, "it");
                // MemberCardScaffold takes no route object, unlike MemberCardDetail in case 9.
                MemberCardScreens.MemberCardScaffold(this.navigator, composer27, 0);
                return Unit.INSTANCE;
            case 27:
                AnimatedContentScope composable28 = (AnimatedContentScope) obj;
                NavBackStackEntry it47 = (NavBackStackEntry) obj2;
                Composer composer28 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable28, "$this$composable", it47, "it");
                // TagRow.show is another no-argument screen.
                TagRow.show(this.navigator, composer28, 0);
                return Unit.INSTANCE;
            case 28:
                AnimatedContentScope composable29 = (AnimatedContentScope) obj;
                NavBackStackEntry it48 = (NavBackStackEntry) obj2;
                Composer composer29 = (Composer) obj3;
                Bundle arguments20 = ComposerUtils.arguments((Number) obj4, composable29, "$this$composable", it48, "it");
                if (arguments20 == null) {
                    arguments20 = new Bundle();
                }
                ScreenContext screenContext20 = this.navigator;
                Map orEmpty20 = it48.getDestination().getArguments();
                LinkedHashMap linkedHashMap20 = new LinkedHashMap(MapsKt.mapCapacity(orEmpty20.size()));
                Iterator it49 = ((Set) orEmpty20.entrySet()).iterator();
                while (it49.hasNext()) {
                    Map.Entry entry20 = (Map.Entry) it49.next();
                    linkedHashMap20.put(entry20.getKey(), ((NavArgument) entry20.getValue()).getType());
                }
                // OfflineCoupon is decoded and passed to CouponScreens.show; it is the last case
                // with its own index.
                CouponScreens.show(screenContext20, (OfflineCoupon) RouteDeserializerKt.decodeArguments(OfflineCoupon.Companion.serializer(), arguments20, linkedHashMap20), composer29, 0);
                return Unit.INSTANCE;
            // Catches screenIndex 29 and every value outside 0 to 28, including negatives, so an
            // unexpected index renders a screen instead of throwing.
            default:
                AnimatedContentScope composable30 = (AnimatedContentScope) obj;
                NavBackStackEntry it50 = (NavBackStackEntry) obj2;
                Composer composer30 = (Composer) obj3;
                ComposerUtils.checkNoArgumentContentCallback((Number) obj4, composable30, "$this$composable", it50, "it");
                // ProfileCard.show takes no route data, so this fallback needs nothing from the
                // entry's Bundle.
                ProfileCard.show(this.navigator, composer30, 0);
                return Unit.INSTANCE;
        }
    }
}
