/*
 * Loads the app's ad settings once from a bundled JSON asset with Gson and answers queries about
 * them. Each lookup method goes through settings(), which parses assets/app_config.json on the
 * first call and keeps the result. The first caller pays for the read, and later callers share the
 * same objects, including each page's event counter. Lookups without a Context use the application
 * from utilcode's Utils.
 */
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The app's ad settings, shipped as assets/app_config.json.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Read from the asset on first use; null until then.
     */
    public Settings settings;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void onLaunch(Activity activity) {
        // Called at launch only to force the parse early, so later lookups read from memory.
        settings(activity);
    }

    public boolean isReviewing(Context context) {
        return settings(context).review;
    }

    public ADConfig getADConfig(Context context) {
        return settings(context).ad;
    }

    public AFTConfig getAFTConfig(int slot) {
        // Returns null for a slot missing from the JSON; Gson turns the JSON's string keys into
        // the Integer keys.
        return settings(Utils.getApp()).slots.get(slot);
    }

    /**
     * Null when the page has no ad frequency.
     */
    public PageFFTConfig getPageFFTConfig(int pageID) {
        return settings(Utils.getApp()).pages.get(pageID);
    }

    public CFMConfig getCFMConfig() {
        return settings(Utils.getApp()).confirm;
    }

    public CFMTextConfig getCFMTextConfig() {
        return settings(Utils.getApp()).confirmText;
    }

    /**
     * A missing asset throws IllegalStateException rather than returning null. Fields absent from
     * the JSON stay null, false or 0.
     */
    private Settings settings(Context context) {
        if (settings == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("app_config.json"),
                    StandardCharsets.UTF_8)) {
                // Gson maps JSON keys onto the public field names and skips transient fields such
                // as count.
                settings = new Gson().fromJson(reader, Settings.class);
            } catch (IOException e) {
                throw new IllegalStateException("assets/app_config.json is missing", e);
            }
        }
        return settings;
    }

    public static class Settings {
        public boolean review;
        public ADConfig ad;
        /**
         * Slot 1 is the banner, 2 the express ad, 3 the launch ad.
         */
        public Map<Integer, AFTConfig> slots;
        /**
         * Keyed by page id, as passed to getPageFFTConfig.
         */
        public Map<Integer, PageFFTConfig> pages;
        public CFMConfig confirm;
        public CFMTextConfig confirmText;
    }

    public static class ADConfig {
        public String app;
        public String splash;
        public String banner;
        public String express;
        public String interstitial;
        public String fullVideo;
        public String rewardVideo;

        /**
         * The id getters return the raw JSON strings, or null where a key is absent.
         */
        public String idApp() {
            return app;
        }

        public String idSplash() {
            return splash;
        }

        public String idBanner() {
            return banner;
        }

        public String idExpress() {
            return express;
        }

        public String idInterstitial() {
            return interstitial;
        }

        public String idFullVideo() {
            return fullVideo;
        }

        public String idRewardVideo() {
            return rewardVideo;
        }
    }

    /**
     * One ad slot's switch and ad type (1 interstitial, 2 full-screen video, 3 reward video, 4 any).
     */
    public static class AFTConfig {
        public boolean enable;
        public int type;

        public boolean isADEnable() {
            return enable;
        }

        public int getADType() {
            return type;
        }
    }

    /**
     * A page shows an ad on every times-th event.
     */
    public static class PageFFTConfig {
        public int times;
        public int type;
        /**
         * transient keeps Gson from reading it, so each count starts at 0 and lives only in
         * memory, shared by every caller of this config.
         */
        private transient int count;

        /**
         * Counts one event; true once the count reaches times, until resetState.
         */
        public boolean checkADState() {
            count++;
            // With times 3, the first two calls return false and the third returns true. Every
            // later call stays true until resetState. A times of 0 or less makes every call true.
            return count >= times;
        }

        public void resetState() {
            // Starts the count over, so the next true needs times more events.
            count = 0;
        }

        public int getADType() {
            return type;
        }
    }

    /**
     * The switches of the dialog asked before a page's ad.
     */
    public static class CFMConfig {
        public boolean showDlg;
        public boolean showVipBtn;
        public boolean showDlgAd;

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVipBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    /**
     * Texts for the confirm dialog's content and its cancel, sure and VIP buttons, read from
     * confirmText.
     */
    public static class CFMTextConfig {
        public String content;
        public String cancel;
        public String sure;
        public String vip;

        public String getContent() {
            return content;
        }

        public String getCancelText() {
            return cancel;
        }

        public String getSureText() {
            return sure;
        }

        public String getVipText() {
            return vip;
        }
    }
}
