// Stand-in for Unity Ads' init request type enum (com.unity3d.services.core.configuration), not served by any registry.
package com.unity3d.services.core.configuration;

public enum InitRequestType {
    PRIVACY,
    TOKEN
}
