/*
 * Named error codes for the per-second and total request limits.
 */
package stark.common.apis.baidu;

import androidx.annotation.Keep;

@Keep
public interface BdErr {
    /**
     * qps连接数达到上限
     */
    int QPS_REQ_LIMIT_REACHED = 18;
    /**
     * 总量超出限制
     */
    int TOTAL_REQ_LIMIT_REACHED = 19;
}
