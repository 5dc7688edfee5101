/*
 * Checks by reflection that each field of every R nested class whose name the app's resources
 * recognise has the same id the resources report for it, counting the matches so that a run with
 * none fails.
 */
package com.obtazo.navy_pfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyShippedResourceHasTheIdThatRJavaGivesIt() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int shipped = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Style names keep their dots; R.java writes them with underscores.
                String name = type.getSimpleName().equals("style")
                        ? field.getName().replace('_', '.') : field.getName();
                // getIdentifier returns 0 for a name it cannot find, and such fields are skipped,
                // so only resources present under the package are compared.
                int id = resources.getIdentifier(name, type.getSimpleName(), "com.obtazo.navy_pfa");
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                    shipped++;
                }
            }
        }
        // Without this, a run that matched nothing would still pass.
        assertNotEquals(0, shipped);
        // These look up one style whose entry name keeps its dot and one xml resource, both by
        // their ids directly.
        assertEquals("Theme.NavyPFA", resources.getResourceEntryName(R.style.Theme_NavyPFA));
        assertEquals("root_preferences", resources.getResourceEntryName(R.xml.root_preferences));
    }
}
