/*
 * Checks by reflection that every public int constant in R's nested classes has top byte 0x7f and
 * an id no other constant shares, and that each class uses exactly one third byte.
 */
package com.sellerex.books23276;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        for (Class<?> type : types) {
            for (Field field : type.getFields()) {
                // The null receiver works only for static fields.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // For 0x7f020005 the key is 0x02, and the first class to use a key owns it.
                String owner = typeOwners.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
                assertTrue(field.toString(), owner == null || owner.equals(type.getSimpleName()));
                assertTrue(field.toString(), ids.add(id));
            }
        }
        // A nested class with no public fields adds no key, so this count would then fall short.
        assertEquals(types.length, typeOwners.size());
    }
}
