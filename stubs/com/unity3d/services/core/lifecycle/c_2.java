// Stand-in for Unity Ads' lifecycle state holder (com.unity3d.services.core.lifecycle), not served by any registry.
package com.unity3d.services.core.lifecycle;

public class c_2 {
    /** Whether the app is active. */
    public boolean a;
}
