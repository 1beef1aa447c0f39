/*
 * Shows the gharactivity layout with one image button. Tapping the button starts
 * ChooseModelActivity. This activity is not finished, so it stays beneath.
 */
package com.fennonix.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * The home screen that Splash and Changeface open. Its start button opens ChooseModelActivity.
 */
public class GharActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gharactivity);
		ImageButton start = (ImageButton) findViewById(R.id.imageButton1);
		start.setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {
						// GharActivity.this is needed because a bare this here is the anonymous
						// listener, which is no Context.
						startActivity(new Intent(GharActivity.this, ChooseModelActivity.class));
					}});
	}
}
