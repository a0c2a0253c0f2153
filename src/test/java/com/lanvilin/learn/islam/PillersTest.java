/*
 * Opens Pillers, checks its intro text by prefix, and clicks the five pillar buttons by id,
 * expecting each to start the activity at the same index of screens.
 */
package com.lanvilin.learn.islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PillersTest {

    @Test
    public void showsIntroAndEachButtonOpensItsPillar() {
        Pillers pillers = Robolectric.buildActivity(Pillers.class).setup().get();
        assertTrue(((TextView) pillers.findViewById(R.id.TextView3)).getText().toString()
                .startsWith("The religious practice of Islam"));

        // buttons and screens are paired by index; a new pillar needs an entry at the same
        // position in both.
        int[] buttons = {R.id.Shahada, R.id.Salat, R.id.Zakat, R.id.Saum, R.id.Hajj};
        Class<?>[] screens = {Shahada.class, Salat.class, Zakat.class, Saum.class, Hajj.class};
        for (int i = 0; i < buttons.length; i++) {
            pillers.findViewById(buttons[i]).performClick();
            // Each click must start exactly one activity, or later checks would read a wrong
            // queued intent.
            assertEquals(screens[i].getName(),
                    shadowOf(pillers).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
