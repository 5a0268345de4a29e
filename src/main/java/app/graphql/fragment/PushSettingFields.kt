package app.graphql.fragment

/** pushSetting { id isEnabled } (PushSettingSelections): whether push notifications are on. */
interface PushSettingFields {
  val isEnabled: Boolean
}
