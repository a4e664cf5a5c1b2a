package com.iab.omid.library.mmadbridge.adsession;

/**
 * The integration partner a tracked view is measured for.
 */
public class Partner {
}
