package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Base of the data beans.
 */
public class BaseBean implements Serializable {
}
