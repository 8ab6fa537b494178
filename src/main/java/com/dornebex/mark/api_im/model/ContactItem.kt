/*
 * Contact list row pairing a Type tag with a nullable MyUserInfo.
 */
package com.dornebex.mark.api_im.model

data class ContactItem(val type: Type, val contact: MyUserInfo?) {
    enum class Type {
        Header, SearchHeader, Friend, BlockLabel, Block
    }
}
