/*
 * Holds the ARouter paths for the pawn screens that PawnArouterCommon opens.
 */
package com.dornebex.mark.api_pawn.arouter

object PawnRouterURLS {

    //pawn product activity
    const val TO_PAWNPRODUCTACTIVITY = "/model_pawn/PawnProductActivity"
    const val TO_PAWNINVESTLISTACTIVITY = "/model_pawn/PawnInvestListActivity"

}
