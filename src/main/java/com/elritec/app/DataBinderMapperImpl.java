/*
 * Maps Android layout resource ids and layout tag strings to data-binding classes for the thirty
 * layouts listed here. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small private case number. The switch in getDataBinder picks a case by that number, and the root
 * view's tag must then equal the expected "layout/..._0" string before the matching binding class
 * is constructed. getLayoutId runs the other way, from tag string back to resource id, and
 * convertBrIdToString turns a numeric variable id into its name, while collectDependencies
 * supplies four further mappers from other libraries. The two layout tables and the switch
 * describe the same layouts and must change together.
 */
package com.elritec.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.happy.happywalk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityShakeBinding;
import unnamed.BannerItemBinding;
import unnamed.ActivitySignInBindingImpl;
import unnamed.ItemLanguageBinding;
import unnamed.ActivitySimpleWebBinding;
import unnamed.ItemSignInDialogBinding;
import unnamed.ActivitySplashBinding;
import unnamed.SignInItemBinding;
import unnamed.UserCenterBinding;
import unnamed.ItemSignInWeeklyBinding;
import unnamed.ActivityAccountAbnormalBinding;
import unnamed.ActivityWithdrawBinding;
import unnamed.StepItemBinding;
import unnamed.DailyBenefitsBinding;
import unnamed.SignInDialogBinding;
import unnamed.DailyBenefitStepItemBinding;
import unnamed.ActivityGuideBinding;
import unnamed.DialogSignInFinishTaskBinding;
import unnamed.ItemWithdrawBinding;
import unnamed.LanguageBindingImpl;
import unnamed.ChartMonthBinding;
import unnamed.ChartViewPageBinding;
import unnamed.ActivityNetworkLostConnectionBinding;
import unnamed.WeekChartBinding;
import unnamed.PrivacyActivityBindingImpl;
import unnamed.ActivityScratchBindingImpl;
import unnamed.CoinFragmentBindingImpl;
import unnamed.HomeFragmentBinding;
import unnamed.ActivityLuckyWheelBinding;

/**
 * Holds no per-instance state; every lookup reads static tables filled once when the class and its
 * nested holders are initialised, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers run from 1 to 30 with no gaps or repeats. They must stay above zero because
     * getDataBinder treats 0, the value SparseIntArray.get returns for a missing key, as "layout
     * not handled here".
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYACCOUNTABNORMAL = 2;
    private static final int LAYOUT_ACTIVITYDAILYBENEFITS = 3;
    private static final int LAYOUT_ACTIVITYGUIDE = 4;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 5;
    private static final int LAYOUT_ACTIVITYLUCKYWHEEL = 6;
    private static final int LAYOUT_ACTIVITYNETWORKLOSTCONNECTION = 7;
    private static final int LAYOUT_ACTIVITYPRIVACY = 8;
    private static final int LAYOUT_ACTIVITYSCRATCH = 9;
    private static final int LAYOUT_ACTIVITYSHAKE = 10;
    private static final int LAYOUT_ACTIVITYSIGNIN = 11;
    private static final int LAYOUT_ACTIVITYSIMPLEWEB = 12;
    private static final int LAYOUT_ACTIVITYSPLASH = 13;
    private static final int LAYOUT_ACTIVITYUSERCENTER = 14;
    private static final int LAYOUT_ACTIVITYWITHDRAW = 15;
    private static final int LAYOUT_DIALOGSIGNIN = 16;
    private static final int LAYOUT_DIALOGSIGNINFINISHTASK = 17;
    private static final int LAYOUT_FRAGMENTCHARTMONTH = 18;
    private static final int LAYOUT_FRAGMENTCHARTVIEWPAGE = 19;
    private static final int LAYOUT_FRAGMENTCHARTWEEK = 20;
    private static final int LAYOUT_FRAGMENTCOIN = 21;
    private static final int LAYOUT_FRAGMENTHOME = 22;
    private static final int LAYOUT_ITEMBANNERCOIN = 23;
    private static final int LAYOUT_ITEMLANGUAGE = 24;
    private static final int LAYOUT_ITEMSIGNINDIALOG = 25;
    private static final int LAYOUT_ITEMSIGNINTASK = 26;
    private static final int LAYOUT_ITEMSIGNINWEEKLY = 27;
    private static final int LAYOUT_ITEMWALKSTEP = 28;
    private static final int LAYOUT_ITEMWALKSTEP1 = 29;
    private static final int LAYOUT_ITEMWITHDRAW = 30;
    /**
     * The initial capacity of 30 matches the thirty put calls below, so filling the array needs no
     * growth. Keys are R.layout resource ids and values are the case numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);
    static {
        // Each resource id appears once; putting the same id twice would silently keep only the
        // later case number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_abnormal, LAYOUT_ACTIVITYACCOUNTABNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_benefits, LAYOUT_ACTIVITYDAILYBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_wheel, LAYOUT_ACTIVITYLUCKYWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_lost_connection, LAYOUT_ACTIVITYNETWORKLOSTCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch, LAYOUT_ACTIVITYSCRATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shake, LAYOUT_ACTIVITYSHAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_finish_task, LAYOUT_DIALOGSIGNINFINISHTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_month, LAYOUT_FRAGMENTCHARTMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_view_page, LAYOUT_FRAGMENTCHARTVIEWPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_week, LAYOUT_FRAGMENTCHARTWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin, LAYOUT_FRAGMENTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_coin, LAYOUT_ITEMBANNERCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_dialog, LAYOUT_ITEMSIGNINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_task, LAYOUT_ITEMSIGNINTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_weekly, LAYOUT_ITEMSIGNINWEEKLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_step, LAYOUT_ITEMWALKSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_step1, LAYOUT_ITEMWALKSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    }
    /**
     * Builds the binding for a single root view. For example, R.layout.activity_shake maps to case
     * number 10, the tag must then be "layout/activity_shake_0", and an ActivityShakeBinding
     * wrapping the view is returned. A view without a tag gives a RuntimeException, and a tag that
     * differs from the expected string gives an IllegalArgumentException naming the layout and the
     * received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown ids come back as 0 rather than throwing, so any int is accepted here and simply
        // leads to the null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only read for known layouts; for an unknown id a view without a tag
            // passes through without error.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so control never falls from a matched
            // case through to the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // equals is called on the literal, so a tag that is not a String fails the
                    // comparison and reaches the throw below instead of causing a
                    // ClassCastException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTABNORMAL: {
                    if ("layout/activity_account_abnormal_0".equals(tag)) {
                        return new ActivityAccountAbnormalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_abnormal is invalid. Received: " + tag);
                }
                // Binding class names do not always echo the layout name. Here
                // activity_daily_benefits builds DailyBenefitsBinding and activity_user_center
                // builds UserCenterBinding, and the same holds for several fragment and item
                // layouts below, so find a case by its layout string, not by its class name.
                case  LAYOUT_ACTIVITYDAILYBENEFITS: {
                    if ("layout/activity_daily_benefits_0".equals(tag)) {
                        return new DailyBenefitsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                // activity_language pairs with LanguageBindingImpl. It is one of five cases here,
                // with sign-in, privacy, scratch and coin, that construct an Impl class directly.
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLUCKYWHEEL: {
                    if ("layout/activity_lucky_wheel_0".equals(tag)) {
                        return new ActivityLuckyWheelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lucky_wheel is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETWORKLOSTCONNECTION: {
                    if ("layout/activity_network_lost_connection_0".equals(tag)) {
                        return new ActivityNetworkLostConnectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_network_lost_connection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        // activity_privacy is bound with PrivacyActivityBindingImpl, so renaming
                        // either side must keep this pairing.
                        return new PrivacyActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCRATCH: {
                    if ("layout/activity_scratch_0".equals(tag)) {
                        return new ActivityScratchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scratch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHAKE: {
                    if ("layout/activity_shake_0".equals(tag)) {
                        return new ActivityShakeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shake is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNIN: {
                    if ("layout/activity_sign_in_0".equals(tag)) {
                        return new ActivitySignInBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMPLEWEB: {
                    if ("layout/activity_simple_web_0".equals(tag)) {
                        return new ActivitySimpleWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERCENTER: {
                    if ("layout/activity_user_center_0".equals(tag)) {
                        return new UserCenterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        return new ActivityWithdrawBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSIGNIN: {
                    if ("layout/dialog_sign_in_0".equals(tag)) {
                        return new SignInDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSIGNINFINISHTASK: {
                    if ("layout/dialog_sign_in_finish_task_0".equals(tag)) {
                        return new DialogSignInFinishTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sign_in_finish_task is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHARTMONTH: {
                    if ("layout/fragment_chart_month_0".equals(tag)) {
                        return new ChartMonthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chart_month is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHARTVIEWPAGE: {
                    if ("layout/fragment_chart_view_page_0".equals(tag)) {
                        return new ChartViewPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chart_view_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHARTWEEK: {
                    if ("layout/fragment_chart_week_0".equals(tag)) {
                        return new WeekChartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chart_week is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOIN: {
                    if ("layout/fragment_coin_0".equals(tag)) {
                        return new CoinFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANNERCOIN: {
                    if ("layout/item_banner_coin_0".equals(tag)) {
                        // item_banner_coin builds BannerItemBinding, and item_sign_in_task further
                        // down builds SignInItemBinding; neither class name follows its layout
                        // name.
                        return new BannerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNINDIALOG: {
                    if ("layout/item_sign_in_dialog_0".equals(tag)) {
                        return new ItemSignInDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_in_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNINTASK: {
                    if ("layout/item_sign_in_task_0".equals(tag)) {
                        return new SignInItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_in_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNINWEEKLY: {
                    if ("layout/item_sign_in_weekly_0".equals(tag)) {
                        return new ItemSignInWeeklyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_in_weekly is invalid. Received: " + tag);
                }
                // The two walk-step layouts go to differently named classes: item_walk_step to
                // DailyBenefitStepItemBinding and item_walk_step1 to StepItemBinding. The trailing
                // 1 in the tag string is the only thing that tells the two cases apart.
                case  LAYOUT_ITEMWALKSTEP: {
                    if ("layout/item_walk_step_0".equals(tag)) {
                        return new DailyBenefitStepItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_walk_step is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWALKSTEP1: {
                    if ("layout/item_walk_step1_0".equals(tag)) {
                        return new StepItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_walk_step1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAW: {
                    if ("layout/item_withdraw_0".equals(tag)) {
                        return new ItemWithdrawBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the thirty, because each matched case
        // returns or throws.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It returns null for a null or
     * empty array and for every layout id, including known ones. Its only other effect, for a
     * known id, is to throw a RuntimeException when the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; tags on the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_home_0" gives
     * R.layout.fragment_home. A null tag and any string not in the table both give 0, so callers
     * cannot tell them apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map stores Integer, so a miss returns null and must be checked before unboxing;
        // unboxing null directly would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a variable id from 0 to 12 as listed in InnerBrLookup; for example, 4
     * gives "homeVm". Any other id, negative or larger, returns null because SparseArray.get finds
     * no entry for it.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding four mappers in a fixed order, so a caller that
     * modifies the result does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.admvvm.frame.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, it is initialised only when convertBrIdToString first reads sKeys,
     * so the thirteen names are not built when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(13);
        static {
            // Ids are consecutive from 0. Id 0 maps to "_all", and the remaining names follow in
            // alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "aboutUsVm");
            sKeys.put(2, "dailyVm");
            sKeys.put(3, "fgcontainerVM");
            sKeys.put(4, "homeVm");
            sKeys.put(5, "item");
            sKeys.put(6, "languageItemVm");
            sKeys.put(7, "languageVm");
            sKeys.put(8, "listener");
            sKeys.put(9, "stepItemVm");
            sKeys.put(10, "userVm");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "vm");
        }
    }

    /**
     * Holds the tag-to-id map, which is created on the first getLayoutId call with a non-null tag.
     * Its keys are exactly the thirty strings that getDataBinder compares against, one for each
     * entry of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default load factor, a capacity of 30 rounds up to 32 buckets with a threshold
         * of 24, so the 25th put below triggers one resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);
        static {
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_account_abnormal_0", R.layout.activity_account_abnormal);
            sKeys.put("layout/activity_daily_benefits_0", R.layout.activity_daily_benefits);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_lucky_wheel_0", R.layout.activity_lucky_wheel);
            sKeys.put("layout/activity_network_lost_connection_0", R.layout.activity_network_lost_connection);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_scratch_0", R.layout.activity_scratch);
            sKeys.put("layout/activity_shake_0", R.layout.activity_shake);
            sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            sKeys.put("layout/activity_simple_web_0", R.layout.activity_simple_web);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
            sKeys.put("layout/dialog_sign_in_finish_task_0", R.layout.dialog_sign_in_finish_task);
            sKeys.put("layout/fragment_chart_month_0", R.layout.fragment_chart_month);
            sKeys.put("layout/fragment_chart_view_page_0", R.layout.fragment_chart_view_page);
            sKeys.put("layout/fragment_chart_week_0", R.layout.fragment_chart_week);
            sKeys.put("layout/fragment_coin_0", R.layout.fragment_coin);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/item_banner_coin_0", R.layout.item_banner_coin);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_sign_in_dialog_0", R.layout.item_sign_in_dialog);
            sKeys.put("layout/item_sign_in_task_0", R.layout.item_sign_in_task);
            sKeys.put("layout/item_sign_in_weekly_0", R.layout.item_sign_in_weekly);
            sKeys.put("layout/item_walk_step_0", R.layout.item_walk_step);
            sKeys.put("layout/item_walk_step1_0", R.layout.item_walk_step1);
            sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
        }
    }
}
