/*
 * Each object maps one JSON object of the app's design settings to its Kotlin model and back, and
 * all follow one pattern. fromJson walks the keys of an already-opened object with selectName and
 * stores each recognised value in a nullable local. After the last key it builds the model,
 * calling missingField for any required local still null. toJson writes each field name followed
 * by its value, in RESPONSE_NAMES order. Nested objects go through another adapter wrapped in
 * obj(), lists through list(), and the two enum adapters at the end convert enum entries to and
 * from raw strings.
 */
package app.graphql.adapter

import app.garrerex.CartSetting
import app.garrerex.ColorSetting
import app.garrerex.CustomerLegacyId
import app.garrerex.LoginSetting
import app.garrerex.MemberCardSetting
import app.garrerex.MerchantSectionSetting
import app.garrerex.PointUnit
import app.garrerex.UiConfigurationSetting
import app.graphql.model.DesignButton
import app.graphql.model.DesignProductRecommendation
import app.graphql.model.DesignSignup
import app.graphql.selections.UriAdapter
import app.coupon.CouponId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import shopify.schema.MemberIdProviderKindType
import shopify.schema.SearchType
import web.Url

/*
 * The sub-adapters of the GarrerexApp query's mobile app (ShopConfigAdapter) and design
 * (AppConfigurationAdapter): one object per object of the DesignFragment, under the names those
 * two adapters call them by, and the customer's legacy id.
 */
/** design.color { primaryColor }. */
object ColorAdapter : Adapter<ColorSetting> {
  /**
   * RESPONSE_NAMES doubles as the branch table for fromJson: selectName returns a name's index in
   * this list. The number on each when branch therefore has to equal that name's position here, in
   * this adapter and in every adapter below.
   */
  val RESPONSE_NAMES: List<String> = listOf("primaryColor")

  /**
   * Expects the reader to be inside the object with its opening brace already consumed, as the
   * obj() wrapper does for the nested adapters below. Apollo's readers skip names not in the list
   * and return -1 after the last name, which ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorSetting {
    var primaryColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without primaryColor fails the whole parse rather than
    // yielding a ColorSetting with some default colour.
    return ColorSetting(
      primaryColor = primaryColor ?: missingField(reader, "primaryColor"),
    )
  }

  /**
   * Writes only the name and value. The caller owns the object's braces, matching what fromJson
   * expects to read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorSetting) {
    writer.name("primaryColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
  }
}

/** design.memberCard. */
object MemberCardAdapter : Adapter<MemberCardSetting> {
  /**
   * Ten names, read into the ten locals below: index 0 is id and index 9 is the Japanese rank
   * name. A new field therefore goes at the end as branch 10, because inserting it would shift
   * every later index.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "memberIDProviderKind", "displayMessage", "isDisplayed", "isDisplayedCustomerPoint", "isDisplayedExpiresPoint", "isDisplayedCustomerRank", "isDisplayedFavorite", "displayedCustomerRankNameEnglish", "displayedCustomerRankNameJapanese")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCardSetting {
    var id: String? = null
    var memberIDProviderKind: MemberIdProviderKindType? = null
    var displayMessage: String? = null
    var isDisplayed: Boolean? = null
    var isDisplayedCustomerPoint: Boolean? = null
    var isDisplayedExpiresPoint: Boolean? = null
    var isDisplayedCustomerRank: Boolean? = null
    var isDisplayedFavorite: Boolean? = null
    var displayedCustomerRankNameEnglish: String? = null
    var displayedCustomerRankNameJapanese: String? = null
    while (true) {
      // If a key appears twice, the later value wins, since each branch just reassigns its local.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // The provider kind arrives as a string and is converted by
        // MemberIdProviderKindType_ResponseAdapter at the end of this file, so an unfamiliar raw
        // value still yields an enum entry here.
        1 -> memberIDProviderKind = MemberIdProviderKindType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isDisplayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isDisplayedCustomerPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isDisplayedExpiresPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isDisplayedCustomerRank = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isDisplayedFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> displayedCustomerRankNameEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> displayedCustomerRankNameJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All ten fields are required. The first null local in argument order, for example isDisplayed
    // when the server omitted it, triggers missingField, and no MemberCardSetting is built.
    return MemberCardSetting(
      id = id ?: missingField(reader, "id"),
      memberIDProviderKind = memberIDProviderKind ?: missingField(reader, "memberIDProviderKind"),
      displayMessage = displayMessage ?: missingField(reader, "displayMessage"),
      isDisplayed = isDisplayed ?: missingField(reader, "isDisplayed"),
      isDisplayedCustomerPoint = isDisplayedCustomerPoint ?: missingField(reader, "isDisplayedCustomerPoint"),
      isDisplayedExpiresPoint = isDisplayedExpiresPoint ?: missingField(reader, "isDisplayedExpiresPoint"),
      isDisplayedCustomerRank = isDisplayedCustomerRank ?: missingField(reader, "isDisplayedCustomerRank"),
      isDisplayedFavorite = isDisplayedFavorite ?: missingField(reader, "isDisplayedFavorite"),
      displayedCustomerRankNameEnglish = displayedCustomerRankNameEnglish ?: missingField(reader, "displayedCustomerRankNameEnglish"),
      displayedCustomerRankNameJapanese = displayedCustomerRankNameJapanese ?: missingField(reader, "displayedCustomerRankNameJapanese"),
    )
  }

  /**
   * Emits fields in RESPONSE_NAMES order, so reading this output back hits branches 0 through 9 in
   * sequence.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCardSetting) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("memberIDProviderKind")
    MemberIdProviderKindType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberIDProviderKind)
    writer.name("displayMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayMessage)
    writer.name("isDisplayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayed)
    writer.name("isDisplayedCustomerPoint")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayedCustomerPoint)
    writer.name("isDisplayedExpiresPoint")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayedExpiresPoint)
    writer.name("isDisplayedCustomerRank")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayedCustomerRank)
    writer.name("isDisplayedFavorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayedFavorite)
    writer.name("displayedCustomerRankNameEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayedCustomerRankNameEnglish)
    writer.name("displayedCustomerRankNameJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayedCustomerRankNameJapanese)
  }
}

/** design.point { id pointUnitName pointUnitAbbreviation }. */
object PointAdapter : Adapter<PointUnit> {
  /**
   * Three names: index 0 id, 1 the unit's full name, 2 its abbreviation.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "pointUnitName", "pointUnitAbbreviation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointUnit {
    var id: String? = null
    var pointUnitName: String? = null
    var pointUnitAbbreviation: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> pointUnitName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pointUnitAbbreviation = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The id is read as a plain string and only wrapped in CouponId when the model is built.
    return PointUnit(
      id = CouponId(id ?: missingField(reader, "id")),
      pointUnitName = pointUnitName ?: missingField(reader, "pointUnitName"),
      pointUnitAbbreviation = pointUnitAbbreviation ?: missingField(reader, "pointUnitAbbreviation"),
    )
  }

  /**
   * value.id.value unwraps the CouponId again, so the JSON form stays a bare id string, as
   * fromJson reads it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointUnit) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
    writer.name("pointUnitName")
    StringAdapter.toJson(writer, customScalarAdapters, value.pointUnitName)
    writer.name("pointUnitAbbreviation")
    StringAdapter.toJson(writer, customScalarAdapters, value.pointUnitAbbreviation)
  }
}

/** design.merchantSection { id items(first: 20) }. */
object MerchantSectionAdapter : Adapter<MerchantSectionSetting> {
  val RESPONSE_NAMES: List<String> = listOf("id", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSectionSetting {
    var id: String? = null
    var items: MerchantSectionSetting.Items? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // items is a JSON object, not a bare array. obj() consumes its braces around
        // MerchantSectionItemsAdapter, which then finds the nodes array inside.
        1 -> items = MerchantSectionItemsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MerchantSectionSetting(
      id = id ?: missingField(reader, "id"),
      items = items ?: missingField(reader, "items"),
    )
  }

  /**
   * items is written as a nested object whose braces come from obj(), mirroring how fromJson reads
   * it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantSectionSetting) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("items")
    MerchantSectionItemsAdapter.obj().toJson(writer, customScalarAdapters, value.items)
  }
}

/** merchantSection.items { nodes { id title link } }. */
object MerchantSectionItemsAdapter : Adapter<MerchantSectionSetting.Items> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSectionSetting.Items {
    var nodes: List<MerchantSectionSetting.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and applies the obj()-wrapped item adapter to each element. An
        // empty array gives an empty list, which counts as present and passes the missingField
        // check.
        0 -> nodes = MerchantSectionItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MerchantSectionSetting.Items(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantSectionSetting.Items) {
    writer.name("nodes")
    MerchantSectionItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}

/**
 * Reads one node of merchantSection.items. id, title and link are all required, and the link is
 * parsed by UriAdapter into a Url.
 */
object MerchantSectionItemAdapter : Adapter<MerchantSectionSetting.Item> {
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "link")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSectionSetting.Item {
    var id: String? = null
    var title: String? = null
    var link: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> link = UriAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MerchantSectionSetting.Item(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      link = link ?: missingField(reader, "link"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantSectionSetting.Item) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("link")
    UriAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}

/** design.cart: the cart page's sections and checkout agreement. */
object CartAdapter : Adapter<CartSetting> {
  /**
   * Six names. checkoutAgreement at index 5 is the only nested object and is read through
   * CheckoutAgreementAdapter wrapped in obj().
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "isDisplayEstimatedOrderPointEnabled", "isDisplayReceipt", "isDisplayNoshi", "isDisplayNote", "checkoutAgreement")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSetting {
    var id: String? = null
    var isDisplayEstimatedOrderPointEnabled: Boolean? = null
    var isDisplayReceipt: Boolean? = null
    var isDisplayNoshi: Boolean? = null
    var isDisplayNote: Boolean? = null
    var checkoutAgreement: CartSetting.CheckoutAgreement? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> isDisplayEstimatedOrderPointEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDisplayReceipt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isDisplayNoshi = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isDisplayNote = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> checkoutAgreement = CheckoutAgreementAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The four display flags have no defaults. A response missing, say, isDisplayNoshi fails with
    // missingField rather than hiding that section.
    return CartSetting(
      id = id ?: missingField(reader, "id"),
      isDisplayEstimatedOrderPointEnabled = isDisplayEstimatedOrderPointEnabled ?: missingField(reader, "isDisplayEstimatedOrderPointEnabled"),
      isDisplayReceipt = isDisplayReceipt ?: missingField(reader, "isDisplayReceipt"),
      isDisplayNoshi = isDisplayNoshi ?: missingField(reader, "isDisplayNoshi"),
      isDisplayNote = isDisplayNote ?: missingField(reader, "isDisplayNote"),
      checkoutAgreement = checkoutAgreement ?: missingField(reader, "checkoutAgreement"),
    )
  }

  /**
   * Writes the five scalar fields first, then checkoutAgreement as a nested object whose braces
   * come from obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSetting) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDisplayEstimatedOrderPointEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayEstimatedOrderPointEnabled)
    writer.name("isDisplayReceipt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayReceipt)
    writer.name("isDisplayNoshi")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayNoshi)
    writer.name("isDisplayNote")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayNote)
    writer.name("checkoutAgreement")
    CheckoutAgreementAdapter.obj().toJson(writer, customScalarAdapters, value.checkoutAgreement)
  }
}

/**
 * Reads the agreement shown at checkout: its text as a markdown string plus an isDisplay flag, all
 * three fields required.
 */
object CheckoutAgreementAdapter : Adapter<CartSetting.CheckoutAgreement> {
  val RESPONSE_NAMES: List<String> = listOf("id", "markdown", "isDisplay")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSetting.CheckoutAgreement {
    var id: String? = null
    var markdown: String? = null
    var isDisplay: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> markdown = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDisplay = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartSetting.CheckoutAgreement(
      id = id ?: missingField(reader, "id"),
      markdown = markdown ?: missingField(reader, "markdown"),
      isDisplay = isDisplay ?: missingField(reader, "isDisplay"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSetting.CheckoutAgreement) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("markdown")
    StringAdapter.toJson(writer, customScalarAdapters, value.markdown)
    writer.name("isDisplay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplay)
  }
}

/** design.login { id isDisplaySocialLogin }. */
object LoginAdapter : Adapter<LoginSetting> {
  /**
   * Two names: index 0 id, index 1 the social-login flag. Both are required.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "isDisplaySocialLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSetting {
    var id: String? = null
    var isDisplaySocialLogin: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> isDisplaySocialLogin = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginSetting(
      id = id ?: missingField(reader, "id"),
      isDisplaySocialLogin = isDisplaySocialLogin ?: missingField(reader, "isDisplaySocialLogin"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSetting) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDisplaySocialLogin")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplaySocialLogin)
  }
}

/** design.uiConfiguration. */
object UiConfigurationAdapter : Adapter<UiConfigurationSetting> {
  /**
   * orderReturnExternalURL at index 1 is the only field of this object that may be null. The other
   * four are required.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "orderReturnExternalURL", "isAvailableCountriesSelectEnabled", "isSearchBarDisplayed", "searchTypes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiConfigurationSetting {
    var id: String? = null
    var orderReturnExternalURL: Url? = null
    var isAvailableCountriesSelectEnabled: Boolean? = null
    var isSearchBarDisplayed: Boolean? = null
    var searchTypes: List<SearchType>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null Url without calling UriAdapter.
        1 -> orderReturnExternalURL = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> isAvailableCountriesSelectEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isSearchBarDisplayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Elements are converted one by one by SearchType_ResponseAdapter and not filtered here,
        // so an array of three strings gives three SearchType entries.
        4 -> searchTypes = SearchType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // orderReturnExternalURL has no missingField fallback, so an absent key and an explicit null
    // both leave it null, while any other absent field throws.
    return UiConfigurationSetting(
      id = id ?: missingField(reader, "id"),
      orderReturnExternalURL = orderReturnExternalURL,
      isAvailableCountriesSelectEnabled = isAvailableCountriesSelectEnabled ?: missingField(reader, "isAvailableCountriesSelectEnabled"),
      isSearchBarDisplayed = isSearchBarDisplayed ?: missingField(reader, "isSearchBarDisplayed"),
      searchTypes = searchTypes ?: missingField(reader, "searchTypes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiConfigurationSetting) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("orderReturnExternalURL")
    // nullable() writes a JSON null when the Url is null, so the key is always present in the
    // output.
    UriAdapter.nullable().toJson(writer, customScalarAdapters, value.orderReturnExternalURL)
    writer.name("isAvailableCountriesSelectEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableCountriesSelectEnabled)
    writer.name("isSearchBarDisplayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSearchBarDisplayed)
    writer.name("searchTypes")
    SearchType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.searchTypes)
  }
}

/** designButton: the product page's button titles. */
object DesignButtonAdapter : Adapter<DesignButton> {
  /**
   * Titles come in Japanese and English pairs: indices 1 and 2 are the select-options names, and 3
   * and 4 are the add-to-cart titles.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "selectOptionsButtonNameJapanese", "selectOptionsButtonNameEnglish", "addToCartButtonTitleJapanese", "addToCartButtonTitleEnglish")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignButton {
    var id: String? = null
    var selectOptionsButtonNameJapanese: String? = null
    var selectOptionsButtonNameEnglish: String? = null
    var addToCartButtonTitleJapanese: String? = null
    var addToCartButtonTitleEnglish: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> selectOptionsButtonNameJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> selectOptionsButtonNameEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> addToCartButtonTitleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> addToCartButtonTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required, so one missing language variant fails the whole DesignButton
    // instead of falling back to the other language.
    return DesignButton(
      id = id ?: missingField(reader, "id"),
      selectOptionsButtonNameJapanese = selectOptionsButtonNameJapanese ?: missingField(reader, "selectOptionsButtonNameJapanese"),
      selectOptionsButtonNameEnglish = selectOptionsButtonNameEnglish ?: missingField(reader, "selectOptionsButtonNameEnglish"),
      addToCartButtonTitleJapanese = addToCartButtonTitleJapanese ?: missingField(reader, "addToCartButtonTitleJapanese"),
      addToCartButtonTitleEnglish = addToCartButtonTitleEnglish ?: missingField(reader, "addToCartButtonTitleEnglish"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignButton) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("selectOptionsButtonNameJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.selectOptionsButtonNameJapanese)
    writer.name("selectOptionsButtonNameEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.selectOptionsButtonNameEnglish)
    writer.name("addToCartButtonTitleJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.addToCartButtonTitleJapanese)
    writer.name("addToCartButtonTitleEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.addToCartButtonTitleEnglish)
  }
}

/** designProductRecommendation. */
object DesignProductRecommendationAdapter : Adapter<DesignProductRecommendation> {
  /**
   * Index 0 id, then the recommendation title in Japanese at 1 and English at 2.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "recommendationTitleJapanese", "recommendationTitleEnglish")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignProductRecommendation {
    var id: String? = null
    var recommendationTitleJapanese: String? = null
    var recommendationTitleEnglish: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> recommendationTitleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> recommendationTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, and the first one missing in argument order is the one
    // missingField reports.
    return DesignProductRecommendation(
      id = id ?: missingField(reader, "id"),
      recommendationTitleJapanese = recommendationTitleJapanese ?: missingField(reader, "recommendationTitleJapanese"),
      recommendationTitleEnglish = recommendationTitleEnglish ?: missingField(reader, "recommendationTitleEnglish"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignProductRecommendation) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("recommendationTitleJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.recommendationTitleJapanese)
    writer.name("recommendationTitleEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.recommendationTitleEnglish)
  }
}

/** designSignup { id webSignupURL }. */
object DesignSignupAdapter : Adapter<DesignSignup> {
  val RESPONSE_NAMES: List<String> = listOf("id", "webSignupURL")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignSignup {
    var id: String? = null
    // webSignupURL stays a String, unlike the Url-typed link and orderReturnExternalURL above, so
    // it is not passed through UriAdapter.
    var webSignupURL: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> webSignupURL = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. An absent webSignupURL fails the parse through missingField.
    return DesignSignup(
      id = id ?: missingField(reader, "id"),
      webSignupURL = webSignupURL ?: missingField(reader, "webSignupURL"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignSignup) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("webSignupURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.webSignupURL)
  }
}

/** customer: customerWithoutStorefrontAPI { id legacyResourceID }. */
object CustomerLegacyIdAdapter : Adapter<CustomerLegacyId> {
  val RESPONSE_NAMES: List<String> = listOf("id", "legacyResourceID")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLegacyId {
    var id: String? = null
    var legacyResourceID: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // legacyResourceID is read with StringAdapter, while id goes through RealAdapters.Id like
        // every other id in this file.
        1 -> legacyResourceID = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both ids are required, so a customer object lacking legacyResourceID fails the parse.
    return CustomerLegacyId(
      id = id ?: missingField(reader, "id"),
      legacyResourceID = legacyResourceID ?: missingField(reader, "legacyResourceID"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLegacyId) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("legacyResourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.legacyResourceID)
  }
}

/** The MemberIdProviderKindType enum as its raw value; a value this build does not know reads as the unknown entry. */
object MemberIdProviderKindType_ResponseAdapter : Adapter<MemberIdProviderKindType> {
  /**
   * nextString() is non-null asserted, so the value must be a JSON string. A JSON null here throws
   * NullPointerException instead of mapping to an entry.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberIdProviderKindType =
    MemberIdProviderKindType.safeValueOf(reader.nextString()!!)

  /**
   * Writes the entry's rawValue, the inverse of fromJson, so a read-then-write round trip keeps
   * known values unchanged.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberIdProviderKindType) {
    writer.value(value.rawValue)
  }
}

/** The SearchType enum as its raw value; a value this build does not know reads as the unknown entry. */
object SearchType_ResponseAdapter : Adapter<SearchType> {
  /**
   * Called element by element by list() in UiConfigurationAdapter. As with the provider kind
   * above, a JSON null element throws through the non-null assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchType =
    SearchType.safeValueOf(reader.nextString()!!)

  /**
   * Writes each entry's rawValue, so the searchTypes array is written back as plain strings.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchType) {
    writer.value(value.rawValue)
  }
}
