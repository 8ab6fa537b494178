/*
 * Acts as a click handler for a position's share icon, opening the share dialog through
 * `CurPositionAdapter`'s fragment manager. The adapter's name and icon are included only while
 * `isOpenPublic()` returns 1, and empty strings are passed otherwise.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.widget.ImageView

import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean

import app.position.share.PositionShareHelper

class CurPositionAdapterConvertClosure1x1(private val item: CurPositionItemBean,private val adapter: CurPositionAdapter):(ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        if (OKSubAccountManager.isOpenPublic()==1){
            PositionShareHelper(item,adapter.name,adapter.icon,adapter.uId).showDialog( adapter.fragmentManager)
        }else{
            PositionShareHelper(item,"","",adapter.uId).showDialog( adapter.fragmentManager)
        }
    }

}
