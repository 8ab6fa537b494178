/*
 * Handles a click on an entry of the other-documents list, chosen by index, and routes it by the
 * document's file type. Sign-statement documents open InvestorDocumentActivity. Wealth documents
 * open InvestorWealthActivity with flags and params read from the fragment's view model. Other
 * types may open the question detail page.
 */
package com.dornebex.mark.model_kyc.ui.investor

import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.VerifyFileType

class InvestorVerifyStep2FragmentInitOtherViewClosure1x1(private val otherDocuments: ArrayList<AcceptableDocument>,
    private val fragment: InvestorVerifyStep2Fragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index outside otherDocuments throws here before any branch runs.
        if (otherDocuments[index].file_type == VerifyFileType.SignStatement.type) {
          InvestorDocumentActivity.startActivity(
            fragment.mActivity,
            otherDocuments[index]
          )
        } else if (otherDocuments[index].file_type == VerifyFileType.WEALTH.type) {

          // If the view model, rule model, rule form or verify bean is missing, both flags fall
          // back to false instead of failing.
          val verifyBean =
            fragment.mViewModel?.ruleModel?.value?.rule_form?.verifyBean
          val needWealthSource =
            verifyBean?.need_wealth_source ?: false
          val needFundSource =
            verifyBean?.need_fund_source ?: false
          val paramsBean =
            fragment.mViewModel?.paramsBeanModel?.value
          InvestorWealthActivity.startActivity(
            fragment.mActivity,
            needWealthSource,
            needFundSource,
            paramsBean
          )
        } else {
          // Documents with requirement info open the question page only while pending (0) or rejected-like (3)
          val info = otherDocuments[index].requirement_info
          // The question page opens when the requirement info is null or empty, or the status is 0
          // or 3. Otherwise the click does nothing.
          if (info.isNullOrEmpty() || otherDocuments[index].status == 0 || otherDocuments[index].status == 3
          ) {
            // This is null if any link in the chain is missing, and it is still passed on.
            val articleId =
              fragment.mViewModel?.ruleModel?.value?.rule_form?.question?.html_url
            fragment.toQuestionDetail(articleId)
          }
        }
  }
}
