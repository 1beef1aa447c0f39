/*
 * Shows the image chosen on the previous screen and lets the user drag three markers (left eye,
 * right eye, chin) over it, then sends their positions to Changeface. Each marker's touch listener
 * moves the marker to the raw touch point on every move event and calls its drawImage method. That
 * method hides the other two markers, snapshots the whole layout into bmp and shows a 100x100 crop
 * of it in a magnifier frame placed up and to the left of the finger. Lifting the finger hides all
 * three magnifiers. The marker coordinates are static fields shared by the listeners, the
 * drawImage methods and the age button.
 */
package com.fennonix.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class PhotoEditorActivity extends Activity implements OnTouchListener  {
	/**
	 * Params without a suffix belong to the three markers; the "a" ones belong to the magnifier
	 * frames displayl, displayr and displayc. Each touch listener fetches its pair again before
	 * use.
	 */
	RelativeLayout.LayoutParams layoutParams1, layoutParams1a, layoutParams2, layoutParams2a,	
	layoutParams3, layoutParams3a;
	/**
	 * Static, so all instances share them; onCreate replaces these starting values with positions
	 * around the screen centre.
	 */
	static int x_cord1=50,y_cord1=50, x_cord2=100,y_cord2=50, x_cord3=75,y_cord3=125;
	FrameLayout displayl, displayr, displayc; 
	ImageView displaylimg, displayrimg, displaycimg, lefteyev;
	/**
	 * bmp holds the latest layout snapshot and is overwritten on every drag step; the window size
	 * is captured once in onCreate and is used for clamping and crop guards.
	 */
	Bitmap bmp; int windowwidth, windowheight;


	
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
		
			// Initialize the activity.
		
			super.onCreate(savedInstanceState);
			
			// Set the layout to your specified content view.
			setContentView(R.layout.photoedit);
			
			
		ImageView selectedimage = (ImageView) findViewById(R.id.selectedimage);
		// Reads the drawable that ChooseModelActivity stored just before starting this activity.
		selectedimage.setImageDrawable(ValueArr.d);
		
		windowwidth=getWindowManager().getDefaultDisplay().getWidth();
		windowheight=getWindowManager().getDefaultDisplay().getHeight();
		// Places the eyes 50 px left and right of the centre and the chin 50 px below them; on a
		// 1080x1920 display that gives left eye (490, 935), right eye (590, 935) and chin (540,
		// 985).
		x_cord1=windowwidth/2-50; y_cord1=windowheight/2-25;
		x_cord2=windowwidth/2+50; y_cord2=windowheight/2-25;
		x_cord3=windowwidth/2;y_cord3=windowheight/2+25;
		
		final LinearLayout lefteye = (LinearLayout) findViewById(R.id.lefteye);
		final LinearLayout righteye = (LinearLayout) findViewById(R.id.righteye);
		final LinearLayout chin = (LinearLayout) findViewById(R.id.chin);
		// The casts require these markers to sit directly in a RelativeLayout; their left and top
		// margins act as x/y positions.
		layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
        layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
        layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();
        
        layoutParams1.leftMargin = x_cord1;
        layoutParams1.topMargin = y_cord1;
        lefteye.setLayoutParams(layoutParams1);
        
        layoutParams2.leftMargin = x_cord2;
        layoutParams2.topMargin = y_cord2;
        righteye.setLayoutParams(layoutParams2);
        
        layoutParams3.leftMargin = x_cord3;
        layoutParams3.topMargin = y_cord3;
        chin.setLayoutParams(layoutParams3);
        
        displayl = (FrameLayout)findViewById(R.id.displayl);
        displayr = (FrameLayout)findViewById(R.id.displayr);
        displayc = (FrameLayout)findViewById(R.id.displayc);
        displaylimg = (ImageView)findViewById(R.id.displaylimg);
        displayrimg = (ImageView)findViewById(R.id.displayrimg);
        displaycimg = (ImageView)findViewById(R.id.displaycimg);
        lefteyev = (ImageView) findViewById(R.id.lefteyev);
        
       lefteye.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // layoutParams1a must be fetched here because drawImage1 reads it to place the
                // magnifier; if it were null, that call would throw and drawImage1's catch would
                // only log it.
                layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
                layoutParams1a = (RelativeLayout.LayoutParams) displayl.getLayoutParams();
                switch (event.getActionMasked()) {
                    // Nothing happens on down, but the listener still returns true, and consuming
                    // ACTION_DOWN is what lets the view receive the later MOVE and UP events.
                    case MotionEvent.ACTION_DOWN:

                        break;

                    case MotionEvent.ACTION_MOVE:
                    	// Raw screen coordinates are used directly as margins. They are clamped
                    	// only at the upper end, so on a 1080-wide window a raw x of 1200 becomes
                    	// 1080.
                    	x_cord1 = (int) (event.getRawX());
                        y_cord1 = (int) (event.getRawY());
                        if(x_cord1 > windowwidth)
                        	x_cord1 = windowwidth;
                        if(y_cord1 > windowheight)
                        	y_cord1 = windowheight;
                        layoutParams1.leftMargin = x_cord1;
                        layoutParams1.topMargin = y_cord1;
                        lefteye.setLayoutParams(layoutParams1);
                        
                        drawImage1();
                        
                        break;
                    case MotionEvent.ACTION_UP:
                    	// On release every magnifier is hidden, not only this marker's.
                    	displayl.setVisibility(View.INVISIBLE);
            	        displayr.setVisibility(View.INVISIBLE); 
            	        displayc.setVisibility(View.INVISIBLE);
            	        break;
                }
                return true;
            }
        });
        righteye.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
                layoutParams2a = (RelativeLayout.LayoutParams) displayr.getLayoutParams();
                 
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        break;

                    case MotionEvent.ACTION_MOVE:
                    	// Same drag handling as the left eye, but it writes x_cord2/y_cord2 and
                    	// calls drawImage2, which places displayr.
                    	x_cord2 = (int) (event.getRawX());
                        y_cord2 = (int) (event.getRawY());
                        if(x_cord2 > windowwidth)
                        	x_cord2 = windowwidth;
                        if(y_cord2 > windowheight)
                        	y_cord2 = windowheight;
                        layoutParams2.leftMargin =  x_cord2;
                        layoutParams2.topMargin = y_cord2;
                        righteye.setLayoutParams(layoutParams2);
                        
                        
                        
                        drawImage2();
                       
                        break;
                    case MotionEvent.ACTION_UP:
                    	displayl.setVisibility(View.INVISIBLE);
            	        displayr.setVisibility(View.INVISIBLE); 
            	        displayc.setVisibility(View.INVISIBLE);
            	        break;
                }
                return true;
            }
        });
        chin.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();
                layoutParams3a = (RelativeLayout.LayoutParams) displayc.getLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        break;

                    case MotionEvent.ACTION_MOVE:
                    	// Same drag handling for the chin, with x_cord3/y_cord3 and drawImage3.
                    	x_cord3 = (int) (event.getRawX());
                        y_cord3 = (int) (event.getRawY());
                        if(x_cord3 > windowwidth)
                        	x_cord3 = windowwidth;
                        if(y_cord3 > windowheight)
                        	y_cord3 = windowheight;
                        layoutParams3.leftMargin= x_cord3;
                        layoutParams3.topMargin = y_cord3;
                        chin.setLayoutParams(layoutParams3);
                        
                        
                        drawImage3();
                        
                        break;
                    case MotionEvent.ACTION_UP:
                    	displayl.setVisibility(View.INVISIBLE);
            	        displayr.setVisibility(View.INVISIBLE); 
            	        displayc.setVisibility(View.INVISIBLE);
            	        break;
                }
                return true;
            }
        }); 
        ImageButton age = (ImageButton)findViewById(R.id.age);
    	age.setOnClickListener(
    		new View.OnClickListener() {
    			
    			
    			public void onClick(View view) {
    				// The six static coordinates go out as int extras whose keys match the field
    				// names; finish takes the editor off the back stack.
    				Intent i = new Intent(PhotoEditorActivity.this,Changeface.class);	
    				i.putExtra("x_cord1", x_cord1);
    				i.putExtra("y_cord1", y_cord1);
    				i.putExtra("x_cord2", x_cord2);
    				i.putExtra("y_cord2", y_cord2);
    				i.putExtra("x_cord3", x_cord3);
    				i.putExtra("y_cord3", y_cord3);
    				startActivity(i);
    				PhotoEditorActivity.this.finish();
    				
    			
    			}});
    
}
		public static Bitmap loadBitmapFromView(View v) 
	    {
	        // Makes a bitmap the size of the view and draws the view into it. RGB_565 keeps no
	        // alpha and uses 2 bytes per pixel, and createBitmap throws if the view has not been
	        // laid out and is 0 wide or high.
	        Bitmap b = Bitmap.createBitmap( v.getWidth(),v.getHeight(),Bitmap.Config.RGB_565);
	         Canvas c = new Canvas(b);
	         v.draw(c);
	        return b;
	    }
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			// Consumes every event it is given without acting on it; each marker has its own
			// anonymous listener.
			return true;
		}
		public void drawImage1()
		{
			try
	        {
	        	// All magnifiers and the other two markers are hidden before the snapshot so they
	        	// are not drawn into it. The dragged marker stays visible and so appears in its
	        	// own crop.
	        	displayl.setVisibility(View.INVISIBLE);
		        displayr.setVisibility(View.INVISIBLE); 
		        displayc.setVisibility(View.INVISIBLE); 
		        
	        	    final LinearLayout righteye = (LinearLayout) findViewById(R.id.righteye);
	        	    righteye.setVisibility(View.INVISIBLE);
	        	    
	        	    final LinearLayout chin = (LinearLayout) findViewById(R.id.chin);
	        	    chin.setVisibility(View.INVISIBLE);
	        	    
	        	    View v1 = findViewById(R.id.fulllayout);
	        		bmp = loadBitmapFromView(v1);
	        		// The other markers are made visible again as soon as the snapshot is taken,
	        		// so they disappear only for the length of the draw.
	        		righteye.setVisibility(View.VISIBLE);
	        	    chin.setVisibility(View.VISIBLE);
	        	    displayl.setVisibility(View.VISIBLE);
			        displayr.setVisibility(View.INVISIBLE); 
			        displayc.setVisibility(View.INVISIBLE);
			        // This guard only keeps the crop origin at or above 1. The crop is 100 wide
			        // but the right and bottom check only leaves 30 px, so near those edges the
			        // crop origin is held 100 px inside the snapshot. At x=500 the crop starts at
			        // 470.
			        if((windowwidth-x_cord1)>=30&&(windowheight-y_cord1)>=30&&x_cord1>30&&y_cord1>30)
			        {
				    	Bitmap resizedBitmap = Bitmap.createBitmap(
			                    bmp, Math.min(x_cord1-30, bmp.getWidth()-100), Math.min(y_cord1-30, bmp.getHeight()-100), 100, 100);
				    	displaylimg.setImageBitmap(resizedBitmap);
				    	displayl.setVisibility(View.VISIBLE);
				        displayr.setVisibility(View.INVISIBLE); 
				        displayc.setVisibility(View.INVISIBLE);
				        // The magnifier's top-left sits 100 px above and to the left of the
				        // finger; a touch at (400, 600) puts displayl at (300, 500).
				        layoutParams1a.leftMargin =x_cord1-100;
						layoutParams1a.topMargin = y_cord1-100;
				        displayl.setLayoutParams(layoutParams1a);
			        }
			        
	        } catch (Exception e) {
				// Any failure in the snapshot, crop or layout step is only logged; views keep
				// whatever visibility was set before the failure.
				Log.e("Exception", "Exception"+e);

			}
		}
public void drawImage2()
		{
	        try
	        {
	        	displayl.setVisibility(View.INVISIBLE);
		        displayr.setVisibility(View.INVISIBLE);
		        displayc.setVisibility(View.INVISIBLE);
		        
	        	    final LinearLayout lefteye = (LinearLayout) findViewById(R.id.lefteye);
	        	    lefteye.setVisibility(View.INVISIBLE);
	        	    
	        	    final LinearLayout chin = (LinearLayout) findViewById(R.id.chin);
	        	    chin.setVisibility(View.INVISIBLE);
	        	    
	        	    View v1 = findViewById(R.id.fulllayout);
	        		bmp = loadBitmapFromView(v1);
	        		lefteye.setVisibility(View.VISIBLE);
	        	    chin.setVisibility(View.VISIBLE);
	        	    displayl.setVisibility(View.INVISIBLE);
			        displayr.setVisibility(View.VISIBLE);
			        displayc.setVisibility(View.INVISIBLE);
			        // The marker must be more than 30 px from the left and top and at least 30 px
			        // from the right and bottom; on a 1080-wide window x_cord2 may be 31 to 1050.
			        // Outside that range displayr stays visible with its previous crop and
			        // position.
			        if((windowwidth-x_cord2)>=30&&(windowheight-y_cord2)>=30&&x_cord2>30&&y_cord2>30)
			        {
				    	Bitmap resizedBitmap = Bitmap.createBitmap(
			                    bmp, Math.min(x_cord2-30, bmp.getWidth()-100), Math.min(y_cord2-30, bmp.getHeight()-100), 100, 100);
				    	displayrimg.setImageBitmap(resizedBitmap);
				    	displayl.setVisibility(View.INVISIBLE);
				        displayr.setVisibility(View.VISIBLE);
				        displayc.setVisibility(View.INVISIBLE);
				        // Puts displayr 100 px up and to the left of the right-eye touch point,
				        // just as drawImage1 does for displayl.
				        layoutParams2a.leftMargin = x_cord2-100;
				        layoutParams2a.topMargin =y_cord2-100;
				        displayr.setLayoutParams(layoutParams2a);
				        
			        }
			     
	        } catch (Exception e) {
				Log.e("Exception", "Exception"+e);

			}
		}
public void drawImage3()
{
	
    try
    {
    	displayl.setVisibility(View.INVISIBLE);
        displayr.setVisibility(View.INVISIBLE);
        displayc.setVisibility(View.INVISIBLE);
        
    	    // For the chin, the two eye markers are the ones hidden during the snapshot.
    	    final LinearLayout lefteye = (LinearLayout) findViewById(R.id.lefteye);
    	    lefteye.setVisibility(View.INVISIBLE);
    	    
    	    final LinearLayout righteye = (LinearLayout) findViewById(R.id.righteye);
    	    righteye.setVisibility(View.INVISIBLE);
    	    
    	    View v1 = findViewById(R.id.fulllayout);
    		bmp = loadBitmapFromView(v1);
    		lefteye.setVisibility(View.VISIBLE);
    	    righteye.setVisibility(View.VISIBLE);
    	    displayl.setVisibility(View.INVISIBLE);
	        displayr.setVisibility(View.INVISIBLE);
	        displayc.setVisibility(View.VISIBLE);
	        if((windowwidth-x_cord3)>=30&&(windowheight-y_cord3)>=30&&x_cord3>30&&y_cord3>30)
	        {
		    	// At (540, 985) on a large enough snapshot, the crop covers (510, 955) to (610,
		    	// 1055), and displayc is moved to (440, 885).
		    	Bitmap resizedBitmap = Bitmap.createBitmap(
	                    bmp, Math.min(x_cord3-30, bmp.getWidth()-100), Math.min(y_cord3-30, bmp.getHeight()-100), 100, 100);
		    	displaycimg.setImageBitmap(resizedBitmap);
		    	displayl.setVisibility(View.INVISIBLE);
		        displayr.setVisibility(View.INVISIBLE);
		        displayc.setVisibility(View.VISIBLE);
		        layoutParams3a.leftMargin =x_cord3-100;
				layoutParams3a.topMargin = y_cord3-100;
				displayc.setLayoutParams(layoutParams3a);
	        }
	     
    } catch (Exception e) {
		Log.e("Exception", "Exception"+e);

	}
}
@Override
protected void onDestroy() {
    super.onDestroy();
    // Tears down the view tree before the activity is released, then System.gc asks the runtime
    // for a collection.
    unbindDrawables(findViewById(R.id.fulllayout));
    System.gc();
}

/**
 * Walks the tree depth first and clears each background's callback, so the drawables no longer
 * refer back to their views. Children are handled before their parent's removeAllViews detaches
 * them.
 */
private void unbindDrawables(View view) {
    if (view.getBackground() != null) {
    view.getBackground().setCallback(null);
    }
    if (view instanceof ViewGroup) {
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        unbindDrawables(((ViewGroup) view).getChildAt(i));
    }
    ((ViewGroup) view).removeAllViews();
    }
}
}
