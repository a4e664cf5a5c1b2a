// Stand-in for Unity Ads' device info reader interface (com.unity3d.services.core.device.reader), not served by any registry.
package com.unity3d.services.core.device.reader;

import java.util.Map;

public interface g_2 {
    Map<String, Object> a();
}
