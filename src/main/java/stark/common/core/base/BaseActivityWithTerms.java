package stark.common.core.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import stark.common.core.agreement.AgreementDialogConfig;
import stark.common.core.agreement.AgreementHost;
import stark.common.core.agreement.DefaultAgreement;

/**
 * An activity that asks for the terms once; the agreement is remembered.
 */
public abstract class BaseActivityWithTerms extends AppCompatActivity {

    /**
     * Agreement is stored in a private preferences file under these two names; changing either
     * makes users who already agreed see the terms again.
     */
    private static final String PREFS = "terms";
    private static final String KEY_AGREED = "agreed";

    public static class TermsActivityHost implements AgreementHost {
        public final BaseActivityWithTerms activity;

        public TermsActivityHost(BaseActivityWithTerms activity) {
            this.activity = activity;
        }
    }

    /**
     * Goes on at once when the terms were agreed before, else asks for them.
     */
    protected void checkTerms() {
        // A missing key reads as false, so a first launch always shows the dialog.
        if (getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            afterTermsAgree();
        } else {
            new DefaultAgreement(new AgreementDialogConfig("温馨提示"))
                    .show(this, new TermsActivityHost(this));
        }
    }

    public void onUserTermsAgree() {
        // Saved before going on, so the next checkTerms skips the dialog; apply writes in the
        // background.
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
        afterTermsAgree();
    }

    protected abstract void afterTermsAgree();
}
