/*
 * Holds one rating level of a rating scene and its optional list of options.
 */
package com.dornebex.mark.model_me.model

data class FeedbackLevelOptionBean(
    val desc: String?,
    val id: Int,
    val optionsList: List<FeedbackOptionBean>?,
    val ratingLevel: Int,
    val ratingSceneId: Int,
    val title: String?
){
    /**
     * Only isCheck is mutable, so an option's selection can change in place.
     */
    data class FeedbackOptionBean(
        val id: String,
        val sceneLevelId: String,
        val order: String,
        val desc: String,
        val name: String?,
        var isCheck: Boolean?
    )
}
