/*
 * Shows a fixed translation of the Testimony in one TextView and lets the user resize that text
 * with a two-finger pinch. onCreate sets the text and attaches an anonymous touch listener. The
 * listener keeps its zoom mode and the starting finger spacing from one event to the next. spacing
 * measures the distance between the first two pointers and stores the offsets in the activity's x
 * and y fields.
 */
package com.lanvilin.learn.islam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Believe extends AppCompatActivity {

    TextView testimonyText;
    float x = 0;
    float y = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_believe);
        testimonyText = this.findViewById(R.id.textView5);
        testimonyText.setText("Translation:" + "\n\n" + "The Testimony is the Muslim belief that there is no God but Allah himself," +
                " and that Muhammad is His last messenger." + "\n\n");
        testimonyText.setOnTouchListener(new View.OnTouchListener() {

            // These listener fields persist across onTouch calls. mode becomes ZOOM when a second
            // finger lands and returns to NONE on a lift or cancel. oldDist holds the finger
            // spacing measured at that touch-down.
            int mode = NONE;
            float oldDist =1f;


            //pinch to zoom out zoom in


            static final int MAX_FONT_SIZE = 100;
            static final int MIN_FONT_SIZE = 40;
            static final int ZOOM = 1;
            static final int NONE = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch(event.getAction()& MotionEvent.ACTION_MASK){

                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mode = NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:// moving finger
                        if(mode == ZOOM) {
                            float newDist = spacing(event);
                            if (newDist > 10f) {
                                // The ratio compares against the spacing at touch-down, not at the
                                // previous move. Only its direction counts, so each move event
                                // changes the size by a fixed 10% up or 5% down.
                                float scale = (newDist / oldDist); //setting the scaling of the
                                // text
                                if (scale > 1) {
                                    scale = 1.1f;
                                } else if ((scale < 1)) {
                                    scale = 0.95f;
                                }
                                float changeSize = testimonyText.getTextSize() * scale;
                                // Sizes here are in pixels. A step is applied inside the 40 to 100
                                // band, or when it moves back toward the band. For example, 95 px
                                // times 1.1 gives 104.5, which is dropped.
                                if ((changeSize < MAX_FONT_SIZE && changeSize > MIN_FONT_SIZE) ||
                                        (changeSize >= MAX_FONT_SIZE && (scale < 1)) ||
                                        (changeSize <= MIN_FONT_SIZE && scale > 1)) {
                                    testimonyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            changeSize);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        Log.d(null, "oldDist=" + oldDist);
                        if (oldDist > 10f) {
                            mode = ZOOM;
                            Log.d(null, "mode=ZOOM");
                        }
                        break;
                }
                return true;
            }});
    }

    private float spacing(MotionEvent event) {
        try {
            // Any exception while reading pointer index 1 is swallowed, so x and y keep their last
            // values.
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        catch(Exception e)
        {

        }
        return (float)Math.sqrt(x * x + y * y);
    }

}
