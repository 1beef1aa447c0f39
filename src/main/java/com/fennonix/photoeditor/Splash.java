package com.fennonix.photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	boolean sendSuccessful;
	ProgressDialog pd;
	boolean no;
	AlertDialog alertDialog;
	int flag=0;
	protected volatile boolean _active = true;
	protected int _splashTime = 2000; // time to display the splash screen in ms
	Character headvalue = 'z',outfitvalue = 'z',shoesvalue = 'z',scenevalue = 'z';
	public static Integer[] id1 = new Integer[50];
	public static Integer [] id2 = new Integer[50];
	public static Integer current = 0;
	public static int position = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// id2 is static and shared, so it is reset to zeros on every splash launch.
		for(int i=0;i<id2.length;i++)
			id2[i] = 0;
		
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					
					// The loop sleeps in 100 ms steps, so clearing _active ends the wait within
					// about 100 ms. With the default 2000 ms, the loop runs 20 times.
					while(_active && (waited < _splashTime)) {
						sleep(100);
						if(_active) {
							waited += 100;
						}
					}
				} catch(InterruptedException e) {
					// do nothing
				} finally {
					// This runs on interrupt too. GharActivity starts only while this splash is
					// still active, so a splash destroyed by a rotation or by Back opens nothing.
					if(_active) {
						finish();
						
						Intent intent = new Intent(Splash.this, GharActivity.class);
						intent.putExtra("value", 1);
						
						// Every value is 'z' when passed here.
						intent.putExtra("headvalue", headvalue);
						intent.putExtra("outfitvalue", outfitvalue);
						intent.putExtra("shoesvalue", shoesvalue);
						intent.putExtra("scenevalue", scenevalue);
						startActivity(intent);
					}
				}
			}
		};
		splashThread.start();
	}
	
	@Override
	protected void onDestroy() {
		_active = false;
		super.onDestroy();
	}
}
