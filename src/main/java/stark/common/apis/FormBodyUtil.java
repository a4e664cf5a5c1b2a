package stark.common.apis;

import okhttp3.FormBody;

/**
 * Builds form bodies from key/value pairs.
 */
public class FormBodyUtil {

    /**
     * @param keyValues key1, value1, key2, value2, ...
     */
    public static FormBody.Builder createBuilder(String... keyValues) {
        FormBody.Builder builder = new FormBody.Builder();
        // A trailing key without a value is dropped: stepping by two stops before the last lone
        // item.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.add(keyValues[i], keyValues[i + 1]);
        }
        return builder;
    }
}
