package stark.common.core.agreement;

/**
 * 常见协议的基类.
 * <p>
 * {@link AgreementHost}
 */
public abstract class BaseAgreement {}
