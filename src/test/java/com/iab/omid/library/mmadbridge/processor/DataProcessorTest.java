/*
 * Checks the map that DataProcessor returns from a() for each constructor form. It also checks
 * that getNonBehavioralConsent reads the user.nonBehavioral entry only when that entry holds a
 * Boolean.
 */
package com.iab.omid.library.mmadbridge.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.unity3d.services.core.configuration.InitRequestType;
import com.unity3d.services.core.device.reader.g_2;
import com.unity3d.services.core.device.reader.pii.a_2;
import com.unity3d.services.core.lifecycle.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataProcessorTest {

    /**
     * Every call of the lambda builds a new map with keep and secret, so no processor sees changes
     * made to another's map.
     */
    private static g_2 reader() {
        return () -> {
            Map<String, Object> map = new HashMap<>();
            map.put("keep", 1);
            map.put("secret", 2);
            return map;
        };
    }

    @Test
    public void aDecoratesTheReadersMapByKind() {
        // Given a list of keys, the test expects secret to be dropped and the absent key to be
        // ignored, leaving only keep.
        Map<String, Object> stripped = new DataProcessor(reader(), Arrays.asList("secret", "absent")).a();
        assertEquals(1, stripped.size());
        assertEquals(1, stripped.get("keep"));

        // Given a c_2 whose a field is true, the result must carry appActive set to true.
        c_2 lifecycle = new c_2();
        lifecycle.a = true;
        assertEquals(true, new DataProcessor(reader(), lifecycle).a().get("appActive"));

        assertEquals("token", new DataProcessor(reader(), InitRequestType.TOKEN).a().get("callType"));

        // Given an a_2 and a map, the very same map object must come back.
        Map<String, Object> data = new HashMap<>();
        assertSame(data, new DataProcessor(new a_2(), data).a());
    }

    @Test
    public void nonBehavioralConsentOnlyFromABoolean() {
        Map<String, Object> data = new HashMap<>();
        data.put("user.nonBehavioral", "true");
        // The string "true" gives null, and only the Boolean false comes back as false.
        assertNull(new DataProcessor(new a_2(), data).getNonBehavioralConsent());
        data.put("user.nonBehavioral", false);
        assertEquals(false, new DataProcessor(new a_2(), data).getNonBehavioralConsent());
    }
}
