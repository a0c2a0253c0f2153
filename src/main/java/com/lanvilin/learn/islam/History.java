/*
 * Presents a fixed history narrative in a TextView whose text size the user can change with a
 * two-finger pinch. onCreate sets the text, then attaches an anonymous touch listener. The
 * listener keeps a zoom mode and the spacing measured when the second finger landed. Each move in
 * zoom mode compares the current spacing from spacing against that start and steps the pixel text
 * size up or down within bounds. spacing reads the first two pointers and stores the offsets in
 * the activity's x and y fields.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class History extends AppCompatActivity {

    TextView historyText;
    private GestureDetector gestureDetector;
    private View.OnTouchListener gestureListener;
    /**
     * These offsets outlive a single spacing call. When reading the pointers throws, the previous
     * values are returned instead; they start at 0.
     */
    float x = 0;
    float y = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        historyText = this.findViewById(R.id.textView);

        // The narrative is set once, from a single concatenated string literal. The escaped
        // characters render as a curly apostrophe.
        historyText.setText(
                "The Arabian Peninsula the birthplace of Islam is one of the hottest and driest" +
                        " regions in the world, consisting mainly of deserts. Since ancient times tribes of the nomadic race had populated the region." +
                        "Arabia was divided into tribes and cities. Each city had gods and goddess. Once a year the tribes and cities of Arabia would meet in the" +
                        " city of Makkah-tul-Mukarramah during an event known as the Hajj. In Makkah-tul-Mukarramah, the Kaba (Cube), a large cube shaped building housed" +
                        " 360 idols from all the tribes of Arabia. The Kaba was the center of Arabian religious life. Here all the warring tribes would put aside their" +
                        " differences as they circled the Kaba. From the Kaba they would proceed to the other shrines outside of Makkah-tul-Mukarramah during this five day religious" +
                        " event. The Hajj was a tradition that Arabs of the peninsula remembered going back hundreds of years."+
                        "It was in this world Prophet Mohammad Ibn Abdallah(peace be upon him) was born in the year 570 AD in the city of Makkah-tul-Mukarrama. His father died before he was born and his mother Amina (may Allah be pleased with her) died when he was 6 years old. Al-Muttalib (may Allah be pleased with him) his grandfather took charge of the youth and died 2 years later. Abu Talib (may Allah be pleased with him) his uncle adopted young Mohammed ((peace be upon him)) into his family and raised him as his own son. At the age of 12, young Prophet Mohammed (peace be upon him) was taken on a caravan-trading venture to Syria and experienced the world outside of Arabia for the first time. Here Islamic tradition informs us that a Christian monk named Buhaira, proclaimed Talib\u2019s  young nephew is the last Prophet and warns him about the Jews. For the next 13 years little is known of his life except that he was involved in caravan trading in and out of Arabia."+
                        "At the age of 25, Prophet Mohammed (peace be upon him) marries a 40 year old wealthy, widow named Khadijah (may Allah be pleased with her) who owns trading caravans. During the next 15 years of his life he interactes with Arabs known as the Hanefites. Hanefites were Arabs who rejected idol worship and were searching for the true religion. They looked to the religion of the Jews and Christians as being close to the goal. The Hanefites abandonded their idols and would retreat to the caves of Makkah-tul-Mukarramah in meditation and prayer."+
                        "At age 40 Prophet Mohammed (peace be upon him) had his first vision in the year 610 AD. He was in a cave of Hera and thought he was demon possessed. He went to Khadijah and told her about the event. She consulted with her uncle Waraka ibn Nawfal, a Hanefite who converted to Christianity, who assured them prophet Mohammed(peace be upon him) vision was from God. Waraka ibn Nawfal declared Prophet Mohammed(peace be upon him) was a prophet to the Arab peoples, Waraka ibn Nawfal died 2 years later never becoming a Muslim."+
                        "Mohammed proclaimed Allah as the one true God and rejected the idol worship of Makkah. Khadijah, his wife, was Mohammed first convert to Islam. Few listened to Prophet Mohammed\u2019s(peace be upon him) message and animosity grew against him as he confronted the idol worshippers and preached his religion to Makkah. Abu Talib (may Allah be pleased on him)his uncle and his tribe the Hasims protected him during this early Makkan period. In 619 Khadijah(may Allah be pleased on her) and Abu Talib(may Allah be pleased on him) died. Abu Talib (may Allah be pleased on him) headed the Hasim clan, which Prophet Mohammed(peace be upon him)was a member. The new leader of the Hasim tribe his uncle Abu Lahab refused to protect Prophet Mohammed(peace be upon him). During the next 3 years Prophet Mohammed(peace be upon him) would fear for his life. He sought refuge and protection in nearby cities from those seeking his life."+
                        "Then in 621 during the Hajj, Arab tribes from the city of Yatrob later to be called  Al-Madinah Al-Munawwarah, came for the annual pilgrimage. They met  Prophet Mohammed(peace be upon him) and thought him to be a prophet and invited him to their city to bring peace and settle disputes between the warring tribes. Yathrob was founded by three Jewish tribes and the idea of monotheism was familiar to its Arab tribesmen. The Arabs of Al-Medina-tul-Munawara had been told by Jewish tribesmen about the coming Messiah who would one day conquer the world including the Arabs. The Arab tribes hoped to find this individual before the Jews. Meeting Mohammed they thought he was the one.");
        // The listener is attached after the text is set, so every pinch starts from the layout's
        // initial text size.
        historyText.setOnTouchListener(new View.OnTouchListener() {

            // mode and oldDist belong to this listener instance and persist across touch events.
            // Zooming can only start after a second finger has set oldDist.
            int mode = NONE;
            float oldDist =1f;


            //pinch to zoom out zoom in


            static final int MAX_FONT_SIZE = 100;
            static final int MIN_FONT_SIZE = 40;
            static final int ZOOM = 1;
            static final int NONE = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // ACTION_MASK strips the pointer index, so the cases below match events from any
                // finger.
                switch(event.getAction()& MotionEvent.ACTION_MASK){

                    // A finger lifting while others remain, or a cancelled gesture, returns mode
                    // to NONE and stops resizing.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:// moving finger
                        // Moves are ignored unless a second finger started zoom with enough
                        // separation.
                        if(mode == ZOOM) {
                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                // Example: oldDist 200 and newDist 260 give a ratio of 1.3, which
                                // becomes 1.1. newDist 150 gives 0.75, which becomes 0.95. A 60 px
                                // text then goes to 66 px or 57 px per move event.
                                float scale = (newDist / oldDist); //setting the scaling of the
                                // text
                                if (scale > 1) {
                                    scale = 1.1f;
                                } else if ((scale < 1)) {
                                    scale = 0.95f;
                                }
                                float changeSize = historyText.getTextSize() * scale;
                                // New sizes strictly inside 40 to 100 px are applied. Outside the
                                // band, only a step back toward it is applied. For example, 42 px
                                // times 0.95 gives 39.9 and is refused, while 38 px times 1.1
                                // gives 41.8 and is applied.
                                if ((changeSize < MAX_FONT_SIZE && changeSize > MIN_FONT_SIZE) ||
                                        (changeSize >= MAX_FONT_SIZE && (scale < 1)) ||
                                        (changeSize <= MIN_FONT_SIZE && scale > 1)) {
                                    // Setting the size in pixels matches the unit of getTextSize,
                                    // so repeated moves compound on the exact current size.
                                    historyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            changeSize);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // This spacing becomes the reference for every following move until
                        // another finger lands. Zoom turns on only if it exceeds 10 px.
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        if (oldDist > 10f) {
                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;
                }
                // Consuming every event keeps the move events flowing to this listener. It also
                // means the TextView's default touch handling is not invoked.
                return true;
            }});
    }

    /**
     * Computes the spacing with Pythagoras over pointers 0 and 1. An exception from either lookup
     * is caught, and the last stored x and y are used, so the result is the previous spacing, or 0
     * initially.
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
