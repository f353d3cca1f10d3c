package com.dortatec.keyboard.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvinceRegistryTest {

    @Test
    public void findsProvinceByNameWithOrWithoutSheng() {
        ProvinceRegistry registry = new ProvinceRegistry();
        Province shandong = registry.findProvince("山东省");
        assertEquals("山东省", shandong.name);
        assertEquals("鲁", shandong.shortName);
        assertEquals("鲁", registry.findProvince("山东").shortName);
        assertTrue(shandong.neighbors.contains(registry.findProvince("河北")));
        assertTrue(registry.findProvince("河北").neighbors.contains(shandong));
    }

    @Test
    public void unknownOrEmptyNameGivesEmptyProvince() {
        ProvinceRegistry registry = new ProvinceRegistry();
        assertEquals("", registry.findProvince("").name);
        assertEquals("", registry.findProvince(null).shortName);
        // 台湾省 is built but not registered, so it is never found.
        assertEquals("", registry.findProvince("台湾").name);
    }
}
