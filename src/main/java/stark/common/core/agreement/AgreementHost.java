package stark.common.core.agreement;

/**
 * 协议处理类都需要实现该接口.
 */
public interface AgreementHost {
}
