package shopify.schema

import v4.F_2

public object UserType {
    /**
     * Only the second list is filled, holding NodeType.type. The others stay empty.
     */
    public val type: F_2 = F_2(
        "User",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
