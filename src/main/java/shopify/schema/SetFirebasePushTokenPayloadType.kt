/*
 * Holds the SetFirebasePushTokenPayload object type, built by name with no interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Payload of setFirebasePushToken.
 */
public object SetFirebasePushTokenPayloadType {
  public val type: ObjectType = ObjectType.Builder(name = "SetFirebasePushTokenPayload").build()
}
