/*
 * An Android screen that shows a fixed explanatory text in a TextView and lets the user pinch to
 * resize that text. onCreate inflates the layout, fills the view and attaches a touch listener
 * whose mode field records whether a two-finger gesture is active. The spacing method measures the
 * distance between the first two pointers and keeps its last deltas in the activity fields x and
 * y. Each move during a pinch nudges the text size up or down by a fixed step, kept within a pixel
 * range.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Zakat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat);

        // The field must be assigned before setText and before the listener is attached, because
        // the listener reads this same field on every move and resizes that view.
        zakatText = findViewById(R.id.textView3);

        zakatText.setText("Zakat, the giving of alms to the poor and needy, is one of the five pillars of Islam (the others are declaration of faith, prayer, fasting in Ramadan and Hajj). It is obligatory upon every adult Muslim of sound mind and means.\n" +
                "\n" +
                "The individual must own a specific amount of wealth or savings (after living costs, expenses etc). This is referred to as Nisaab and is the threshold at which Zakat becomes payable. The amount of Zakat to be paid is 2.5% of Nisaab .\n" +
                "\n" +
                "\"The alms are only for the Fuqara' (the poor), and Al-Masakin (the needy) and those employed to collect (the funds); and to attract the hearts of those who have been inclined (towards Islam); and to free the captives; and for those in debt; and for Allah's Cause, and for the wayfarer (a traveler who is cut off from everything); a duty imposed by Allah. And Allah is All-Knower, All-Wise.\" [Al-Quran 9:60]\n" +
                "\n" +
                "\"They ask you as to what they should spend. Say: Whatever wealth you spend, it is for the parents and the near of kin and the orphans and the needy and the wayfarer, and whatever good you do, Allah surely knows it.\" [Al-Quran 2:215]\n" +
                "\n" +
                "\"(Alms are) for the poor who are confined in the way of Allah-- they cannot go about in the land; the ignorant man thinks them to be rich on account of (their) abstaining (from begging); you can recognize them by their mark; they do not beg from men importunately; and whatever good thing you spend, surely Allah knows it.\" [Al-Quran 2:273]\n" +
                "\n" +
                "Why do we give Zakat?\n" +
                "\n" +
                "Zakat is not charity, It is not voluntary charity not a tax but an obligation. By giving Zakat, a Muslim is acknowledging that everything we have is Allah’s and we do not really own it, and we should use it to remember Allah and help those who are in need. It is also an act to help free us from excessive desire and greed, learn self-discipline and honesty.\n" +
                "\n" +
                "\n" +
                "When should we give Zakat?\n" +
                "\n" +
                "You should record the Islamic date on which you first became the owner of Nisaab - if, on the same date the following lunar year, you are still the owner of Nisaab, you will be obliged to pay Zakat. Many Muslims choose to give it during Ramadan as the rewards for good deeds performed in Ramadan are greater than in any other month.\n" +
                "\n" +
                "\n" +
                "Who can receive Zakat?\n" +
                "\n" +
                "Zakat can only be paid to specific beneficiaries and projects.\n" +
                "The Qur’an mentions eight groups of people on who Zakat should be spent:\n" +
                "(Surat At-Tawbah 9:60)\n" +
                "\n" +
                "1.\tThe Fuqara’ (the poor)\n" +
                "\n" +
                "2.\tAl-Maskin (the needy)\n" +
                "\n" +
                "3.\tAamileen (Zakat collector)\n" +
                "\n" +
                "4.\tMuallafatul Quloob (poor and needy who recently converted to Islam)\n" +
                "\n" +
                "5.\tAr-Riqaab (slaves; Zakat can be used to purchase their freedom)\n" +
                "\n" +
                "6.\tIbnus-Sabeel: A stranded traveller in need of financial assistance.\n" +
                "\n" +
                "7.\tAl Ghaarimeen: A debtor\n" +
                "\n" +
                "8.\tFi Sabeelillah: Those who are away from home in the path of Allah\n" +
                "\n" +
                "\n" +
                "How is Zakat calculated?\n" +
                "\n" +
                "Assets to include in your Zakat calculation are cash (in hand, in bank accounts or money lent to someone), shares, pensions, gold and silver. Personal items (your home, furniture, cars, food, clothing) are not included in Nisaab.\n" +
                "There are two measures to determine Nisaab - gold or silver.\n" +
                "•\n" +
                "\n" +
                "Gold: The Nisaab by the gold standard is 3 ounces of gold (87.48 grams) or its cash equivalent. The price will vary with the current market value of gold.\n" +
                "•\n" +
                "\n" +
                "Silver: The Nisaab by the silver standard is 21 ounces of silver (612.36 grams) or its equivalent in cash.\n" +
                "\n");

        // The listener keeps its own state (mode, oldDist) across events, so one instance follows
        // a whole gesture from the second finger going down until a finger is lifted.
        zakatText.setOnTouchListener(new View.OnTouchListener() {
            // we can be in one of these 2 states
            static final int NONE = 0;
            static final int ZOOM = 1;
            int mode = NONE;

            // remember the initial distance between two fingers
            float oldDist = 1f;

            // The text size is compared against getTextSize(), which returns pixels, so these
            // bounds are pixel limits rather than scaled units.
            static final int MIN_FONT_SIZE = 40;
            static final int MAX_FONT_SIZE = 100;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // handle touch events here
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    // when the last finger is lifted
                    case MotionEvent.ACTION_UP:
                        break;

                    // when two fingers are touched down
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // The spread is measured once, when the second finger lands, and stays
                        // fixed for the rest of the pinch. Only a spread wider than 10 pixels
                        // starts zooming, so a tiny or zero distance is not used as the divisor of
                        // the scale ratio.
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        if (oldDist > 10f) {
                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;

                    // when one of two fingers is lifted
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting either finger, or a cancelled gesture, ends the pinch; zooming
                        // resumes only after another second finger goes down.
                        mode = NONE;
                        break;

                    // when there is movement
                    case MotionEvent.ACTION_MOVE:
                        // Only the direction of the change is used: a ratio of 1.3 becomes 1.1 and
                        // a ratio of 0.7 becomes 0.95, while exactly 1 leaves the size as it is.
                        // Because oldDist is not updated during moves, the direction is judged
                        // against the spread at the start of the pinch.
                        if (mode == ZOOM) {
                            // pinch zooming
                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                float scale = (newDist / oldDist);
                                if (scale > 1) scale=1.1f;
                                else if (scale < 1) scale=0.95f;
                                // do the Zoom
                                float currentSize = zakatText.getTextSize()*scale;
                                // Example: at 60px with scale 1.1, the result of 66 lies inside
                                // the range and is applied. At 95px with scale 1.1, the result of
                                // 104.5 is rejected, so growth stops once a step would reach 100.
                                // A size already beyond a bound can still move back toward the
                                // range: 105px with scale 0.95 gives 99.75, which passes the first
                                // clause.
                                if((currentSize <MAX_FONT_SIZE && currentSize>MIN_FONT_SIZE) || (currentSize >=MAX_FONT_SIZE && scale < 1) || (currentSize <=MIN_FONT_SIZE && scale > 1))
                                    zakatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
                            }
                        }
                        break;

                }
                // Returning true for every action consumes the event, so the TextView's own touch
                // handling does not receive it.
                return true;
            }
        });
    }

    // distance between the first two pointers; keeps the last values if a pointer is missing
    private float spacing(MotionEvent event) {
        // Example: pointers at (100,200) and (130,240) give x = -30 and y = -40, so the result is
        // 50. When a second pointer is absent, the call fails, the fields keep their previous
        // values, and that earlier distance is returned instead, which is 0 before any successful
        // call.
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        } catch (Exception e) {
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * These hold the last successfully computed deltas between calls and are read only by spacing.
     */
    float x=0,y=0;
    /**
     * Assigned in onCreate and used by the anonymous touch listener both to read and to set the
     * text size.
     */
    TextView zakatText;
}
