/*
 * Holds an application's GraphQL type name, id, push setting summary and mobile app info.
 * pushSetting fulfils ApplicationPushSettingFields, and toString prints the instance as
 * Application.
 */
package app.garrerex

import app.graphql.fragment.ApplicationPushSettingFields
import app.scalar.NodeId

data class ApplicationWithPushSetting(
    val `__typename`: String,
    val id: NodeId,
    override val pushSetting: PushSettingSummary,
    val mobileApp: MobileAppInfo
) : ApplicationPushSettingFields {

    override fun toString(): String =
        "Application(__typename=$__typename, id=$id, pushSetting=$pushSetting, mobileApp=$mobileApp)"
}
