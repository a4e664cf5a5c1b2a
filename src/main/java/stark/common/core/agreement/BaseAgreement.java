package stark.common.core.agreement;

import android.app.Activity;

/**
 * 常见协议的基类.
 * <p>
 * {@link AgreementHost}
 */
public abstract class BaseAgreement {

    public final AgreementDialogConfig config;

    public BaseAgreement(AgreementDialogConfig config) {
        this.config = config;
    }

    /**
     * Asks the user to agree; the host hears the answer.
     */
    public abstract void show(Activity activity, AgreementHost host);
}
