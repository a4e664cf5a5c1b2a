/*
 * Drives SplashActivity under Robolectric through its first-run terms dialog and the launch ads
 * that follow it. setUp drops the shared settings object and the recorded ad events, so each test
 * reads fresh settings and checks only its own events. launch builds and resumes the activity, and
 * launchAndAgree also taps the dialog's positive button. Tests then check the next started intent
 * and the event list, and some first change the splash ad id in the shared ad config.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.agreement.PrivacyLinkSpan;
import stark.common.core.agreement.TermsLinkSpan;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.EventReporter;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppConfigManager.getInstance().settings = null;
        EventReporter.EVENTS.clear();
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Package-private so other tests in this package can start from an agreed splash. Idling the
     * main looper lets the steps posted after the click run before it returns: the ads and the
     * move to MainActivity.
     */
    static SplashActivity launchAndAgree() {
        SplashActivity splash = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private static void assertWentToMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAsksForTermsAndAgreeingShowsSplashAdThenMain() {
        SplashActivity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Nothing starts while the dialog waits for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertWentToMain(splash);
        assertTrue(EventReporter.EVENTS.contains("ID_AD_Splash {state=success}"));
        // The launch ad (slot 3, an interstitial) runs once the terms are agreed.
        assertTrue(EventReporter.EVENTS.contains("ID_AD_Interstitial {state=success}"));
    }

    @Test
    public void termLinksOpenTermsAndPrivacyPages() {
        SplashActivity splash = launch();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();

        text.getSpans(0, text.length(), TermsLinkSpan.class)[0].onClick(message);
        // getNextStartedActivity removes the intent it returns, so reading it right after each
        // click pairs each intent with the link that started it.
        Intent terms = shadowOf(splash).getNextStartedActivity();
        text.getSpans(0, text.length(), PrivacyLinkSpan.class)[0].onClick(message);
        Intent privacy = shadowOf(splash).getNextStartedActivity();

        assertEquals(BaseWebviewActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("url").contains("terms"));
        assertTrue(privacy.getStringExtra("url").contains("privacy"));
    }

    @Test
    public void disagreeingExitsTheApp() {
        SplashActivity splash = launch();
        // AppUtils.exitApp() finishes every activity, then calls System.exit(0): stop it there.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so installing this manager and the rest of the
            // test work as before; only checkExit turns System.exit into an exception that carries
            // its status.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Reached only if the click did not end in System.exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally so the manager does not outlive this test, whichever way the
            // click ends.
            System.setSecurityManager(null);
        }
        assertTrue(splash.isFinishing());
        // The app exits without opening MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondLaunchSkipsTheTerms() {
        launchAndAgree();

        SplashActivity second = launch();
        ShadowLooper.idleMainLooper();

        // Only the first launch's dialog was ever shown; the second launch finds the agreement
        // already given and goes straight on.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertWentToMain(second);
    }

    @Test
    public void splashLoadErrorStillReachesMain() {
        // A splash id of "0" makes the splash ad record an error event, and the flow must still go
        // on to MainActivity.
        AppConfigManager.getInstance().getADConfig(RuntimeEnvironment.getApplication()).splash = "0";

        SplashActivity splash = launchAndAgree();

        assertWentToMain(splash);
        assertTrue(EventReporter.EVENTS.contains("ID_AD_Splash {state=error}"));
    }

    @Test
    public void nonNumericOrEmptySplashIdStillReachesMain() {
        AppConfigManager.getInstance().getADConfig(RuntimeEnvironment.getApplication()).splash = "abc";

        SplashActivity splash = launchAndAgree();

        assertWentToMain(splash);
        // With a non-numeric id no splash ad event is recorded in any state; checking the joined
        // list catches every entry at once.
        assertFalse(EventReporter.EVENTS.toString().contains("ID_AD_Splash"));

        // The empty id is tried on a second launch, which skips the dialog because the first
        // launch in this test already agreed.
        AppConfigManager.getInstance().getADConfig(RuntimeEnvironment.getApplication()).splash = "";
        SplashActivity second = launch();
        ShadowLooper.idleMainLooper();
        assertWentToMain(second);
    }
}
