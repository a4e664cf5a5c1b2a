/*
 * Shows a non-cancelable alert dialog whose message turns the terms and privacy names into colored
 * clickable spans. Its agree and disagree buttons are wired to listeners that act through the
 * host.
 */
package stark.common.core.agreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 默认的通用Agreement(用户协议/隐私协议).
 */
public class DefaultAgreement extends BaseAgreement {

    private static final String TERMS = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";

    public DefaultAgreement(AgreementDialogConfig config) {
        super(config);
    }

    @Override
    public void show(Activity activity, AgreementHost host) {
        String text = "欢迎使用本应用！请您阅读并同意" + TERMS + "和" + PRIVACY
                + "，我们将依据协议保护您的个人信息。";
        SpannableString message = new SpannableString(text);
        // indexOf takes each marker's first occurrence, so each marker must appear in the text, or
        // the span range would start at -1.
        link(message, text.indexOf(TERMS), TERMS.length(), new TermsLinkSpan(this, host));
        link(message, text.indexOf(PRIVACY), PRIVACY.length(), new PrivacyLinkSpan(this, host));
        // setCancelable(false) forces a choice through one of the two buttons; the message view is
        // looked up only after show(), because it exists then, and LinkMovementMethod is what
        // makes the spans respond to taps.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new AgreeClickListener(this, host))
                .setNegativeButton(config.disagreeText, new DisagreeClickListener(this, host))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Covers [start, start + length) with both the click span and a config.color span; the
     * exclusive flags keep text inserted at either edge outside them.
     */
    private void link(SpannableString message, int start, int length, Object span) {
        message.setSpan(span, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(config.color), start, start + length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
