/*
 * Uses reflection to check that every field in R's nested classes carries the 0x7f top byte,
 * shares one type byte within its class, and never repeats across classes.
 */
package com.sellerex.books23734;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsAnAppIdOfItsTypeAndUnique() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field and throws if a field is not static int.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // An unsigned shift keeps the top byte positive, so 0x7f020001 gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                // The second byte, 0x02 in 0x7f020001, identifies the type.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
            // A nested class mixing type bytes fails here.
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
        assertTrue(seen.contains(R.id.webview));
    }
}
