/*
 * Displays a long fixed description of the Hajj in one TextView and supports pinch resizing of its
 * text. onCreate sets the text, then installs an anonymous OnTouchListener whose mode and oldDist
 * fields carry state between events. A further finger landing records the starting spacing and may
 * enable zoom. Each move while zooming rescales the text by a fixed step, and a finger lift or
 * cancel turns zoom off. spacing computes the distance between pointers 0 and 1 and keeps the last
 * offsets in the activity's x and y fields.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Hajj extends AppCompatActivity {

    TextView hajjText;
    /**
     * Hold the last horizontal and vertical offsets between the first two pointers. They are
     * fields so that spacing falls back to them when reading the pointers fails; they start at 0,
     * giving a spacing of 0.
     */
    float x = 0;
    float y = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj);
        hajjText = this.findViewById(R.id.textView7);
        // The whole text is one concatenated literal, set once. The doubled newline pieces create
        // blank lines between paragraphs, and the escaped character is a right single quotation
        // mark.
        hajjText.setText("Hajj refers to a Muslim's pilgrimage to Makkah-tul-Mukarramah and is one of the" +
                " five pillars of Islam. At least once in his or her lifetime, each Muslim is" +
                " expected to undertake this pilgrimage the sacred city of Islam. This holy" +
                " journey is called the hajj in Arabic. While a visit to Makkah-tul-Mukarramah" +
                " is beneficial any time of the year, it must take place during the month of" +
                " Dhu al-Hijja (the last month of the Islamic year) to fulfill the requirements" +
                " of the hajj." + "\n\n" +
                "As with the saum (fasting), exceptions are made for those who are physically or" +
                " financially unable to fulfill this obligation, and one is actually commanded" +
                " not to make the hajj if to do so would cause hardship for his or her family." +
                " However, those unable to go themselves may fulfill their obligation by sending" +
                " someone in their stead." + "\n\n" +
                "Ihram in Hajj ?" + "\n\n" +
                "Hajj starts with entering into Ihram (wearing special dress). When a person is in Ihram," +
                " he is forbidden from doing certain things like having sex, removing hair, etc. Hajj" +
                " ends with Tawaf Az-Ziyarah (circumambulation of visiting). Hajj is a must only for those" +
                " who are capable of doing it since it demands more money, more energy and more mental power." +
                " So, it is better to perform Hajj at one\u2019s young age." + "\n\n" +
                "Rituals of Hajj ?" + "\n\n" +
                "Upon arrival at the boundary of Makkah-tul-Mukarramah (about six miles from the Ka'ba), pilgrims enter" +
                " the state of ihram (purity) in which they will remain throughout the hajj. Males entering this pure" +
                " state don the ihram garments - two white, seamless sheets wrapped around the body - and sandals. This" +
                " aspect of the rite not only signifies the state of holiness the pilgrims have entered, but it serves to" +
                " contribute to a sense of equality and unity by removing visual indicators of class, wealth and culture." +
                " Requirements for women are less stringent, but they usually dress in white with only faces and hands uncovered." +
                " While in the state of ihram, pilgrims must not cut their nails or hair, engage in sexual relations, argue, fight" +
                " or hunt."+ "\n\n" +
                "When he or she enters the city of Makkah-tul-Mukarramah, the pilgrim first walks around the Ka'ba" +
                " seven times (the tawaf, or circumambulation) while reciting the talbiya, then kisses or touches the" +
                " Black Stone in the Ka'ba, prays twice towards the Station of Abraham and the Ka'ba and runs seven times" +
                " between the small mountains of Safa and Marwa." + "\n\n" +
                "The second stage of the hajj takes place between the 8th and 12th days of Dhu al-Hijja, beginning with" +
                " a sermon (khutba) at the mosque on the 7th day. On the eighth day and night, the pilgrim stays at Mina" +
                " or Arafat. On the ninth day, the ritual of wuquf (\"standing\") takes place at the small hill of Jabal al-Rahma" +
                " in Arafat. The pilgrim then returns to Muzdalifa, a small town within the Makkah-tul-Mukarramah boundaries, to" +
                " stay the night." + "\n\n" +

                "After spending the night at Muzdalifah, they should leave to Mina to throw stones. The tenth day is Eid al-Adha (The Feast of Sacrifice) the day " +
                "is spent in Mina, where the pilgrim sacrifices an animal to commemorate Abraham's sacrifice and throws seven small stones at each of three" +
                " pillars on three consecutive days (the pillars represent sins and devils).In the meantime, the pilgrims should head over to Makkah and finish" +
                " their Tawaf Az-Ziyarah. The head is then shaved or the hair is trimmed, which marks the end of the state of ihram and could lead normal life." + "\n\n" +
                "About 2 million Muslims complete the hajj each year. The government of Saudi Arabia has contributed significant resources to maintain the holy" +
                " places and manage the crowd of pilgrims. Despite the large numbers seen in Makkah-tul-Mukarramah each year, only a small percentage of" +
                " Muslims have fulfilled the duty. Those who have done so may add the title hajji or hajjan to their names." + "\n\n" +
                "Al-Madinah Al-Munawwarah ?" + "\n\n" +
                "Al-Madinah Al-Munawwarah After completing Hajj, people stay in Makkah-tul-Mukarramah for few " +
                "days and then go to Al-Madinah Al-Munawwarah. The blessed Madinah is the place where Prophet" +
                " Muhammad (peace be upon him) lived his later part of life and where he died and was buried. Though" +
                " visiting Al-Madinah Al-Munawwarah is not a necessary part of Hajj, people go there to offer their Salam" +
                " to their beloved Prophet (peace be upon him) before they return home." + "\n\n");


        hajjText.setOnTouchListener(new View.OnTouchListener() {

            // oldDist starts at 1, but it is always overwritten on a second finger before mode can
            // become ZOOM. So the division below only ever uses a measured spacing.
            int mode = NONE;
            float oldDist =1f;


            //pinch to zoom out zoom in


            static final int MAX_FONT_SIZE = 100;
            static final int MIN_FONT_SIZE = 40;
            static final int ZOOM = 1;
            static final int NONE = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match
                // whichever finger caused them.
                switch(event.getAction()& MotionEvent.ACTION_MASK){

                    // Lifting one finger while another stays down, or a cancelled gesture, ends
                    // zooming. Later moves are ignored until another finger lands.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:// moving finger
                        if(mode == ZOOM) {
                            float newDist = spacing(event);
                            // Moves where the fingers are 10 px or less apart leave the size
                            // unchanged.
                            if (newDist > 10f) {
                                // Only whether newDist is above or below oldDist matters here. The
                                // ratio is replaced by 1.1 or 0.95, so each move event grows the
                                // text 10% or shrinks it 5%, however far the fingers travelled. A
                                // ratio of exactly 1 keeps the size.
                                float scale = (newDist / oldDist); //setting the scaling of the
                                // text
                                if (scale > 1) {
                                    scale = 1.1f;
                                } else if ((scale < 1)) {
                                    scale = 0.95f;
                                }
                                float changeSize = hajjText.getTextSize() * scale;
                                // A new size is accepted if it lies strictly between 40 and 100
                                // px. Outside that band it is accepted only when the step points
                                // back into it. For example, 95 px times 1.1 gives 104.5 and is
                                // rejected, while 110 px times 0.95 gives 104.5 and is accepted,
                                // so text can shrink back from above the band.
                                if ((changeSize < MAX_FONT_SIZE && changeSize > MIN_FONT_SIZE) ||
                                        (changeSize >= MAX_FONT_SIZE && (scale < 1)) ||
                                        (changeSize <= MIN_FONT_SIZE && scale > 1)) {
                                    // COMPLEX_UNIT_PX matches the unit that getTextSize returns,
                                    // so the next move multiplies the exact size just set.
                                    hajjText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            changeSize);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // The starting spacing is captured whenever another finger lands. Zoom
                        // begins only if the fingers are more than 10 px apart.
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        if (oldDist > 10f) {
                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;
                }
                // Returning true consumes every event. The listener therefore keeps receiving the
                // gesture's move events, and the TextView's own touch handling does not run.
                return true;
            }});
    }

    /**
     * Returns the straight-line distance between pointers 0 and 1. If reading them throws, the
     * exception is caught and the stored x and y are reused, giving the last measured spacing, or
     * 0 if none has succeeded yet.
     */
    private float spacing(MotionEvent event) {
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        catch(Exception e)
        {

        }
        return (float)Math.sqrt(x * x + y * y);
    }

}
