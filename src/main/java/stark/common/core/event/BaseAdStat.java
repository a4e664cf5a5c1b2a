/*
 * Base for ad providers: it maps the app's generic stat calls onto banner, express, interstitial,
 * full-video and reward-video ads, and subclasses supply the actual display. Most entry points
 * first ask AppConfigManager and skip ads while the app is reviewing, when the matching config is
 * off, or when ads are closed by the disable switch or VIP status. statPage and the reward path
 * call onStatOKCb when they skip, so the caller's flow continues. Banner and express containers
 * are recorded against the first activity seen, so removeAds can empty them later. Page ads go
 * through a per-page frequency config and may first ask the user in a confirm dialog.
 */
package stark.common.core.event;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.SplashActivity;

import glxx.agcxj.obgws.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.EventReporter;

/**
 * 广告相关事件，基类.
 */
public abstract class BaseAdStat implements IEventStat {

    /**
     * showSplash casts this to SplashActivity.SplashCallback, so callers must pass that type.
     */
    public interface AdCloseCallback {
    }

    /**
     * Supplies the ad unit ids; while it is null, statLaunch, statPage and the reward path show
     * nothing, and statEvent1 and statEvent5 skip the display call.
     */
    public AppConfigManager.ADConfig adConfig;
    public boolean debugEnabled = false;
    // 禁用开关.
    public boolean isEventDisable = false;

    /**
     * The first activity that requested a banner or express ad; containers are recorded only for
     * calls from this same activity, and removeAds does not clear it.
     */
    public Activity activity;
    /**
     * Containers that hold shown banner or express ads; the list has no duplicate check, so
     * repeated calls add the same container again.
     */
    public List<ViewGroup> viewGroups = new ArrayList<>();


    public abstract void initAd(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showInterstitialAd(Activity activity, String codeId, IStatEventCallback callback);

    public abstract void showFullVideoAd(Activity activity, String codeId, IStatEventCallback callback);

    public abstract void showRewardVideoAd(Activity activity, String codeId, IStatEventCallback callback);

    public abstract void showBannerAd(Activity activity, String codeId, ViewGroup container,
                                      float expectViewWidth, float expectViewHeight);

    public abstract void showExpressAd(Activity activity, String codeId, ViewGroup container,
                                       float expectViewWidth, float expectViewHeight, IStatEventCallback callback);

    /**
     * Initializes the provider, then closes the splash at once with true.
     */
    public void showSplash(Context context, AppConfigManager.ADConfig adConfig, AdCloseCallback closeCallback) {
        initAd(context, adConfig);
        ((SplashActivity.SplashCallback) closeCallback).close(true);
    }

    @Override
    public void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    @Override
    public void statDisable(boolean isDisable) {
        this.isEventDisable = isDisable;
        // Turning the switch on empties every recorded container; turning it off does not bring
        // the ads back.
        if (isEventDisable) {
            removeAds(null);
        }
    }

    @Override
    public void statLaunch(Activity activity) {
        AppConfigManager appCfgMgr = AppConfigManager.getInstance();
        // onLaunch runs before any early return, so it happens even when no launch ad is shown;
        // the launch ad follows AFT config 3.
        appCfgMgr.onLaunch(activity);

        if (appCfgMgr.isReviewing(activity) || isCloseAds() || adConfig == null) {
            return;
        }

        AppConfigManager.AFTConfig cfg = appCfgMgr.getAFTConfig(3);
        if (cfg.isADEnable()) showAdByType(activity, cfg.getADType(), null);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        // Width is the screen width in dp, height 15% of it, e.g. 360 gives 54.
        statEvent1(activity, container, SizeUtils.px2dp(ScreenUtils.getScreenWidth()), 0.15f * SizeUtils.px2dp(ScreenUtils.getScreenWidth()));
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container, boolean isAdOpen) {
        statEvent1(activity, container, SizeUtils.px2dp(ScreenUtils.getScreenWidth()), 0.15f * SizeUtils.px2dp(ScreenUtils.getScreenWidth()));
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container,
                           float expectWidthDp, float expectHeightDp) {
        AppConfigManager appCfgMgr = AppConfigManager.getInstance();
        // Banners follow AFT config 1; when ads are closed, the recorded containers and this one
        // are emptied instead.
        if (appCfgMgr.isReviewing(activity) || !appCfgMgr.getAFTConfig(1).isADEnable()) return;
        if (isCloseAds()) {
            removeAds(container);
            return;
        }
        if (this.activity == null) this.activity = activity;
        // A container from a different activity is not recorded, so a later removeAds will not
        // empty it.
        if (this.activity == activity && container != null) viewGroups.add(container);
        if (adConfig != null) {
            showBannerAd(activity, adConfig.idBanner(), container, expectWidthDp, expectHeightDp);
        }
    }

    @Override
    public void statEvent2(Activity activity) {
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        showRewardAdOrCallback(activity, callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        showRewardAdOrCallback(activity, callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        // Defaults to the full screen width in dp and a height of 0, with no callback.
        statEvent5(activity, container, SizeUtils.px2dp(ScreenUtils.getScreenWidth()), 0, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container,
                           float expectWidthDp, float expectHeightDp) {
        statEvent5(activity, container, expectWidthDp, expectHeightDp, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container,
                           float expectWidthDp, float expectHeightDp, IStatEventCallback callback) {
        AppConfigManager appCfgMgr = AppConfigManager.getInstance();
        // Express ads follow AFT config 2; on this early return the callback is not called.
        if (appCfgMgr.isReviewing(activity) || !appCfgMgr.getAFTConfig(2).isADEnable()) return;
        if (isCloseAds()) {
            removeAds(container);
            return;
        }
        if (this.activity == null) this.activity = activity;
        if (this.activity == activity && container != null) viewGroups.add(container);
        if (adConfig != null) {
            showExpressAd(activity, adConfig.idExpress(), container, expectWidthDp, expectHeightDp, callback);
        }
    }

    @Override
    public void statPage(Activity activity, int pageID, IStatEventCallback callback) {
        AppConfigManager appCfgMgr = AppConfigManager.getInstance();
        // Any skip reason reports success at once, so the page flow continues.
        if (appCfgMgr.isReviewing(activity) || isCloseAds() || adConfig == null) {
            if (callback != null) callback.onStatOKCb();
            return;
        }
        AppConfigManager.PageFFTConfig ffTimesCfg = appCfgMgr.getPageFFTConfig(pageID);
        LogUtils.d(ffTimesCfg);
        // A page without a frequency config shows no ad.
        if (ffTimesCfg == null) {
            if (callback != null) callback.onStatOKCb();
            return;
        }
        // When an ad is due, the direct path resets the config after showing it, while the dialog
        // path resets it only in AdConfirmListener, after the user confirms.
        boolean isAdEnable = ffTimesCfg.checkADState();
        if (isAdEnable) {
            AppConfigManager.CFMConfig cfmConfig = appCfgMgr.getCFMConfig();
            // Page 0 never gets the confirm dialog and goes straight to the ad.
            if (cfmConfig.isShowDlg() && pageID != 0) {
                AppConfigManager.CFMTextConfig textCfg = appCfgMgr.getCFMTextConfig();
                String textBuy = "";
                if (cfmConfig.isShowVIPBtn()) textBuy = textCfg.getVipText();
                // The VIP button text stays empty unless the config enables it; confirming runs
                // AdConfirmListener and the buy button runs PayClickListener.
                FrameLayout fl_ad = DialogUtil.asYNCConfirm(activity, "", textCfg.getContent(), textCfg.getCancelText(), textCfg.getSureText(), textBuy,
                        new AdConfirmListener(this, activity, ffTimesCfg, callback),
                        new PayClickListener(this,activity));
                ImageView iv_header = fl_ad.findViewById(R.id.iv_header);
                // Header height is four fifths of the screen width, e.g. 1080 gives 864, and spans
                // full width.
                int headerHeight = 4 * ScreenUtils.getScreenWidth() / 5;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
                iv_header.setLayoutParams(layoutParams);
                RelativeLayout rl_ad = fl_ad.findViewById(R.id.rl_container);
                if (cfmConfig.isShowDlgAd()) {
                    // The ad is kept 20 px under the header height, then converted for the
                    // dp-based call.
                    int adWidth = SizeUtils.px2dp(headerHeight - 20);
                    // With a 1080 px screen and density 3, 844 px becomes 281 dp for both sides;
                    // the call goes through EventStatProxy, not straight to this instance.
                    EventStatProxy.getInstance().statEvent5(activity, rl_ad, adWidth, adWidth);
                }
            } else {
                showAdByType(activity, ffTimesCfg.getADType(), callback);
                ffTimesCfg.resetState();
            }
        } else {
            if (callback != null) callback.onStatOKCb();
        }
    }

    /**
     * 按广告类型展示广告, 4 为随机类型.
     */
    public void showAdByType(Activity activity, int ADType, IStatEventCallback callback) {
        // Type 1 is interstitial, 2 full video and 3 reward video; 4 draws MathUtil.randomInt(1,
        // 3) and recurses with it, and any other value only reports success. Types 1 to 4 read
        // adConfig, so it must be set.
        switch (ADType) {
            case 1:
                showInterstitialAd(activity, adConfig.idInterstitial(), callback);
                break;
            case 2:
                showFullVideoAd(activity, adConfig.idFullVideo(), callback);
                break;
            case 3:
                showRewardVideoAd(activity, adConfig.idRewardVideo(), callback);
                break;
            case 4:
                int ranType = MathUtil.randomInt(1, 3);
                showAdByType(activity, ranType, callback);
                break;
            default:
                if (callback != null) callback.onStatOKCb();
                break;
        }
    }

    public final void showRewardAdOrCallback(Activity activity, IStatEventCallback callback) {
        // Skips the same way as statPage and reports success, so callers waiting on a reward still
        // continue.
        if (AppConfigManager.getInstance().isReviewing(activity) || isCloseAds() || adConfig == null) {
            if (callback != null) callback.onStatOKCb();
            return;
        }
        showRewardVideoAd(activity, adConfig.idRewardVideo(), callback);
    }

    public final void removeAds(ViewGroup container) {
        // With nothing recorded, this returns before touching container, so a container passed in
        // is emptied only when some container was recorded.
        if (viewGroups.isEmpty()) {
            return;
        }
        for (ViewGroup vg : viewGroups) {
            if (vg == null) {
                continue;
            }
            vg.removeAllViews();
        }
        if (container != null) container.removeAllViews();
        // Clearing the list means later banner or express calls record their containers again.
        viewGroups.clear();
    }

    public boolean isCloseAds() {
        // Checked on every call, so a change in VIP status takes effect on the next ad request.
        return isEventDisable || UserSysEventProxy.getInstance().isVip();
    }

    @Override
    public boolean isReviewing() {
        AppConfigManager appCfgMgr = AppConfigManager.getInstance();
        // Uses the application context, so it can answer without an activity.
        return appCfgMgr.isReviewing(Utils.getApp());
    }

    /**
     *  埋点.
     */
    public void reportState(Context context, String eventId, String desc) {
        // Sends eventId with a single "state" entry that holds desc.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", desc);
        EventReporter.reportEvent(context, eventId, map);
    }

}
