/*
 * Runs the same checks over seven text screens, described by index-paired arrays. One test matches
 * each screen's text by prefix; the other replays synthetic finger gestures and expects fixed 10%
 * grow or 5% shrink steps kept within 40 and 100 px, with a pinch ending on finger lift or cancel.
 */
package com.lanvilin.learn.islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /**
     * Index i of SCREENS, TEXTS and OPENINGS describes one screen, so a new screen needs entries
     * at the same position in all three.
     */
    private static final Class<?>[] SCREENS = {
            History.class, Believe.class, Shahada.class, Salat.class, Zakat.class, Saum.class, Hajj.class};
    private static final int[] TEXTS = {
            R.id.textView, R.id.textView5, R.id.textView6, R.id.textView2, R.id.textView3, R.id.TextView4,
            R.id.textView7};
    /**
     * Only prefixes are matched; the leading space and the embedded newlines must match exactly.
     */
    private static final String[] OPENINGS = {
            "The Arabian Peninsula", "Translation:\n\nThe Testimony is the Muslim belief", "I bear witness",
            " Salat is a special Prayer", "Zakat, the giving of alms", "Saum is an Arabic word for fasting",
            "Hajj refers to a Muslim's pilgrimage"};

    @SuppressWarnings("unchecked")
    private TextView open(int i) {
        Activity screen = Robolectric.buildActivity((Class<Activity>) SCREENS[i]).setup().get();
        return screen.findViewById(TEXTS[i]);
    }

    @Test
    public void eachScreenShowsItsOwnText() {
        for (int i = 0; i < SCREENS.length; i++) {
            assertTrue(SCREENS[i].getSimpleName(), open(i).getText().toString().startsWith(OPENINGS[i]));
        }
    }

    @Test
    public void pinchResizesTextWithinItsRules() {
        for (int i = 0; i < SCREENS.length; i++) {
            TextView text = open(i);
            String name = SCREENS[i].getSimpleName();

            // Sizes are set in raw pixels so they compare directly with getTextSize, which reports
            // pixels, and with the 40 and 100 px bounds.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60);
            touch(text, MotionEvent.ACTION_DOWN, 0);
            // The index shifted into the action marks pointer 1 as going down, leaving two fingers
            // 100 px apart.
            touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
            touch(text, MotionEvent.ACTION_MOVE, 200);
            // Spreading from 100 to 200 px applies one fixed step, 60 × 1.1 = 66; the next pinch
            // gives 66 × 0.95 = 62.7, whatever the distances.
            assertEquals(name + " spreading grows 10%", 66f, text.getTextSize(), 0.01f);
            touch(text, MotionEvent.ACTION_MOVE, 50);
            assertEquals(name + " pinching shrinks 5%", 62.7f, text.getTextSize(), 0.01f);

            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 95);
            touch(text, MotionEvent.ACTION_MOVE, 200);
            // 95 × 1.1 = 104.5 exceeds 100, so the size stays rather than clamping; likewise 42 ×
            // 0.95 = 39.9 below is refused.
            assertEquals(name + " a step past 100 px is refused", 95f, text.getTextSize(), 0.01f);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 42);
            touch(text, MotionEvent.ACTION_MOVE, 50);
            assertEquals(name + " a step under 40 px is refused", 42f, text.getTextSize(), 0.01f);

            touch(text, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200);
            touch(text, MotionEvent.ACTION_MOVE, 300);
            assertEquals(name + " lifting a finger ends the pinch", 42f, text.getTextSize(), 0.01f);

            touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10);
            touch(text, MotionEvent.ACTION_MOVE, 300);
            assertEquals(name + " a pinch starting 10 px apart is ignored", 42f, text.getTextSize(), 0.01f);

            touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
            touch(text, MotionEvent.ACTION_MOVE, 200);
            touch(text, MotionEvent.ACTION_CANCEL, 200);
            touch(text, MotionEvent.ACTION_DOWN, 0);
            touch(text, MotionEvent.ACTION_MOVE, 0);
            // The third pinch grows 42 × 1.1 = 46.2; after the cancel, a fresh one-finger down and
            // move must leave it there.
            assertEquals(name + " a cancelled pinch ends, so a one-finger drag keeps the size", 46.2f,
                    text.getTextSize(), 0.01f);
        }
    }

    /** Sends one event with two fingers held the given distance apart, or one finger for distance 0. */
    private static void touch(TextView view, int action, float distance) {
        // Distance 0 selects one pointer, so a two-finger event at zero width cannot be sent.
        int count = distance == 0 ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int p = 0; p < count; p++) {
            properties[p] = new MotionEvent.PointerProperties();
            properties[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            // Both fingers lie on one horizontal line, so their distance equals the distance
            // argument.
            coords[p].x = 10 + p * distance;
            coords[p].y = 10;
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are the same instant; meta, button, device, edge, source and flag
        // values are zero and precision is 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to the pool, so it must not be used after dispatch.
        event.recycle();
    }
}
