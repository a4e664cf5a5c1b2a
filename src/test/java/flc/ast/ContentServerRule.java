package flc.ast;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ContentServer;
import stark.common.adks.KsAdProvider;
import stark.common.api.StkResApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.core.appconfig.AppConfigManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the content server stand-in on its data file and points the app's requests at it. Each test
 * starts as a fresh process would: the ad settings unread, the ad SDK not set up and no answers
 * cached.
 */
public class ContentServerRule extends ExternalResource {

    public ContentServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0, so url() is the only source of the address.
        server = new ContentServer("stubs/server/content.json", 0);
        System.setProperty(BaseApiSub.SERVER_PROPERTY, server.url());
        // Cleared so each test rereads the ad settings and sets up the ad SDK again, as after a
        // fresh start.
        AppConfigManager.getInstance().settings = null;
        KsAdProvider.getInstance().adConfig = null;
        // The answer cache is private and static; it is emptied by reflection so answers from one
        // test never reach another.
        Field cache = StkResApi.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(BaseApiSub.SERVER_PROPERTY);
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds, for at
     * most five seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms make the five-second limit; clock and real time move together so
        // network replies and scheduled posts both arrive.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A last idle runs whatever was posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The text of the latest toast; utilcode's toasts carry it in a view of their own.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
