/*
 * Pairs negative contract error codes with message text and looks up an entry by its numeric code.
 */
package com.dornebex.mark.model_trade

enum class BNContractErrorCode(val code: Int, val strId:String) {
    ERROR_4047(-4047, "如果有挂单，仓位模式不能切换"),
    ERROR_4049(-4049, "Add margin only support for isolated position"),
    ERROR_4161(-4161, "逐仓模式有持仓不允许调低杠杆");

    companion object{
        fun valuesOf(code: Int):BNContractErrorCode{
            for (values in values()){
                if (values.code == code)return values
            }
            // Any unmatched code, such as -1, yields ERROR_4047 rather than null.
            return ERROR_4047
        }
    }
}
