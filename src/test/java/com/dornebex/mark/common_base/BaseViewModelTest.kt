package com.dornebex.mark.common_base

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model helpers that the screens' requests run through. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    class PageViewModel : BaseViewModel() {
        val seen = mutableListOf<String>()

        suspend fun load(model: BaseModel<String>) {
            launchOnIO { seen += "io:" + Thread.currentThread().name.contains("DefaultDispatcher") }
            model.resolveResponse({ seen += "ok:" + model.data }, { seen += "error:" + model.code })
        }
    }

    @Test
    fun ioBlockRunsAndTheResponseCodeChoosesTheBranch() = runBlocking {
        val vm = PageViewModel()
        vm.load(BaseModel<String>().apply { code = 0; data = "d" })
        vm.load(BaseModel<String>().apply { code = 13 })
        assertEquals(listOf("io:true", "ok:d", "io:true", "error:13"), vm.seen)
    }
}
