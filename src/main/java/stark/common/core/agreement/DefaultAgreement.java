package stark.common.core.agreement;

/**
 * 默认的通用Agreement(用户协议/隐私协议).
 */
public class DefaultAgreement extends BaseAgreement {}
