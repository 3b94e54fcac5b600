/*
 * Checks under Robolectric that the app's Application is AppController and that its three Lato
 * typefaces are loaded once the app starts.
 */
package com.alnonor.flashvideoplayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alnonor.flashvideoplayer.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void theAppStartsWithItsFontsLoaded() {
        // Robolectric creates the application class named in the manifest, so this also checks
        // that declaration.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        assertNotNull(AppController.getTypefaceLatoRegular());
        assertNotNull(AppController.getTypefaceLatoHairline());
        assertNotNull(AppController.getTypefaceLatoLight());
    }
}
