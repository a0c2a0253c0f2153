/*
 * Shows a fixed explanatory text about fasting in a TextView and lets the reader enlarge or shrink
 * it by pinching with two fingers. onCreate loads the layout, writes the text once and installs an
 * anonymous touch listener on the view. When a second finger goes down, the listener records the
 * finger gap through spacing and enters zoom mode if the gap exceeds 10 px. Each following move
 * compares the current gap with that recorded one and multiplies the text size by 1.1 or 0.95,
 * within 40 to 100 px. spacing keeps its last offsets in the activity fields x and y, so a read
 * that fails falls back on the previous pair.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Activity whose only state is the text view and the last pointer offsets used by the pinch
 * gesture.
 */
public class Saum extends AppCompatActivity {
    /**
     * Offsets between pointer 0 and pointer 1 from the latest successful read in spacing. They
     * start at 0, so a failed read before any success yields a distance of 0, which the 10 px
     * checks reject.
     */
    float x=0.0f,y=0.0f;
    /**
     * Filled in by onCreate; the touch listener both reads its current size and changes it.
     */
    TextView   saumText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the lookup on the next line searches it.
        setContentView(R.layout.activity_saum);
        // R.id.TextView4 has to exist in activity_saum, or the lookup returns null and the setText
        // call throws.
        saumText = findViewById(R.id.TextView4);
        // The text is written only here, with blank lines between paragraphs; the pinch handler
        // afterwards changes only its size, never its content.
        saumText.setText("Saum is an Arabic word for fasting.  Like Salat, fasting is a way of worshipping" +
                " Allah through bodily endeavors.  Saum means fasting during the month of Ramadhan, though " +
                "because of special circumstances it may be done at other times of the year too.\n\n" +

                "\u25ba Fasting is an act of worship.  Through it a person can learn a great deal and can discover " +
                "many things about himself or herself and others.\n\n" +

                "\u25ba During fasting a person will remember Allah all through the fasting day.  A fasting person " +
                "will undergo a certain feeling inside, since abstaining from food and drink will make him or her " +
                " continually aware that he or she is obeying Allah through an injunction, an Islamic duty.  This " +
                "subtle form of continuous remembrance of Allah is a manner of compliance to the order of Allah, " +
                "a manner to remember obedience to Him.  In itself, this awareness is a manner of worship.\n\n" +

                "\u25ba Through fasting a person develops a sense of peace and serenity inside, an assertive feeling of " +
                "spirituality, and a positive feeling of spiritual elevation.  Through fasting a person also " +
                "develops a feeling of closeness to Allah.\n\n" +

                "\u25ba Fasting also enables a person to develop his capacity of self-control and self-denial whereby" +
                " he learns to master himself to a considerable extent.  It is a form of self-denial whereby a" +
                " person controls and masters many of his wishes and desires, not only of eating and drinking, " +
                "but many others.  By so doing, a person will discover many dormant powers within himself.  He " +
                "will discover that he does not have to be the slave of the dictates of self, that his will is mightier " +
                "than his desires and wishes.  His will, therefore, is the one in command.\n\n" +

                "\u25ba Through fasting we willingly and obediently sacrifice ourselves, since during " +
                "the daytime we forego eating, drinking, smoking, and sexual contact between the spouses.  " +
                "Fasting teaches us self-discipline, and in the process we become the masters of ourselves for" +
                " the love of Allah and out of obedience to Him:\n\n" +

                "1.\tWe wish to eat but we control ourselves and don't eat even if we are hungry.\n\n" +

                "2.\tWe are thirsty but we control ourselves and don't drink even if we are thirsty.\n\n" +

                "\u25ba Therefore, we learn patience, we feel calm, good, and pure inside.  " +
                "Not only that but during Ramadhan we become especially careful about our manners and conduct.  " +
                "We watch ourselves and try to reach the ideal of being good.  Ramadhan is a great teacher, it " +
                "teaches us to be good and helpful, to act and behave very well, to be nice to people and not to " +
                "talk behind their backs, to be accepting and not accusing, to be people of patience, and to be very " +
                "considerate.\n\n" +

                "SO WHAT DOES FASTING TEACH US?   \n\n" +

                "When you have fasted you will feel that you have become a better being.  You will feel that you " +
                "have become spiritually greater and morally better.  You will feel good inside because you have " +
                "been successful in obeying Allah's order of fasting during the blessed month of Ramadhan.  " +
                "Ramadhan is not just to make you feel hungry and thirsty.  Through Ramadhan we learn:\n\n" +

                "\u25ba To control our tempers and be in control of ourselves,\n\n" +

                "\u25ba To be patient with others and more considerate of them,\n\n" +

                "\u25ba To be kind, nice and helpful, and\n\n" +

                "\u25ba To be humble and to watch what we do carefully.\n\n\n" +

                "During Ramadhan we learn to be more complete Muslims.  Also we " +
                "should read the Holy Quran during this holy month and learn about its meaning.  " +
                "It is recommended that the Holy Quran be read in its entirety so we develop a sense of enlightenment"+
                " and feeling of accomplish\u00acment.\n \n\n" +

                "IS FASTING OBLIGATORY?   \n    \n" +

                "Fasting during Ramadhan is an act of worship and is obligatory.  Fasting is compulsory for all " +
                "adults, and once a child reaches physical maturity (as is the rule with Salat) he is obliged to " +
                "fast regularly.  It is advisable, however, that the child fast before reaching the age of physical " +
                "maturity, to give him or her a chance to fast for a few days, or longer, even for the whole month.\n \n\n" +

                "WHEN DOES RAMADHAN OCCUR?\n    \n" +

                "Ramadhan is a lunar month which means it keeps advancing almost eleven days every year just " +
                "like all other lunar months.  Therefore, Ramadhan may fall during any season of the year, be it " +
                "winter, summer, spring, or fall.\n \n" +

                "When people in North America fast during summer time because Ramadhan happens to fall at this " +
                "season, the people in South America will be fasting during winter time since their seasons " +
                "are opposite those of the Northern hemisphere.  This way, people all over the world will " +
                "have their equal share of fasting during all seasons.\n\n" +

                "HOW DO WE FAST?   \n   \n" +

                " As you know, fasting is a duty upon every Muslim after having reached a certain age.  " +
                "We are obliged to fast during the month of Ramadhan, every year, year in and year out.  " +
                "That is, of course, if we are healthy and capable, and if there are no special reasons for us not " +
                "to fast.\n \n" +

                "We eat before dawn, at a special set time.  The family gets up from their sleep, prepares the " +
                "food, and the fasting people eat and drink until they have had enough.  This meal always takes " +
                "place before dawn, in the very early hours of the morning when it is still dark outside.  " +
                "This is called Suhoor.\n \n" +

                "When it is time to stop eating and start fasting, (Imsaak), a fasting person cannot eat, " +
                "drink, smoke, etc.  This will continue all through the day even though he feels hungry, thirsty, " +
                "or wants to smoke, etc.  \n \n" +

                "When the sun sets and it gets slightly dark outside, the time for breaking the fast becomes due.  " +
                "It is called Iftaar.  When it becomes due, the fasting people will gather to break their fast.  " +
                "Usually they will break their fast on something light such as dates, soups, etc.  " +
                "After this, many families do their Maghrib Salat, usually in congregation, and then they will " +
                "eat to their heart's content.\n \n" +

                "They can eat and drink, smoke and what have you from the time they break their fast until the " +
                "next day's Suhoor, which is before dawn for next day's fasting.\n\n" +

                "HOW MANY HOURS A DAY DO WE FAST? \n\n" +

                "The period of fasting during daytime varies from one day to the next.  Of course during winter " +
                "time the days are short, so you may fast no longer than 11 hours or less.  But during summer " +
                "time the days are longer, therefore the fasting days are longer.  During summer time fasting may " +
                "even take as long as 17 or 18 hours a day.\n\n" +

                "When a fasting person feels hungry and thirsty, he or her is indirectly reminded how the " +
                "unfortunate poor people feel if they do not have the money to feed themselves well.\n\n" +

                "WILL I LOSE WEIGHT IF I FAST?   \n    \n\n" +

                "It is quite possible for a fasting person to lose some weight.  When fasting you will feel " +
                "better, however, and your weight may bounce back in a week or so after fasting is finished.  " +
                "However, you don't intend to fast for the sake of losing weight.  \n" +

                "People who are overweight will learn that it is possible to control their desires for eating, " +
                "and they may be able to control their weight problem with less difficulty.  " +
                "Fasting offers many advantages to your health.\n\n" +

                "SHOULD I FAST IF I AM SICK? \n  \n " +

                "No, you should not fast if you are sick.  Your doctor will be able to advise you in that regard.  " +
                "You better remember, though, that the missed number of days of fasting will have to be " +
                "compensated by fasting an equal number of days later on in that year.\n\n" +

                "There are other circumstances during which a person should not fast, and they are as follows.\n\n" +

                "1.\tIf you are traveling for business or for special affairs, \n\n" +

                "2.\tA woman during her monthly period, \n\n" +

                "3.\tA woman who is pregnant or nursing her baby if fasting harms her or her baby.\n\n" +

                "4.\tThe missed days of fasting should also be compensated for by an equal number of days of fasting later on.\n\n" +

                "An old and debilitated person or a person in such a situation where fasting may be harmful to him or her is also exempt from fasting.\n\n" +

                "WHAT IF I FORGET AND BREAK THE FAST?\n    \n\n" +

                "If out of habit and without intending to, you put something in your mouth, then your fast is " +
                "valid on one condition and that is to discontinue what you are doing right away.  " +
                "If you break your fast on purpose, the case will be quite different, since in such cases you " +
                "will have to compensate your fasting.  For purposeful breaking of the fast, you must either " +
                "compensate by fasting 60 days or feeding sixty people for each day of fasting you purposefully missed.\n\n\n");
        // Pinch-to-zoom on the text
        saumText.setOnTouchListener(new View.OnTouchListener() {

            // Mode values: NONE means moves are ignored, ZOOM means each move may resize the text.
            static final int NONE = 0;
            static final int ZOOM = 1;
            // Pixel bounds, matching the unit returned by getTextSize, which the check below
            // compares them with.
            static final int MIN_FONT_SIZE = 40; // in 'px'
            static final int MAX_FONT_SIZE = 100; // in 'px'
            // Zoom state for this listener; it starts at NONE and is switched only by the
            // POINTER_DOWN and the POINTER_UP/CANCEL cases below.
            int mode = NONE;

            // Gap between the two fingers when the last extra finger landed. The zoom branch only
            // divides by it after ZOOM was set, which happens right after it was overwritten with
            // a value above 10.
            float oldDist = 1f;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The mask removes the pointer index from the action code, so pointer-down and
                // pointer-up events for any finger reach the matching case.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {


                    // Fired for each finger after the first one, so a second pointer is available
                    // for spacing.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        // Gaps of 10 px or less, including 0 from a failed read, do not start
                        // zooming; mode stays as it was.
                        if (oldDist > 10f)
                        {

                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;

                    // An extra finger lifting, or the gesture being cancelled, stops the zoom
                    // until a new pointer-down.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Without ZOOM, for example during a one-finger drag, moves do not change
                        // the size.
                        if (mode== ZOOM)

                        {

                            // Read again on each move; pointers 0 and 1 are the fingers being
                            // compared.
                            float newDist = spacing(event);

                            // A gap of 10 px or less is ignored, so a collapsed pinch or failed
                            // read never changes the size.
                            if(newDist > 10f)
                            {
                                // Because oldDist stays fixed for the whole pinch, the direction
                                // is judged against the starting gap. Holding the fingers wider
                                // than at the start keeps growing the text on each move event,
                                // even if they are not moving further apart.
                                float scale = newDist / oldDist;

                                // The ratio is reduced to a fixed step: any growth becomes 1.1,
                                // any shrink becomes 0.95, and an exact 1 leaves the size as it
                                // is.
                                if (scale > 1f)
                                {
                                    scale = 1.1f;
                                }
                                else if (scale < 1f)
                                {
                                    scale = 0.95f;
                                }

                                // Proposed size. Five growing moves from 50 px give 55, 60.5,
                                // 66.55, 73.2 and 80.5.
                                float currentSize = saumText.getTextSize() * (scale);

                                // The proposed size is accepted inside the band, or outside it
                                // when the step heads back toward it. Shrinking from 50 px gives
                                // 47.5, 45.1, 42.9 and 40.7, then 38.7 is refused, so the text
                                // stops at about 40.7. Growing from 95 gives 104.5, which is also
                                // refused.
                                if ((currentSize < MAX_FONT_SIZE
                                        && currentSize > MIN_FONT_SIZE) ||
                                        (currentSize >= MAX_FONT_SIZE && scale < 1f) ||
                                        (currentSize <= MIN_FONT_SIZE && scale > 1f))
                                {

                                    // COMPLEX_UNIT_PX keeps the value in the same pixel unit that
                                    // getTextSize returned; the unitless overload would read it as
                                    // sp and rescale it.
                                    saumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
                                }
                            }

                        }

                        break;
                }
                // Consuming every event keeps the rest of the gesture flowing to this listener and
                // keeps the TextView's own touch handling from running.
                return true;
            }
        });

    }

    // Distance between the first two pointers; keeps the last value if a pointer is missing
    private float spacing(MotionEvent event)
    {
        // Indexing pointer 1 needs two fingers on screen; if that read fails, the catch below
        // leaves x and y holding their previous values.
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        catch (Exception e){};
        // Plain Euclidean length of the offset: x of 30 and y of 40 give 50.
        return (float) Math.sqrt(x * x + y * y);
    }
}
