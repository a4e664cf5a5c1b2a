// Stand-in for Unity Ads' PII blacklist type (com.unity3d.services.core.device.reader.pii), not served by any registry.
package com.unity3d.services.core.device.reader.pii;

public class a_2 {
}
