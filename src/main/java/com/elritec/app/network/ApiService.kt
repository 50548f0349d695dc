/*
 * Declares the app's backend calls as Retrofit suspend functions, each wrapping its payload in
 * BaseResult so callers check isSuccess before reading data. Instances come from
 * RetrofitClient.create, which binds them to the shared client with its common headers and Gson
 * conversion. Calls cover startup, sign-in, walk records, wallet, timer and hourly awards, login,
 * walk tasks and new-user rewards. Calls taking RequestBody expect the caller to build the JSON
 * body; the rest send only query parameters or nothing.
 */
package com.elritec.app.network

import com.elritec.app.bean.IntegralPointAwardBean
import com.elritec.app.bean.ReceiveTimerRewardBean
import com.elritec.app.bean.RewardBean
import com.elritec.app.bean.SignInDetailBean
import com.elritec.app.bean.TimerAwardTaskBean
import com.elritec.app.bean.TodayTaskBean
import com.elritec.app.bean.TokenBean
import com.elritec.app.bean.UserWalkRecordBean
import com.elritec.app.bean.WalkAwardTask
import com.elritec.app.bean.WalletBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. Every method is suspend, so it must be called from a coroutine.
 */
interface ApiService {


    /**
     * 开机
     */
    @GET("/api/startUp")
    suspend fun startUp(): BaseResult<Any>

    /**
     * userSignInDetail
     */
    @GET("/api/userSignIn/detail")
    suspend fun userSignInDetail(): BaseResult<SignInDetailBean>

    /**
     * 签到
     */
    @POST("/api/userSignIn/signIn")
    suspend fun userSignIn(): BaseResult<SignInDetailBean>

    /**
     * 提交任务
     */
    @POST("/api/userSignIn/finishTask")
    suspend fun userSignInFinishTask(@Query("configId") configId: String): BaseResult<Any>


    /**
     * addUserWalkRecord
     */
    @POST("/api/userWalkRecord/add")
    suspend fun addUserWalkRecord( @Body json: RequestBody): BaseResult<Any>

    /**
     * userWalkRecordList
     */
    @GET("/api/userWalkRecord/list")
    suspend fun userWalkRecordList( @Query("startDate")startDate: String, @Query("endDate")endDate: String): BaseResult<List<UserWalkRecordBean>>

    /**
     * walletInfo
     */
    @GET("/api/wallet/info")
    suspend fun walletInfo(): BaseResult<WalletBean>


    //-----------------------计时器任务-----------------------

    /**
     * 获取定时奖励任务
     */
    @GET("/api/timerTask/getCurrentTask")
    suspend fun getTimerAwardTask(): BaseResult<TimerAwardTaskBean>

    /**
     * 提交账号
     **/
    @POST("/api/login/login")
    suspend fun login(@Body json: RequestBody): BaseResult<TokenBean>

    /**
     * 领取定时奖励任务
     **/
    @POST("/api/timerTask/receiveReward")
    suspend fun receiveTimerTaskReward(@Body json: RequestBody): BaseResult<ReceiveTimerRewardBean>

    /**
     * 提交定时计数器
     **/
    @POST(" /api/userTimeAwardRecord/add")
    suspend fun addIntegralPointAwardRecord(@Query("configId") configId: String): BaseResult<List<IntegralPointAwardBean>>

    /**
     * Fetches the same IntegralPointAwardBean list that the add-record call returns, so a screen
     * can load it without recording a new award.
     */
    @GET("/api/userTimeAwardRecord/list")
    suspend fun getIntegralPointAwardList(): BaseResult<List<IntegralPointAwardBean>>



    //-----------------------步数任务-----------------------

    /**
     * 获取步数任务
     **/
    @GET("/api/walkTask/getTodayTask")
    suspend fun getTodayTask(): BaseResult<TodayTaskBean>

    /**
     * 首页获取步数任务
     **/
    @GET("/api/walkTask/getHomeTask")
    suspend fun getHomeTask(@Query("step")step: String): BaseResult<WalkAwardTask>

    /**
     * 预生成reward
     **/
    @POST("/api/walkTask/receiveReward")
    suspend fun receiveWalkTaskReward( @Body json: RequestBody): BaseResult<ReceiveTimerRewardBean>



    //------------------------新任务-----------------------------
    /**
     * 新用户獎勵
     **/
    @GET("/api/newUserTask/getAwardInfo")
    suspend fun getNewAwardInfo(): BaseResult<RewardBean>

    /**
     * 領取新用戶任務獎賞
     **/
    @POST("/api/newUserTask/receiveReward")
    suspend fun receiveNewUserReward(): BaseResult<ReceiveTimerRewardBean>



}
