/*
 * Lets the user pick one of ten preset images into a preview and then passes the chosen image to
 * the editor screen. Each model button's click listener swaps the drawable shown in modelimage.
 * The confirm button reads whatever drawable modelimage holds at that moment, stores it in the
 * static ValueArr.d, starts PhotoEditorActivity and closes this screen. A StartAppAd bound to this
 * activity gets the resume, pause and back-press lifecycle calls and is shown on confirm.
 */
package com.fennonix.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ChooseModelActivity extends Activity {
    /**
     * Built during construction with this activity as its context, so it already exists when
     * onCreate and the lifecycle methods below use it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		// Initialize the activity.
		super.onCreate(savedInstanceState);
		// Set the layout to your specified content view.
		setContentView(R.layout.choosemodel);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		// Final so the anonymous listeners can capture it; every model button writes into this one
		// view and the confirm button reads back from it, so the last model tapped before confirm
		// is the selection.
		final ImageView modelimage = (ImageView) findViewById(R.id.modelimage);
		ImageButton model1 = (ImageButton)findViewById(R.id.model1);
		// Tapping a model only swaps the preview drawable; nothing is handed on until the confirm
		// button is pressed.
		model1.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp4);
        			
        			}});
		ImageButton model2 = (ImageButton)findViewById(R.id.model2);
		model2.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp5);
        			
        			}});
		ImageButton model3 = (ImageButton)findViewById(R.id.model3);
		model3.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp6);
        			
        			}});
		ImageButton model4 = (ImageButton)findViewById(R.id.model4);
		model4.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp7);
        			
        			}});
		ImageButton model5 = (ImageButton)findViewById(R.id.model5);
		model5.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp8);
        			
        			}});
		ImageButton model6 = (ImageButton)findViewById(R.id.model6);
		model6.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp6);
        			
        			}});
		ImageButton model7 = (ImageButton)findViewById(R.id.model7);
		model7.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp5);
        			
        			}});
		ImageButton model8 = (ImageButton)findViewById(R.id.model8);
		model8.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp3);
        			
        			}});
		ImageButton model9 = (ImageButton)findViewById(R.id.model9);
		model9.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.sp2);
        			
        			}});
		ImageButton model10 = (ImageButton)findViewById(R.id.model10);
		model10.setOnClickListener(
        		new View.OnClickListener() {
        			
        			
        			public void onClick(View view) {
        				modelimage.setImageResource(R.drawable.ma);
        			
        			}});
		final Button buttonconfirm = (Button) findViewById(R.id.buttonconfirm);
        buttonconfirm.setOnClickListener(
    		new View.OnClickListener() {
    			
    			
    			public void onClick(View view) {
    				
    				BitmapFactory.Options options = new BitmapFactory.Options();
    				options.inJustDecodeBounds = true;
    				// The cast throws ClassCastException if the preview's drawable is not a
    				// BitmapDrawable; if no drawable is set, getDrawable returns null and null is
    				// what gets stored.
    				BitmapDrawable bmp = (BitmapDrawable) modelimage.getDrawable();
    				// The image is handed over through a static field rather than the Intent;
    				// PhotoEditorActivity reads ValueArr.d in its onCreate, so this assignment
    				// must come before startActivity.
    				ValueArr.d = bmp;
    				
    				Intent in = new Intent(ChooseModelActivity.this, PhotoEditorActivity.class);
    				startActivity(in);
    				// The ad is shown after the editor has been started, and then the next ad is
    				// requested. finish removes this screen, so pressing back in the editor does
    				// not return here.
    				startAppAd.showAd();
    				startAppAd.loadAd();
    				ChooseModelActivity.this.finish();
    			}
        });

	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Resume and pause are passed on to the ad object after the framework's own handling.
		startAppAd.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		startAppAd.onPause();
	}
	@Override
	public void onBackPressed() {
		// The ad object is told of the back press before super runs, because the default handling
		// finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
