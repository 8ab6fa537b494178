/*
 * A shared stateless factory that builds a new PersonSetRepository each time it is called.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.PersonSetRepository

object PersonSetViewModelRepositoryClosure2 : () -> PersonSetRepository {
    override fun invoke(): PersonSetRepository = PersonSetRepository()
}
