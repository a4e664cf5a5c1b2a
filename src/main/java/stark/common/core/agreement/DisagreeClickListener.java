/*
 * Serves as the agreement dialog's negative-button handler; the choice is not passed to the host,
 * and AppUtils ends the whole app instead.
 */
package stark.common.core.agreement;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

public class DisagreeClickListener implements DialogInterface.OnClickListener {

    public final AgreementHost host;

    public DisagreeClickListener(DefaultAgreement baseAgreement, AgreementHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Disagreeing leaves the app
        AppUtils.exitApp();
    }
}
