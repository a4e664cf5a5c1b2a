/*
 * Handles the agreement dialog's positive button by telling the host's activity that the user
 * agreed; the host must be a BaseActivityWithTerms.TermsActivityHost, because it is cast to one.
 */
package stark.common.core.agreement;

import android.content.DialogInterface;

import stark.common.core.base.BaseActivityWithTerms;

public class AgreeClickListener implements DialogInterface.OnClickListener {

    public final AgreementHost host;

    public AgreeClickListener(DefaultAgreement baseAgreement, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseActivityWithTerms.TermsActivityHost) host).activity.onUserTermsAgree();
    }
}
