/*
 * Supplies the HTTP layer with its base domain, a module name and fixed request strings, through
 * one shared instance from getInstance. The strings are of two kinds: slash-wrapped path prefixes
 * such as "/api/user/", and bare action names such as "login" or "award". The domain is read from
 * the mutable static baseUrl on each initDomain call, while the H5 domain and every path are
 * constants.
 */
package com.elritec.app.network;

import com.admvvm.frame.http.BaseHttpConfig;

//接口类
public class ApiEndpoints extends BaseHttpConfig {
    /**
     * initDomain reads this field on every call, so reassigning it changes the domain returned by
     * any later call. The system property api.baseUrl sets it at start.
     */
    public static String baseUrl = System.getProperty("api.baseUrl", "https://api.stepapp.example");

    /**
     * Lazily created by getInstance on its first call and then returned by every later call.
     */
    private static ApiEndpoints instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static ApiEndpoints getInstance() {
        if (instance == null) {
            synchronized (ApiEndpoints.class) {
                if (instance == null) {
                    instance = new ApiEndpoints();
                }
            }
        }
        return instance;
    }

    @Override
    public String initDomain() {
        // Returns the field's current value, not one captured when the instance was built.
        return baseUrl;
    }

    @Override
    public String initModuleName() {
        return "FUN_NET_SP";

    }

    public String getH5Domain() {
        return "https://m.stepapp.example";
    }

    public String getStartUpPath() {
        return "/api/startUp/";
    }

    public String getLoginPath(){
        return "/api/login/";
    }


    public String reduceWaitTime() {
        return "reduceWaitTime";
    }

    // 获取列表
    public String list() {
        return "list";
    }

    // 完成时长计时任务
    public String finishTask() {
        return "finishTask";
    }

    // 签到
    public String signIn() {
        return "signIn";
    }

    // 签到数据详情
    public String signInDetail() {
        // Returns "detail", not a string matching the method name.
        return "detail";
    }

   //获取用户签到信息
    public String getSignInPath(){
        return "/api/userSignIn/";
    }


    public String getTimerAwardTaskPath(){
        return "/api/timerTask/";
    }

    public String getNewAwardInfoPath() {
        return "/api/newUserTask/";
    }

    public String appConfig() {
        return "/api/appConfig/";
    }

    public String info() {
        return "info";
    }

    public String award() {
        return "award";
    }

    public String getUserTimeAwardRecordPath() {
        return "/api/userTimeAwardRecord/";
    }

    public String getUserPath(){
        return "/api/user/";
    }

    public String add() {
        return "add";
    }

    public String login() {
        return "login";
    }

    public String getSign() {
        return "getSign";
    }

    public String activity() {
        return "/api/activity/";
    }

    public String receiveReward() {
        return "receiveReward";
    }

    public String walletInfo() {
        return "/api/wallet/";

    }

    //获取用户行走记录
    public String getUserWalkRecordPath(){
        return "/api/userWalkRecord/";
    }

    /**
     * Returns the same prefix as getUserWalkRecordPath.
     */
    public String userWalkRecordList() {
        return "/api/userWalkRecord/";
    }

    public String getAwardInfo() {
        return "getAwardInfo";
    }

    public String banner() {
        return "/api/banner/";
    }

    public String getAuditInfo() {
        return "getAuditInfo";
    }

    public String getShowStatus() {
        return "getShowStatus";
    }

    public String getHomeTask() {
        return "getHomeTask";
    }

    public String getTodayTask() {
        return "getTodayTask";
    }

    public String getCurrentTask() {
        return "getCurrentTask";
    }

    public String getUserBasicInfo() {
        return "getUserBasicInfo";
    }

    public String getActivityPageInfo() {
        return "getActivityPageInfo";
    }

    public String getBannerConfigureInfoList() {
        return "getBannerConfigureInfoList";
    }

    public String getWalkTaskPath() {
        return "/api/walkTask/";
    }
}
