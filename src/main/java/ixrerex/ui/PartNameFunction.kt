/*
 * A function object that labels a credential part with its enum constant name.
 */
package ixrerex.ui

import com.ixrerex.sdk.enums.IxrerexCredentialPart

object PartNameFunction : (IxrerexCredentialPart) -> CharSequence {
    override fun invoke(it: IxrerexCredentialPart) = it.name
}
