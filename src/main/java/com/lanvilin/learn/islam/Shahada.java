/*
 * Shows a short fixed text about the Shahada and lets a two-finger pinch resize it within 40 to
 * 100 px. onCreate sets the layout and text, then attaches a touch listener. The listener stores
 * the finger gap from spacing on pointer-down and, on each move in zoom mode, grows the text by
 * 10% or shrinks it by 5% depending on whether the gap is wider or narrower than that stored
 * value.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Shahada extends AppCompatActivity {
    /**
     * Last pointer offsets, written by spacing and reused when a read fails; 0 at the start.
     */
    float x=0.0f,y=0.0f;
    TextView   shahadaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shahada);
        // R.id.textView6 must exist in activity_shahada, or setText below throws on null.
        shahadaText = findViewById(R.id.textView6);
        shahadaText.setText("I bear witness that there is none worthy of worship except Allah, " +
                "the One alone, without partner, and I bear witness that Muhammad is His servant and Messenger.\n\n\n" +

                "The first of the Five Pillars of Islam is the Shahada (Arabic, witness). The Shahada is the " +
                "Muslim profession of faith, expressing the fundamental beliefs that make one a Muslim Sincere" +
                " recitation of this confession of faith before at least two Muslims is the sole requirement for" +
                " those who wish to join the Muslim community. It represents acceptance not only of Allah and" +
                " his prophet, but of the entirety of Islam. As one of the Pillars, the shahada must be" +
                " recited correctly aloud with full understanding and internal assent at least once in every" +
                " Muslim's lifetime.\n\n\n" +

                "The Shahada is also recited in the Muzzein's call to prayer, included in the Salat (daily ritual prayer)" +
                " and incorporated in Sufi contemplative prayer. It is also recited in the moments before death. From" +
                " the Shahada are derived the other fundamental doctrines of Islam: angels, the Quran and the Bible," +
                " the prophets, and the Day of Judgment.\n");
        // Pinch-to-zoom on the text
        shahadaText.setOnTouchListener(new View.OnTouchListener() {

            static final int NONE = 0;
            static final int ZOOM = 1;
            static final int MIN_FONT_SIZE = 40; // in 'px'
            static final int MAX_FONT_SIZE = 100; // in 'px'
            int mode = NONE;

            // Overwritten at each pointer-down before ZOOM can be set, so a division in zoom mode
            // never uses the start value 1.
            float oldDist = 1f;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking removes the pointer index so the per-finger actions match their cases.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {


                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        // A gap of 10 px or less does not start zooming.
                        if (oldDist > 10f)
                        {

                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        if (mode== ZOOM)

                        {

                            float newDist = spacing(event);

                            if(newDist > 10f)
                            {
                                // Only the sign of the change is used below: 300/200 = 1.5 becomes
                                // a 1.1 step.
                                float scale = newDist / oldDist;

                                if (scale > 1f)
                                {
                                    scale = 1.1f;
                                }
                                else if (scale < 1f)
                                {
                                    scale = 0.95f;
                                }

                                float currentSize = shahadaText.getTextSize() * (scale);

                                // For example, 98 px × 1.1 = 107.8 is refused, so growth stops
                                // below 100 px; sizes already outside the band may only move back
                                // toward it.
                                if ((currentSize < MAX_FONT_SIZE
                                        && currentSize > MIN_FONT_SIZE) ||
                                        (currentSize >= MAX_FONT_SIZE && scale < 1f) ||
                                        (currentSize <= MIN_FONT_SIZE && scale > 1f))
                                {

                                    // The pixel unit keeps the value consistent with getTextSize.
                                    shahadaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
                                }
                            }

                        }

                        break;
                }
                // Consuming all events keeps the gesture coming to this listener.
                return true;
            }
        });

    }

    // Distance between the first two pointers; keeps the last value if a pointer is missing
    private float spacing(MotionEvent event)
    {
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        catch (Exception e){};
        // Distance between the first two pointers, for example 200 for offsets of 120 and 160.
        return (float) Math.sqrt(x * x + y * y);
    }
}
