/*
 * Runs a timed splash screen that starts HomeActivity after four seconds and then finishes itself.
 * Meanwhile an image slides across the screen width over the same four seconds, and a text view
 * fades in its greeting every second. The one-second loop runs on the handler field and is removed
 * in onPause.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashActivity extends Activity {

	private static final long SPLASH_TIME_OUT = 4000;
	TextView nameTv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// This Handler is separate from the handler field, so onPause does not cancel the move to
		// the home screen.
		new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
               	startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish(); 
                // close this activity
            }
        }, SPLASH_TIME_OUT);
		
		 nameTv = (TextView) findViewById(R.id.text2);
		  
		 // Field initializers run before onCreate, so handler and runnable already exist here even
		 // though they are declared further down.
		 handler.postDelayed(runnable, 1000);
		 
		 ImageView image = (ImageView) findViewById(R.id.imageAnimation);
		    // Moves from x offset 0 to the full display width in pixels; fillAfter keeps the image
		    // there when the animation ends.
		    TranslateAnimation moveLefttoRight = new TranslateAnimation(0,getResources().getDisplayMetrics().widthPixels , 0, 0);
		    moveLefttoRight.setDuration(SPLASH_TIME_OUT);
		    moveLefttoRight.setFillAfter(true);
		    image.startAnimation(moveLefttoRight);
		 
	}
	
	 private Runnable runnable = new Runnable() 
	 {

	       public void run() 
	       {

	    	   fadeInText();
	    	   // Re-posting itself repeats the fade every 1000 ms until onPause removes it.
	    	   handler.postDelayed(this, 1000);

	       }

	  };
	  
	  Handler handler=new Handler();
	  
	  
	  @Override
	  protected void onPause() {

	   super.onPause();

	   handler.removeCallbacks(runnable);

	  }
	  
	 
	  private void fadeInText() 
	  {
		  try
		  {
			  Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_animation);
		  nameTv.setText(getResources().getString(R.string.splashText1));
		  nameTv.startAnimation(fadeIn);
		  }
		  catch(Exception e)
		  {
			  e.printStackTrace();
		  }
		   
	  
	  }
	
}
