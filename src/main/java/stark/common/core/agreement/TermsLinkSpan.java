/*
 * Clickable span over the user-terms name; a tap opens the terms page through BaseWebviewActivity
 * from the host's activity, so the host must be a TermsActivityHost.
 */
package stark.common.core.agreement;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public class TermsLinkSpan extends ClickableSpan {

    public final AgreementHost host;

    public TermsLinkSpan(BaseAgreement baseAgreement, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View widget) {
        BaseWebviewActivity.openAssetTerms(((BaseActivityWithTerms.TermsActivityHost) host).activity);
    }

    /**
     * Without a call to super, the default ClickableSpan styling is skipped: no underline, and the
     * color comes only from the ForegroundColorSpan.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
