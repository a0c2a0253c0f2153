/*
 * Shows a long fixed text about Salat in a TextView and lets the reader resize it with a
 * two-finger pinch. onCreate inflates the layout, fills in the text once and attaches an anonymous
 * touch listener. When a second finger lands, that listener stores the gap between the two
 * fingers. On each later move it compares the new gap, measured by spacing, with the stored gap
 * and steps the text size up by 10% or down by 5%, within a 40 to 100 px band. spacing writes the
 * activity fields x and y, so the listener shares them with it, and a move only resizes after a
 * pointer-down has switched the listener into zoom mode.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Salat extends AppCompatActivity {
    /**
     * Last horizontal and vertical offset from pointer 1 to pointer 0, written only by spacing.
     * They outlive each call so a failed read reuses them, and their start value of 0 makes a
     * failed first read give a distance of 0.
     */
    float x=0.0f,y=0.0f;
    /**
     * Set in onCreate before the listener is attached; the listener reads and resizes it through
     * the activity.
     */
    TextView   salatText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, which looks the view up inside it.
        setContentView(R.layout.activity_salat);

        // R.id.textView2 must belong to activity_salat; otherwise the lookup gives null and the
        // setText call below throws.
        salatText = findViewById(R.id.textView2);

        // The text is set once here; afterwards only its size changes, through the listener below.
        salatText.setText(" " +

                "Salat is a special Prayer in which we say certain words in a special manner, and we " +
                "stand, kneel and bow down to the ground in a special way.\n\n\n" +

                "Salat is said only in Arabic.  This means you will have to learn the words in Arabic.  You must " +
                "learn the meaning of the words you say.  You will learn this slowly and gradually, as you study " +
                "the short Surahs  of the Series of Islamic Books for Beginners, or similar books.\n\n\n" +

                "Once you learn the words of the Salat and pray regularly it will become a routine and easy to do.  " +
                "It is good to pray with parents at home, and in a group with other Muslims in the Mosque.  " +
                "Don't be discouraged if the Arabic words seem to be difficult at first, because with practice you will " +
                "soon learn to say them well.\n\n\n" +

                "While the Arabic term salah is often translated simply as “prayer,” it usually refers to Islam’s " +
                "mandatory forms of ritual worship, consisting of prescribed recitations (in Arabic) along with " +
                "specified bodily positions (standing, bowing, prostrating, and sitting). Before praying, a Muslim " +
                "must perform ablution (ceremonial washing). Muslims are required to pray facing the Ka’ba in " +
                "Mecca, and women must position themselves behind men (although it is recommended that women " +
                "stay at home during prayer).\n\n\"So glorify Allah when it is evening for you (Maghrib), and when" +
                " it is morning (Fajr). Praise is only for Him in the heavens and the earth and glorify him" +
                " in the later part of the afternoon (Asr) and in the afternoon (Dhuhr) Quran(30:17-18) .\n\n\n " +

                "Establish Prayer from the declining of the sun to the darkness of the night; and hold fast to the " +
                "recitation of the Qur'an at dawn, for the recitation of the Qur'an at dawn is witnessed. Quran (17:78)\n\n" +

                "WHY DO WE HAVE TO PRAY?\n\n\n" +

                "Allah Almighty (God) wants us to pray.  Through prayer we will remember God and nothing else.  " +
                "Through prayer we will worship Him, Allah Himself and nothing else." +
                "  When we pray we remind ourselves that we are good Muslims, and that we should live " +
                "as Islam wants us to\nlive, the decent way.  When we pray, we are doing a sacred Islamic duty, " +
                "a duty of worship, of obedience to Allah's order and His teachings." +
                "  When we pray, we sacrifice our time and " +
                "whatever we are doing at the time, and we stand with all due respect praising the Almighty, " +
                "asking His Guidance, and glorifying Him and nothing else.\n\n\n" +

                "HOW OFTEN DO WE PRAY?\n\n" +

                "As Muslims, we are to pray five times a day.  We pray:\n\n" +

                "1.   in the morning before sunrise\n\n" +

                "2.   at noon\n\n" +

                "3.   in the afternoon\n\n" +

                "4.   shortly after sunset\n\n" +

                "5.   in the evening\n\n" +

                "We pray that often because Almighty Allah wants it that way.  He knows us best and He wants " +
                "the best for us.  He wants us to pray five times a day so that we will acknowledge Him " +
                "often.  When we do that, we remind ourselves often that we are Muslims and we ought to follow " +
                "the rest of the teachings of Islam.\n\n\n" +

                "Salat is a great pillar of worship in Islam.  Muslims all over the world do the Salat regularly.  " +
                "Therefore when you perform the Salat, you will be joining millions of people who also are " +
                "performing it.  All will be bowing to the Almighty and obeying His command.\n\n\n" +

                "Salat is for our own good.  It purifies us and it helps us to be clean inside.  We need to pray " +
                "five times a day, because we need it for our own good.\n\n\n" +

                "HOW MANY KINDS OF SALATS ARE THERE?  \n\n\n" +

                "There are at least two kinds of Salats (prayers). They are:\n\n" +

                "A. Obligatory Prayers consisting of the following:\n\n" +

                "1.\tMorning Prayer, (Salatul Subh),  \u0635\u0644\u0627\u0647 \u0627\u0644\u0635\u0640\u0628\u0640\u062d\n\n" +

                "2.\tNoon Prayer, (Salatul Dhuhr),  \u0635\u0644\u0627\u0647 \u0627\u0644\u0638\u0640\u0647\u0631\n\n" +

                "3.\tAfternoon Prayer, (Salatul Asr)   \u0635\u0644\u0627\u0647  \u0627\u0644\u0639\u0640\u0635\u0640\u0631 \n\n" +

                "4.\tAfter sunset Prayer, (Salatul Maghrib)  \u0635\u0644\u0627\u0647  \u0627\u0644\u0645\u0640\u0640\u063a\u0631\u0628\n\n" +

                "5.\tEvening Prayer, (Salatul Ishaa)   \u0635\u0644\u0627\u0647  \u0627\u0644\u0639\u0640\u0634\u0640\u0640\u0627\u0621 \n \n" +

                "B. Other (Sunnah) Prayers: These are performed following the tradition of Prophet Muhammad (pbuh).  " +
                "They are usually optional, though some are not depending on the Islamic Schools of thought.\n" +

                "SALAT (Prayer)\n" +

                "Fardh\tMorning\n" +

                "Noon\n" +

                "Afternoon\n" +

                "Shortly after Sunset\n" +

                "Evening\n\n\n" +

                "Others Salats\n\n" +

                "  Sunnah\n" +

                "\tNafal \n" +

                "\tFriday Prayer\n" +

                "\tEid ul Fitr\n" +

                "\tEid ul Adha\n" +

                "\tJanaaza prayer\n" +

                "\t\n\n" +

                "HOW CAN THE SALATS BE PERFORMED?  \n\n\n" +

                "The obligatory prayers can be performed in two ways: \n\n" +

                "1.\tThey can be performed alone, when others are not available to join us in the performance.\n\n" +

                "2.\tThey can be performed with the Jama'a (congregation,) in other words with other people when " +
                "ready and available, be it in the Mosque or in other places.\n\n\n" +

                "On Friday, Noon Prayer is preferably done in congregation if at all possible.  The " +
                "Sunnah prayers can be offered in the Mosque, at home or elsewhere.  In other words, a Muslim can " +
                "perform his prayer alone, or with a group in the Mosque, at home or in other places.  " +
                "It can be obligatory or Sunnah.\n \n" +

                "WHAT SHALL I THINK OF WHEN I AM PRAYING?\n\n\n" +

                "When you pray, you know you are in the presence of the Almighty.  You are glorifying Him and " +
                "bowing to Him.  Of course you ought to know the meaning of the words of the prayer and the meaning " +
                "of each phrase you say.  When you do that you have a general idea of what is being said.  " +
                "You say the words of the prayer in full respect and reverence, and you know you are performing " +
                "the prayer out of obedience to the command of Allah (swt). You are performing it because He wanted " +
                "you to do it regularly, everyday of your life, and wherever you are.  " +
                "By performing it, you glorify Him and submit to Him, the "+
                "Almighty Himself and nothing else.\n\n\n" +

                "WILL PRAYER HELP ME IN ANY WAY?\n\n\n" +

                "Praying regularly will certainly help you a great deal.  " +
                "It will make you feel that you are performing your Islamic duty faithful\u00acly.  It will help make " +
                "you feel that you are renewing your promise to yourself of being a good Muslim.  It will help you in " +
                "remembering God and dedicating yourself to His service.  It will remind you to keep performing " +
                "what Almighty God had ordered you to do in Islam.  In so doing, you will hold to the Islamic " +
                "values better, and you will apply them better.\n\n" +

                "Prayers will remind you to avoid bad or evil acts.  Prayer is one way of letting you hold to the " +
                "good, avoid the bad and indecent.  Prayer will help you hold to the directives of Allah, and to" +
                " avoid indulging in worldly affairs.\n\n" +
                "");

        // Pinch-to-zoom on the text
        salatText.setOnTouchListener(new View.OnTouchListener() {

            // Values for mode: with NONE moves are ignored, with ZOOM they resize the text.
            static final int NONE = 0;
            static final int ZOOM = 1;
            // The bounds are compared with getTextSize, which reports pixels, so they are pixel
            // values too.
            static final int MIN_FONT_SIZE = 40; // in 'px'
            static final int MAX_FONT_SIZE = 100; // in 'px'
            int mode = NONE;

            // Finger gap measured at the last pointer-down. Its start value of 1 is never divided
            // by in zoom mode, because ZOOM is only entered right after oldDist is overwritten
            // with a value above 10.
            float oldDist = 1f;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index bits packed into the action, so a pointer-down
                // or pointer-up for any finger matches the cases below.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {


                    // A finger landed while another is already down, so two pointers exist and a
                    // gap can be measured.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        // A gap of 10 px or less, including the 0 from a failed read, is too small
                        // to start zooming from, so mode keeps its value.
                        if (oldDist > 10f)
                        {

                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;

                    // Lifting an extra finger or a cancelled gesture ends zooming; the next pinch
                    // needs a fresh pointer-down.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Moves outside ZOOM, such as a one-finger drag, leave the size alone.
                        if (mode== ZOOM)

                        {

                            float newDist = spacing(event);

                            // Gaps of 10 px or less are skipped so a near-zero or failed reading
                            // cannot drive the size.
                            if(newDist > 10f)
                            {
                                // The ratio is taken against the gap at pointer-down, not against
                                // the previous move, so while the fingers stay wider than they
                                // started, every move event enlarges the text again.
                                float scale = newDist / oldDist;

                                // Only the direction of the ratio is kept: 260/200 = 1.3 becomes
                                // 1.1 and 150/200 = 0.75 becomes 0.95. A ratio of exactly 1 stays
                                // 1, and the size is then unchanged.
                                if (scale > 1f)
                                {
                                    scale = 1.1f;
                                }
                                else if (scale < 1f)
                                {
                                    scale = 0.95f;
                                }

                                // Proposed new size in pixels; from 50 px with a step of 1.1 it is
                                // 55 px.
                                float currentSize = salatText.getTextSize() * (scale);

                                // The size is applied when it lies inside the band, or when it
                                // moves back toward the band from outside. For example, 95 px ×
                                // 1.1 = 104.5 is refused, so the text stays at 95. Likewise 42 ×
                                // 0.95 = 39.9 is refused, while a 30 px start grows to 33 through
                                // the last clause.
                                if ((currentSize < MAX_FONT_SIZE
                                        && currentSize > MIN_FONT_SIZE) ||
                                        (currentSize >= MAX_FONT_SIZE && scale < 1f) ||
                                            (currentSize <= MIN_FONT_SIZE && scale > 1f))
                                {

                                    // The pixel unit matches getTextSize; setTextSize without a
                                    // unit would read the number as scaled sp and the size would
                                    // jump on dense screens.
                                    salatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
                                }
                            }

                        }

                        break;
                }
                // Returning true consumes every event, so the listener keeps receiving the rest of
                // the gesture and the TextView's own touch handling does not run.
                return true;
            }
        });

    }

    // Distance between the first two pointers; keeps the last value if a pointer is missing
    private float spacing(MotionEvent event)
    {
        // getX(1) and getY(1) need a second pointer; when the read fails, the catch leaves x and y
        // as they were.
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        catch (Exception e){};
        // Euclidean distance: offsets of 120 and 160 give 200.
        return (float) Math.sqrt(x * x + y * y);
    }

}
