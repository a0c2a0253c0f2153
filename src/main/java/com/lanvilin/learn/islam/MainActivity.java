/*
 * Inflates activity_main and, from its public handlers, starts History, Believe or Pillers by
 * explicit intent. The handlers keep no state, so every click simply starts another screen.
 */
package com.lanvilin.learn.islam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen: one handler per button of activity_main, each opening its screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The View argument is never read; it is there only for the click-handler signature.
     */
    public void history(View view)
    {
        startActivity(new Intent(this, History.class));
    }

    public void believe(View view)
    {
        startActivity(new Intent(this, Believe.class));
    }

    public void pillars(View view)
    {
        startActivity(new Intent(this, Pillers.class));
    }
}
