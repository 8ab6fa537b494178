package com.dornebex.mark.model_me.viewmodel

import com.dornebex.mark.model_me.repository.FeedbackRepository

/** Creates the repository backing the feedback view model. */
object FeedbackViewModelRepositoryClosure2 : () -> FeedbackRepository {
    /**
     * Every call builds a new FeedbackRepository; no instance is cached here.
     */
    override fun invoke(): FeedbackRepository {
        return FeedbackRepository()
    }
}
