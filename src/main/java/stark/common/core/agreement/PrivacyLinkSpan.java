/*
 * Clickable span over the privacy-policy name; a tap opens the privacy page through
 * BaseWebviewActivity from the host's activity, so the host must be a TermsActivityHost.
 */
package stark.common.core.agreement;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public class PrivacyLinkSpan extends ClickableSpan {

    public final AgreementHost host;

    public PrivacyLinkSpan(BaseAgreement baseAgreement, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View widget) {
        BaseWebviewActivity.openAssetPrivacy(((BaseActivityWithTerms.TermsActivityHost) host).activity);
    }

    /**
     * Without a call to super, the default link color and underline are skipped, leaving the color
     * to DefaultAgreement's ForegroundColorSpan.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
