/*
 * Backs a trader profile screen by sending requests through two lazily created repositories and
 * publishing results into MutableLiveData fields for observers. Each request method builds its
 * parameters, starts a coroutine with BaseViewModel's launch, awaits the repository call, and
 * passes the response to resolveResponse. resolveResponse also receives two handler objects that
 * capture this view model, the response and the caller's callback. Several methods also pass
 * launch an extra handler built from the callback. getPublicIsEnable can answer from
 * OKSubAccountManager before, or instead of, a network call, and getModuleConfigs sets
 * isGetModuleConfig before its request starts.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.network3.MultipartFactory
import app.resource.ResourceUtil
import com.dornebex.frame.util.UriToPathUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import com.dornebex.mark.model_trade.persion.modle.PersonVerifySubCodeResultBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.repository.PublicRepository
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

class TradePersonAnalyseViewModel : BaseViewModel() {
    /**
     * Each repository is created on first use by the supplied initializer object, so
     * repositoryPublic is only built once getRecommend runs.
     */
    private val repository: TradePersonAnalyseRepository by lazy(TradePersonAnalyseViewModelRepositoryClosure2)
    private val repositoryPublic: PublicRepository by lazy(TradePersonAnalyseViewModelRepositoryPublicClosure2)
    /**
     * These LiveData fields are vars, so assigning a new instance would leave observers attached
     * to the old one without further updates.
     */
    var moduleConfigs = MutableLiveData<List<Module>>()
    var publicIsEnable = MutableLiveData<Boolean>()//公共数据开关
    var recommendModel = MutableLiveData<TradePersonDataBean>()
    var personInfoModel = MutableLiveData<PersonInfoBean>()
    var followSuccessModel = MutableLiveData<Boolean>()
    var verifySubCodeResultModel = MutableLiveData<PersonVerifySubCodeResultBean>()
    var shareLinkUrlModel = MutableLiveData<String>()

    /**
     * Set to true as soon as getModuleConfigs is called and never reset in this class, so it
     * records that a module request was started, not that it succeeded.
     */
    var isGetModuleConfig = false

    // 关注
    fun postFollow(userId: String, finish: () -> Unit) {
        val map = hashMapOf<String, String>()
        // Follow, unfollow and profile lookups identify the trader by target_user_id, while
        // personViewAdd and getModuleConfigs use user_id.
        map["target_user_id"] = userId
        launch {
            val model = repository.postFollow(map)
            // Both handlers capture finish, so the caller's callback is reachable on whichever
            // path resolveResponse takes for this response.
            resolveResponse(model,
                TradePersonAnalyseViewModelPostFollowClosure1x1(this@TradePersonAnalyseViewModel, finish),
                TradePersonAnalyseViewModelPostFollowClosure1x2(finish, this@TradePersonAnalyseViewModel, model))
        }
    }

    //取消关注
    fun cancelFollow(userId: String, finish: () -> Unit) {
        val map = hashMapOf<String, String>()
        map["target_user_id"] = userId
        launch {
            val model = repository.cancelFollow(map)
            resolveResponse(model,
                TradePersonAnalyseViewModelCancelFollowClosure1x1(this@TradePersonAnalyseViewModel, finish),
                TradePersonAnalyseViewModelCancelFollowClosure1x2(finish, this@TradePersonAnalyseViewModel, model))
        }
    }


    // 交易员个人基础信息
    fun getPersonInfo(userId: String, finish: () -> Unit) {
        val map = hashMapOf<String, String>()
        map["target_user_id"] = userId
        // Unlike postFollow, this launch call also receives a handler built from finish, as do the
        // launch calls in getRecommend, getModuleConfigs and getPublicIsEnable.
        launch({
            val model = repository.getUserInfo(map)
            resolveResponse(model,
                TradePersonAnalyseViewModelGetPersonInfoClosure1x1(this@TradePersonAnalyseViewModel, model, finish),
                TradePersonAnalyseViewModelGetPersonInfoClosure1x2(finish, this@TradePersonAnalyseViewModel, model)
            )
        }, TradePersonAnalyseViewModelGetPersonInfoClosure2(finish))
    }


    // 交易员个人信息推荐
    fun getRecommend(finish: () -> Unit) {
        val map = hashMapOf<String, Any>()
        // Fixed query: roi sorted descending over the last 30 days, page 1 with page size 3, so
        // only the top three ranked entries are requested.
        map["indicatrix"] = "roi"
        map["sort_by"] = "desc"
        map["range"] = "last30days"
        map["page_size"] = 3
        map["page"] = 1
        launch({
            // This is the only use of repositoryPublic in this class.
            val model = repositoryPublic.getRankingList(map)
            resolveResponse(model,
                TradePersonAnalyseViewModelGetRecommendClosure1x1(this@TradePersonAnalyseViewModel, model, finish),
                TradePersonAnalyseViewModelGetRecommendClosure1x2(this@TradePersonAnalyseViewModel, model, finish)
            )
        }, TradePersonAnalyseViewModelGetRecommendClosure2(finish))
    }


    // 浏览+1
    fun personViewAdd(userId: String, finish: (isJump: Boolean) -> Unit) {
        val map = hashMapOf<String, String>()
        map["user_id"] = userId
        launch {
            val model = repository.personViewAdd(map)
            resolveResponse(model,
                TradePersonAnalyseViewModelPersonViewAddClosure1x1(finish),
                TradePersonAnalyseViewModelPersonViewAddClosure1x2(this@TradePersonAnalyseViewModel, model, finish))
        }
    }

    //验证key code
    fun verifySubCode(params: Map<String, String>, finish: () -> Unit) {
        launch {
            // toMutableMap makes a new map, so the repository works on a copy rather than the
            // caller's params.
            val model = repository.verifySubCode(params.toMutableMap())
            resolveResponse(model,
                TradePersonAnalyseViewModelVerifySubCodeClosure1x1(this@TradePersonAnalyseViewModel, model, finish),
                TradePersonAnalyseViewModelVerifySubCodeClosure1x2(finish, this@TradePersonAnalyseViewModel, model)
            )
        }
    }

    //upload file
    fun uploadFile(uri: Uri, callback: (url: String?) -> Unit) {
        // The Uri is resolved to a file path and wrapped as an image part on the calling thread,
        // before the coroutine starts; the path is also given to the success handler.
        val path = UriToPathUtil.getFilePathByUri(ResourceUtil.getContext(), uri)
        val part = MultipartFactory.createImagePart(path)
        launch {
            val model = repository.uploadFile(part)
            resolveResponse(model,
                TradePersonAnalyseViewModelUploadFileClosure1x1(model, path, callback),
                TradePersonAnalyseViewModelUploadFileClosure1x2(callback))
        }
    }

    //upload share url
    fun uploadShareUrl(body: Any, finish: () -> Unit) {
        launch {
            // body is forwarded unchanged, with no conversion in this method.
            val model = repository.uploadShareUrl(body)
            resolveResponse(model,
                TradePersonAnalyseViewModelUploadShareUrlClosure1x1(finish),
                TradePersonAnalyseViewModelUploadShareUrlClosure1x2(finish))
        }
    }

    /**
     * 获取模块数据
     */
    fun getModuleConfigs(userId: String, finish: (code: String, count: Int) -> Unit) {
        isGetModuleConfig = true
        // Capacity 1 matches the single user_id entry.
        val map = ArrayMap<String, String>(1)
        map["user_id"] = userId
        launch({
            val model = repository.getModuleConfigs(map)
            // The code and count passed to finish are not produced here; they come from the
            // handlers given to resolveResponse and launch.
            resolveResponse(
                model,
                TradePersonAnalyseViewModelGetModuleConfigsClosure1x1(this@TradePersonAnalyseViewModel, model, finish),
                TradePersonAnalyseViewModelGetModuleConfigsClosure1x2(finish, model, this@TradePersonAnalyseViewModel)
            )
        }, TradePersonAnalyseViewModelGetModuleConfigsClosure2(finish, this))
    }

    /**
     * 公共数据 Broker是否可见
     */
    fun getPublicIsEnable(finish: () -> Unit) {
        //已有配置数据：先回调结果，true（可见）直接返回，false（不可见）继续请求接口
        //配置数据 未处理（待获取接口数据）：请求接口判断是否可见
        if (OKSubAccountManager.isOpenPublic() != -1) {
            // isOpenPublic() returns -1 when no setting is known, and only 1 counts as visible.
            // Cached 1 sets true, calls finish and returns with no request. Cached 0 sets false,
            // calls finish, then still falls through to the request. -1 skips this block, so only
            // the request runs.
            publicIsEnable.value = OKSubAccountManager.isOpenPublic() == 1
            finish.invoke()
            if (OKSubAccountManager.isOpenPublic() == 1) return
        }
        launch({
            // In the cached-not-visible case, finish has already run once before this request
            // starts.
            val model = repository.getIsEnablePublic()
            resolveResponse(model,
                TradePersonAnalyseViewModelGetPublicIsEnableClosure1x1(this@TradePersonAnalyseViewModel, model, finish),
                TradePersonAnalyseViewModelGetPublicIsEnableClosure1x2(finish))
        }, TradePersonAnalyseViewModelGetPublicIsEnableClosure2(finish))
    }

}
