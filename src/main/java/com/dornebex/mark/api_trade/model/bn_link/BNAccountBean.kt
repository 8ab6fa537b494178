/*
 * Wraps a link record that may be null, so callers must handle an account with no link.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNAccountBean(val link: Link?){
   /**
    * Every field is non-nullable, so the record's identifiers, timestamps, settings and key values
    * are all plain strings.
    */
   data class Link(val bn_email: String,
                   val bn_sub_account_id: String,
                   val created_at: String,
                   val ex_id: String,
                   val settings: String,
                   val updated_at: String,
                   val user_id: String,
                   val access_key: String,
                   val secret_key: String,
                   val passphrase: String,
                   val force_kyc: Boolean)
}
