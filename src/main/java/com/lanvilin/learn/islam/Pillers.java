/*
 * Shows the Five Pillars menu. onCreate binds five buttons and an intro TextView, sets the intro
 * text and makes it scrollable. Five public handlers each open one activity per pillar. Each
 * handler is public, returns void and takes a View, the form a layout onClick attribute requires.
 */
package com.lanvilin.learn.islam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Pillers extends AppCompatActivity {

    Button shahadaButton;
    Button salatButton;
    Button zakatButton;
    Button saumButton;
    Button hajjButton;
    TextView pillarsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pillers);
        shahadaButton = this.findViewById(R.id.Shahada);
        salatButton = this.findViewById(R.id.Salat);
        zakatButton = this.findViewById(R.id.Zakat);
        saumButton = this.findViewById(R.id.Saum);
        hajjButton = this.findViewById(R.id.Hajj);
        pillarsText = this.findViewById(R.id.TextView3);
        pillarsText.setText("The religious practice of Islam, which literally means" +
                " to submit to God, is based on tenets that are known as the Five Pillars, " +
                "arkan, to which all members of the Islamic community, Umma, should adhere." +
                "There are Five Pillers of Islam");
        // ScrollingMovementMethod lets the TextView scroll its own text by touch when the text is
        // taller than the view.
        pillarsText.setMovementMethod(new ScrollingMovementMethod());


    }

public void shahada(View view)
{
    // The Intent uses this activity as context and Shahada as the target. The menu is not
    // finished, so it stays beneath the new screen.
    startActivity(new Intent(this,Shahada.class));

}
    public void salat(View view)
    {
        startActivity(new Intent(this,Salat.class));

    }
    public void Zakat(View view)
    {
        startActivity(new Intent(this,Zakat.class));

    }
    public void Saum(View view)
    {
        startActivity(new Intent(this,Saum.class));
    }

    public void Hajj(View view)
    {
        startActivity(new Intent(this,Hajj.class));
    }
}
