/*
 * Shows the chosen photo from ValueArr.d with three aging overlays placed from face points passed
 * in the starting intent. It also adds five extra overlay images, each cycling through its
 * variants on a button press and each draggable. onCreate reads the points, derives an overlay
 * width from them, positions every overlay and wires up the buttons. Save, share, wallpaper and
 * home each first draw agedLayout into bmp with the button and option bars hidden. Save and share
 * then write bmp as a JPEG through saveandforward, whose filename share reads afterwards to build
 * the shared Uri.
 */
package com.fennonix.photoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Changeface  extends Activity implements OnTouchListener{
        /**
         * Press counters for the five option buttons; each checkForOptN maps its counter to one
         * drawable. They are static, so a chosen variant carries over to later instances of this
         * activity in the same process.
         */
        static int opt1=0;
        static int opt2=0;
        static int opt3=0;
        static int opt4=0;
        static int opt5=0;
        /**
         * Screen size in pixels, read in onCreate; point coordinates and drag positions are
         * clamped against it.
         */
        int windowwidth;
        int windowheight;
        /**
         * Folder under external storage where saved JPEGs go; onCreate creates it before any save
         * can run.
         */
        private static File APP_FILE_PATH = new File(Environment.getExternalStorageDirectory().getPath()+"/MyFace/");
        ImageView ageimgcheek,ageimgeye,ageimgforehead;
        ImageView op1,op2,op3,op4,op5;
        LinearLayout op1lay,op2lay,op3lay,op4lay,op5lay;
        private File currentDir;
        /**
         * Latest snapshot of agedLayout, refreshed by every button handler just before it is
         * saved, shared or set as wallpaper.
         */
        Bitmap bmp;
        /**
         * Timestamp name without extension, set by saveandforward; share reads it after a
         * successful save to point at the written file.
         */
        String filename;
        /**
         * These starting values are overwritten in onCreate by the intent extras; Bundle.getInt
         * gives 0 for any missing key.
         */
        int x_cord1=50,y_cord1=50,x_cord2=100,y_cord2=50,x_cord3=75,y_cord3=125,x_cord5=50,y_cord5=50;
        /**
         * Twice the spans between the face points, computed in onCreate; width sets the size of
         * the aging and option overlays.
         */
        int height;
        int width;
        /**
         * Handed to a background thread after a save so the progress dialog can be closed after a
         * delay.
         */
        private Runnable dismissAfterDelay;
        /**
         * Layout params of the five option layouts; each touch handler fetches them again before
         * moving its layout.
         */
        RelativeLayout.LayoutParams layoutParamsop1lay;
        RelativeLayout.LayoutParams layoutParamsop2lay;
        RelativeLayout.LayoutParams layoutParamsop3lay;
        RelativeLayout.LayoutParams layoutParamsop4lay;
        RelativeLayout.LayoutParams layoutParamsop5lay;

    /**
     * Steps run in a fixed order: the layout and photo come first, then the points from the extras
     * and the screen size, then option placement and overlay sizing, which both need those values,
     * and last the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.changeface);
         
         ImageView	selectedimage;
         selectedimage 	= (ImageView)findViewById(R.id.selectedimagef);
         ageimgcheek	= (ImageView)findViewById(R.id.ageimgcheek);
         ageimgeye		= (ImageView)findViewById(R.id.ageimgeye);
         ageimgforehead	= (ImageView)findViewById(R.id.ageimgforehead);

//******************************************** LOADING SELECTED IMAGE *****************************************
     
        selectedimage.setImageDrawable(ValueArr.d);

     	// The starting intent must carry extras; with none, getExtras returns null and the reads
     	// below throw.
     	Bundle extras = getIntent().getExtras();
       	x_cord1 = extras.getInt("x_cord1");
            y_cord1 = extras.getInt("y_cord1");
            x_cord2 = extras.getInt("x_cord2");
            y_cord2 = extras.getInt("y_cord2");
            x_cord3 = extras.getInt("x_cord3");
            y_cord3 = extras.getInt("y_cord3");
            x_cord5 = extras.getInt("x_cord5");
            y_cord5 = extras.getInt("y_cord5");
                      
        // Read before the clamps below and the drag handlers, all of which compare against it.
        windowwidth = getWindowManager().getDefaultDisplay().getWidth(); 
        windowheight = getWindowManager().getDefaultDisplay().getHeight();    
        
        ImageButton save = (ImageButton) findViewById(R.id.share1);
        ImageButton gotostart = (ImageButton) findViewById(R.id.share2);
        ImageButton share = (ImageButton) findViewById(R.id.share3);
        ImageButton wallpaper = (ImageButton) findViewById(R.id.share4);
        ImageButton option1 = (ImageButton) findViewById(R.id.option1);
        ImageButton option2 = (ImageButton) findViewById(R.id.option2);
        ImageButton option3 = (ImageButton) findViewById(R.id.option3);
        ImageButton option4 = (ImageButton) findViewById(R.id.option4);
        ImageButton option5 = (ImageButton) findViewById(R.id.option5);
        op1lay = (LinearLayout)findViewById(R.id.op1lay);
        op2lay = (LinearLayout)findViewById(R.id.op2lay);
        op3lay = (LinearLayout)findViewById(R.id.op3lay);
        op4lay = (LinearLayout)findViewById(R.id.op4lay);
        op5lay = (LinearLayout)findViewById(R.id.op5lay);
        op1 = (ImageView)findViewById(R.id.op1);
        op2 = (ImageView)findViewById(R.id.op2);
        op3 = (ImageView)findViewById(R.id.op3);
        op4 = (ImageView)findViewById(R.id.op4);
        op5 = (ImageView)findViewById(R.id.op5);
        // The casts require each option layout to sit in a RelativeLayout, whose margins are used
        // to place it.
        layoutParamsop1lay = (RelativeLayout.LayoutParams) op1lay.getLayoutParams();
        layoutParamsop2lay = (RelativeLayout.LayoutParams) op2lay.getLayoutParams();
        layoutParamsop3lay = (RelativeLayout.LayoutParams) op3lay.getLayoutParams();
        layoutParamsop4lay = (RelativeLayout.LayoutParams) op4lay.getLayoutParams();
        layoutParamsop5lay = (RelativeLayout.LayoutParams) op5lay.getLayoutParams();
        // op1's layout starts at point 3, and op2's and op3's at point 1.
        layoutParamsop1lay.leftMargin = x_cord3;
        layoutParamsop1lay.topMargin = y_cord3;
        op1lay.setLayoutParams(layoutParamsop1lay);
        layoutParamsop2lay.leftMargin = x_cord1;
        layoutParamsop2lay.topMargin = y_cord1;
        op2lay.setLayoutParams(layoutParamsop2lay);
        layoutParamsop3lay.leftMargin = x_cord1;
        layoutParamsop3lay.topMargin = y_cord1;
        op3lay.setLayoutParams(layoutParamsop3lay);
        layoutParamsop4lay.leftMargin = x_cord3;
        layoutParamsop4lay.topMargin = y_cord3;
        op5lay.setLayoutParams(layoutParamsop5lay);
        layoutParamsop5lay.leftMargin = x_cord5;
        layoutParamsop5lay.topMargin = y_cord5;
        op4lay.setLayoutParams(layoutParamsop4lay);
        currentDir = new File("/sdcard/FaceChanger/");
        // Wraps waitThenDismissDialog so it can run on its own thread; the sleep there stays off
        // the UI thread.
        dismissAfterDelay = new Runnable(){ public void run() {waitThenDismissDialog();}};
        // mkdirs also creates any missing parent folders; saveandforward expects the folder to
        // exist.
        APP_FILE_PATH.mkdirs();

    // Example: point 1 at (100,200), point 2 at (160,200) and point 3 at (130,290) give width =
    // 60*2 = 120 and height = 90*2 = 180.
    width = (x_cord2 - x_cord1);width= width*2;    
    height=(y_cord3-y_cord1);height= height*2;    
    
    // Any failure while decoding or resizing is logged, and the screen carries on without the
    // overlays not yet placed.
    try{
    // When point 2 is not to the right of point 1, width is zero or negative and no aging overlay
    // is drawn.
    if(width >0){
    	    // The cheek overlay is scaled to width, and its height follows its own aspect ratio.
    	    Bitmap originalImagecheek = BitmapFactory.decodeResource(getResources(), R.drawable.age1);
            Bitmap resizedcheek = getResizedBitmapwidth(originalImagecheek, width);
            ageimgcheek.setImageBitmap(resizedcheek);
            RelativeLayout.LayoutParams layoutParamscheek = (RelativeLayout.LayoutParams)ageimgcheek.getLayoutParams();
        	 // Point 1 is capped at the screen size so the margins below start on screen; only the
        	 // upper bound is checked.
        	 if(x_cord1 > windowwidth){
        	x_cord1 = windowwidth;
            }
            if(y_cord1 > windowheight){
        	y_cord1 = windowheight;
            }
            // With width 120 and point 1 at (100,200), the cheek sits at left 100 - 15 = 85 and
            // top 200 + 30 = 230.
            layoutParamscheek.leftMargin = x_cord1 - width/8;
            layoutParamscheek.topMargin = y_cord1 + width/4;
            ageimgcheek.setLayoutParams(layoutParamscheek);
    	    Bitmap originalImageeye = BitmapFactory.decodeResource(getResources(), R.drawable.age3);
            Bitmap resizedeye = getResizedBitmapwidth(originalImageeye, width);
            ageimgeye.setImageBitmap(resizedeye);
            RelativeLayout.LayoutParams layoutParamseye = (RelativeLayout.LayoutParams)ageimgeye.getLayoutParams();
            if(x_cord1 > windowwidth){
        	x_cord1 = windowwidth;
            }
            if(y_cord1 > windowheight){
        	y_cord1 = windowheight;
            }
            // Same example: the eye overlay goes to left 100 - 20 = 80, top 200.
            layoutParamseye.leftMargin = x_cord1-width/6;
            layoutParamseye.topMargin = y_cord1;
            ageimgeye.setLayoutParams(layoutParamseye);
            Bitmap originalImageforehead = BitmapFactory.decodeResource(getResources(), R.drawable.age2);
            Bitmap resizedforehead = getResizedBitmapwidth(originalImageforehead, width);
            ageimgforehead.setImageBitmap(resizedforehead);
            RelativeLayout.LayoutParams layoutParamsforehead = (RelativeLayout.LayoutParams)ageimgforehead.getLayoutParams();
            if(x_cord1 > windowwidth){
        	x_cord1 = windowwidth;
            }
            if(y_cord1 > windowheight){
        	y_cord1 = windowheight;
            }
            // Same example: the forehead overlay goes to left 80, top 200 - 60 = 140, above point
            // 1.
            layoutParamsforehead.leftMargin = x_cord1-width/6;
            layoutParamsforehead.topMargin = y_cord1-width/2;
            ageimgforehead.setLayoutParams(layoutParamsforehead);
            
   }
    }// end of try-------------------
    catch(Exception e){
    	Log.e("Exception", "Exception"+e);
    }

        //--- SAVE button click -----
        save.setOnClickListener(new OnClickListener() {	
            // Hides the button and option bars while agedLayout is drawn into bmp, so they do not
            // appear in the snapshot, then shows them again in the same click.
            public void onClick(View v) {
            	try{
    		    findViewById(R.id.buttonLayout).setVisibility(View.INVISIBLE);
    		    findViewById(R.id.option).setVisibility(View.INVISIBLE);
            	View v1 = findViewById(R.id.agedLayout);
    	        bmp = loadBitmapFromView(v1);
    	        findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
    		    findViewById(R.id.option).setVisibility(View.VISIBLE);
    		    //save code here..........
              	        saveandforward();
            	        // The thread sleeps three seconds before dismissing, so m_ProgressDialog,
            	        // assigned on the next line, is set by the time dismissDialog reads it.
            	        Thread thread =  new Thread(null, dismissAfterDelay, "MagentoBackground");
                        thread.start();
                  	    // An indeterminate, non-cancelable-by-design dialog; dismissDialog closes
                  	    // it on the UI thread.
                  	    m_ProgressDialog = ProgressDialog.show(Changeface.this, 
                      	   		    			  "Wait for a while...", "Saving...", true);
            	}catch(Exception e){
            		// A failure in drawing or starting the dialog is only printed; write errors
            		// inside saveandforward already raise their own toast.
            		e.printStackTrace();
            	}
            }
        });
        
      //--- Go to home page button click -----
        gotostart.setOnClickListener(new OnClickListener() {	
        // Draws the snapshot like the other buttons, then opens GharActivity and finishes this
        // screen so Back does not return to it.
        public void onClick(View v) {
        	
        	findViewById(R.id.buttonLayout).setVisibility(View.INVISIBLE);
		    findViewById(R.id.option).setVisibility(View.INVISIBLE);
        	View v1 = findViewById(R.id.agedLayout);
	        bmp = loadBitmapFromView(v1);
		    findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
		    findViewById(R.id.option).setVisibility(View.VISIBLE);
		    
		    Intent intent = new Intent (Changeface.this, GharActivity.class);
            startActivity(intent);
            finish();  	
        
        }});
        
        
		      //--- SHARE button click-----
        share.setOnClickListener(new OnClickListener() {	
            public void onClick(View v) {
           	    findViewById(R.id.buttonLayout).setVisibility(View.INVISIBLE);
       		    findViewById(R.id.option).setVisibility(View.INVISIBLE);
               	View v1 = findViewById(R.id.agedLayout);
       	        bmp = loadBitmapFromView(v1);
       	        findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
       		    findViewById(R.id.option).setVisibility(View.VISIBLE);
            	// Sends the image to any app that accepts an image/jpg stream.
            	Intent share = new Intent(Intent.ACTION_SEND);
	            share.setType("image/jpg");
              	    // The save must come first: filename holds the new name only after it
              	    // succeeds, and on false the share stops with the error toast already shown.
              	    if(!saveandforward())
              	        return;
            	    // Builds a file Uri for the JPEG just written, from the same folder and name
            	    // that saveandforward used.
            	    Uri uri = Uri.fromFile(new File(APP_FILE_PATH,filename+".jpg"));
            	    share.putExtra(Intent.EXTRA_STREAM , uri);
                    	            
                    	    share.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                    	    share.putExtra(Intent.EXTRA_SUBJECT, "See This Cool Android App");
                    	    share.putExtra(Intent.EXTRA_TEXT, "Hi,\n I found this really cool app on android market MyFaceChangertoOld. Download this app for free at: https://market.android.com/details?id=com.fennonix.photoeditor");
                    	    // createChooser makes the system show the app picker every time, even
                    	    // when a default handler exists.
                    	    startActivity(Intent.createChooser(share, "Share Via"));
            } // onclick
        });
        //--- SET BACKGROUND button click-------
        wallpaper.setOnClickListener(new OnClickListener(){	         
            // Sets the fresh snapshot as the system wallpaper; an IOException from setBitmap ends
            // in an error toast instead.
            public void onClick(View v) {
            	    findViewById(R.id.buttonLayout).setVisibility(View.INVISIBLE);
        		    findViewById(R.id.option).setVisibility(View.INVISIBLE);
                	View v1 = findViewById(R.id.agedLayout);
        	        bmp = loadBitmapFromView(v1);
        	        findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
        		    findViewById(R.id.option).setVisibility(View.VISIBLE);
            	  
            	try {
                	    WallpaperManager.getInstance(Changeface.this).setBitmap(bmp);
                	    Toast.makeText(getApplicationContext(), "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                	} 
            	catch (IOException e) {			    				
                	    Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
                	}
            }       
        });
        //*******************************************OPTION BUTTONS*******************************************
                 option1.setOnClickListener(new OnClickListener() {	
                    // The counter is raised before the check, so checkForOpt1 gets 1 to 5 from
                    // here; after the fifth variant it resets to 0, and the next press shows the
                    // first variant again.
                    public void onClick(View v) {
                    opt1++;
            	    checkForOpt1();	   	                   	               
                } // onclick
            });
                 // Same cycle as option1, over checkForOpt2's five variants.
                 option2.setOnClickListener(new OnClickListener() {	
                     public void onClick(View v) {
                     opt2++;
             	    checkForOpt2();	   	                   	               
                 } // onclick
             });
                 // Same cycle, but checkForOpt3 has six variants before its reset.
                 option3.setOnClickListener(new OnClickListener() {	
                     public void onClick(View v) {
                     opt3++;
             	    checkForOpt3();	   	                   	               
                 } // onclick
             });
                 // Same cycle over checkForOpt4's five variants.
                 option4.setOnClickListener(new OnClickListener() {	
                     public void onClick(View v) {
                     opt4++;
             	    checkForOpt4();	   	                   	               
                 } // onclick
             });
                 // Same cycle, but checkForOpt5 resets after four variants.
                 option5.setOnClickListener(new OnClickListener() {	
                     public void onClick(View v) {
                     opt5++;
             	    checkForOpt5();	   	                   	               
                 } // onclick
             });
                 // Dragging an option image moves its layout to the touch position
                 op1.setOnTouchListener(new OnTouchListener() {
                     // Returning true for every event, including ACTION_DOWN, keeps this view
                     // receiving the MOVE events of the gesture; only MOVE changes anything.
                     public boolean onTouch(View v, MotionEvent event) {
                    	 layoutParamsop1lay = (RelativeLayout.LayoutParams) op1lay.getLayoutParams();
       	        	    switch(event.getActionMasked()) {
       	        	    case MotionEvent.ACTION_MOVE :	
       	        	try{
                        // Raw coordinates are screen positions, so the layout's top-left corner is
                        // set to where the finger is on the screen.
                        int x_corda = (int) event.getRawX();
                        int y_corda = (int) event.getRawY();
                        // The cap keeps both room values at zero or above.
                        if(x_corda > windowwidth){
                        x_corda = windowwidth;
                        }
                        if(y_corda > windowheight){
                        y_corda = windowheight;
                        }
                        // The layout moves only when the dragged view still fits on both
                        // axes, so it cannot be dragged off the right or bottom edge.
                        int roomRight 	= windowwidth - x_corda;
                        int roomBelow 	= windowheight - y_corda;
                        // Example: screen width 480 and a view 100 wide; at raw x 400 roomRight is
                        // 80, so the layout stays put, while at x 300 roomRight is 180 and it
                        // moves.
                        if((roomRight > v.getWidth())&&(roomBelow > v.getHeight()) ){
                        layoutParamsop1lay.leftMargin = x_corda;
                        layoutParamsop1lay.topMargin = y_corda;
                        op1lay.setLayoutParams(layoutParamsop1lay);
                        }
       	        	    }
       	        	    catch(Exception e){
       	        	    	Log.e("Exception", "Exception"+e);
       	        	    }
       	        	    break;        	    	
       	        	    }// end of switch-----------
       	        	    return true; 
                        }
                 });

                 op2.setOnTouchListener(new OnTouchListener() {
                     // Same drag handling as op1, applied to op2's layout.
                     public boolean onTouch(View v, MotionEvent event) {
                    	 layoutParamsop2lay = (RelativeLayout.LayoutParams) op2lay.getLayoutParams();
       	        	    switch(event.getActionMasked()) {
       	        	    case MotionEvent.ACTION_MOVE :	
       	        	try{
                        int x_cordb = (int) event.getRawX();
                        int y_cordb = (int) event.getRawY();
                        if(x_cordb > windowwidth){
                        x_cordb = windowwidth;
                        }
                        if(y_cordb > windowheight){
                        y_cordb = windowheight;
                        }
                        int roomRight 	= windowwidth - x_cordb;
                        int roomBelow 	= windowheight - y_cordb;
                        if((roomRight > v.getWidth())&&(roomBelow > v.getHeight()) ){
                        layoutParamsop2lay.leftMargin = x_cordb;
                        layoutParamsop2lay.topMargin = y_cordb;
                        op2lay.setLayoutParams(layoutParamsop2lay);
                        }
       	        	    }
       	        	    catch(Exception e){
       	        	    	Log.e("Exception", "Exception"+e);
       	        	    }
       	        	    break;        	    	
       	        	    }// end of switch-----------
       	        	    return true; 
                        }
                 });
                 op3.setOnTouchListener(new OnTouchListener() {
                     // Same drag handling, applied to op3's layout.
                     public boolean onTouch(View v, MotionEvent event) {
                    	 layoutParamsop3lay = (RelativeLayout.LayoutParams) op3lay.getLayoutParams();
       	        	    switch(event.getActionMasked()) {
       	        	    case MotionEvent.ACTION_MOVE :	
       	        	    try{
                        int x_cordc = (int) event.getRawX();
                        int y_cordc = (int) event.getRawY();
                        if(x_cordc > windowwidth){
                        x_cordc = windowwidth;
                        }
                        if(y_cordc > windowheight){
                        y_cordc = windowheight;
                        }
                        int roomRight 	= windowwidth - x_cordc;
                        int roomBelow 	= windowheight - y_cordc;
                        if((roomRight > v.getWidth())&&(roomBelow > v.getHeight()) ){
                        layoutParamsop3lay.leftMargin = x_cordc;
                        layoutParamsop3lay.topMargin = y_cordc;
                        op3lay.setLayoutParams(layoutParamsop3lay);
                        }
       	        	    }
       	        	    catch(Exception e){
       	        	    	Log.e("Exception", "Exception"+e);
       	        	    }
       	        	    break;        	    	
       	        	    }// end of switch-----------
       	        	    return true; 
                        }
                 });
                 op4.setOnTouchListener(new OnTouchListener() {
                     // Same drag handling, applied to op4's layout.
                     public boolean onTouch(View v, MotionEvent event) {
                    	 layoutParamsop4lay = (RelativeLayout.LayoutParams) op4lay.getLayoutParams();
       	        	    switch(event.getActionMasked()) {
       	        	    case MotionEvent.ACTION_MOVE :	
       	        	    try{
                        int x_cordd = (int) event.getRawX();
                        int y_cordd = (int) event.getRawY();
                        if(x_cordd > windowwidth){
                        x_cordd = windowwidth;
                        }
                        if(y_cordd > windowheight){
                        y_cordd = windowheight;
                        }
                        int roomRight 	= windowwidth - x_cordd;
                        int roomBelow 	= windowheight - y_cordd;
                        if((roomRight > v.getWidth())&&(roomBelow > v.getHeight()) ){
                        layoutParamsop4lay.leftMargin = x_cordd;
                        layoutParamsop4lay.topMargin = y_cordd;
                        op4lay.setLayoutParams(layoutParamsop4lay);
                        }
       	        	    }
       	        	    catch(Exception e){
       	        	    	Log.e("Exception", "Exception"+e);
       	        	    }
       	        	    break;        	    	
       	        	    }// end of switch-----------
       	        	    return true; 
                        }
                 });
             
                 op5.setOnTouchListener(new OnTouchListener() {
                     // Same drag handling, applied to op5's layout.
                     public boolean onTouch(View v, MotionEvent event) {
                    	 layoutParamsop5lay = (RelativeLayout.LayoutParams) op5lay.getLayoutParams();
       	        	    switch(event.getActionMasked()) {
       	        	    case MotionEvent.ACTION_MOVE :	
       	        	    try{
                        int x_corde = (int) event.getRawX();
                        int y_corde = (int) event.getRawY();
                        if(x_corde > windowwidth){
                        x_corde = windowwidth;
                        }
                        if(y_corde > windowheight){
                        y_corde = windowheight;
                        }
                        int roomRight 	= windowwidth - x_corde;
                        int roomBelow 	= windowheight - y_corde;
                        if((roomRight > v.getWidth())&&(roomBelow > v.getHeight()) ){
                        layoutParamsop5lay.leftMargin = x_corde;
                        layoutParamsop5lay.topMargin = y_corde;
                        op5lay.setLayoutParams(layoutParamsop5lay);
                        }
       	        	    }
       	        	    catch(Exception e){
       	        	    	Log.e("Exception", "Exception"+e);
       	        	    }
       	        	    break;        	    	
       	        	    }// end of switch-----------
       	        	    return true; 
                        }
                 });
             
    }// END OF ON CREATE

    /**
     * Scales bm to newWidth and keeps its aspect ratio. Example: a 200x100 source with newWidth
     * 120 has aspect 2, so scaleHeight is 60 and the matrix scales both axes by 0.6, giving
     * 120x60. The last argument to createBitmap turns on filtering for smoother scaling.
     */
    private Bitmap getResizedBitmapwidth(Bitmap bm, int newWidth) {
        int width1 = bm.getWidth();
        int height1 = bm.getHeight();
        float aspect = (float)width1/height1;
        //aspect ratio
        float scaleWidth = newWidth;
        float scaleHeight= scaleWidth/aspect;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth / width1, scaleHeight / height1);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width1, height1, matrix, true);
        // The source bitmap is recycled here, so callers must not draw or reuse bm after this
        // call. Each caller decodes a fresh one for this reason. At an identity scale
        // createBitmap hands back bm itself, which is then the result and stays.
        if(resizedBitmap != bm)
            bm.recycle();
        return resizedBitmap;
    }

    /**
     * Draws v at its current laid-out size into a new bitmap. RGB_565 stores no alpha, so any
     * transparent areas come out opaque. It must run after layout, because createBitmap throws
     * when the width or height is zero.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        v.draw(c);                    
        return b;
    }

 /**
  * The file name is a timestamp to the second. Two saves within the same second write to the same
  * file. Returns false, after an error toast, when the JPEG could not be written.
  */
 boolean saveandforward(){
	 // Declared outside the try so the finally block can still close the stream when compress or
	 // flush fails.
	 FileOutputStream out = null;
	 try{
	// SAVING IMAGE IN STORAGE
    	    Calendar cal = Calendar.getInstance();
    	    // Fourteen digits, from the year down to the second, so the names sort in time order.
    	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    	    filename = sdf.format(cal.getTime());
    	    out = new FileOutputStream(new File(APP_FILE_PATH, filename+".jpg"));
    	    // JPEG quality 90 on the 0 to 100 scale.
    	    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return true;
         }catch (Exception e) {
             e.printStackTrace();
             Toast.makeText(getApplicationContext(), "Sorry! An error occurred.", Toast.LENGTH_SHORT).show();
             return false;
         }finally {
             try { if(out != null) out.close(); } catch (IOException e) {}
         }
}

    /**
     * The activity's own touch callback takes every event and does nothing with it.
     */
    public boolean onTouch(View v, MotionEvent event) {
       return true;
       
       

   	    }

    /**
     * Assigned by the save click; dismissDialog reads it, so it must be set before that Runnable
     * runs.
     */
    private ProgressDialog m_ProgressDialog = null; 
    private Runnable dismissDialog = new Runnable() { 
    	public void run() { 
        	    m_ProgressDialog.dismiss(); 
    	} 
    }; 

    /**
     * Runs on the background thread. It sleeps three seconds, then posts the dismiss to the UI
     * thread, where dialogs must be closed. If the sleep is interrupted, it logs the error and
     * dismisses at once.
     */
    private void waitThenDismissDialog(){
        try{
        	    Thread.sleep(3000);
        }catch (Exception e) {
        	    Log.e("BACKGROUND_PROC", e.getMessage());
        }
        runOnUiThread(dismissDialog);
    }

    /**
     * Maps opt1 to one of five bread images scaled to width. A value under 1 hides the view, and
     * at 5 the counter resets so the next press starts over at 1. Each branch decodes a new copy
     * because the resize consumes its input.
     */
    public void checkForOpt1(){
        if(opt1 < 1){
    	    op1.setVisibility(View.INVISIBLE);    		
    	    }
    	    if(opt1 == 1){
    	    Bitmap originalImageop1 = BitmapFactory.decodeResource(getResources(), R.drawable.bread01);
            Bitmap resizedop1 = getResizedBitmapwidth(originalImageop1, width);
            op1.setImageBitmap(resizedop1);
            op1.setVisibility(View.VISIBLE);
            }
    	    if(opt1== 2){
        	    Bitmap originalImageop1 = BitmapFactory.decodeResource(getResources(), R.drawable.bread02);
                Bitmap resizedop1 = getResizedBitmapwidth(originalImageop1, width);
                op1.setImageBitmap(resizedop1);
                op1.setVisibility(View.VISIBLE);
                }
    	    if(opt1 == 3){
        	    Bitmap originalImageop1 = BitmapFactory.decodeResource(getResources(), R.drawable.bread03);
                Bitmap resizedop1 = getResizedBitmapwidth(originalImageop1, width);
                op1.setImageBitmap(resizedop1);
                op1.setVisibility(View.VISIBLE);
                }
    	    if(opt1 == 4){
        	    Bitmap originalImageop1 = BitmapFactory.decodeResource(getResources(), R.drawable.bread04);
                Bitmap resizedop1 = getResizedBitmapwidth(originalImageop1, width);
                op1.setImageBitmap(resizedop1);
                op1.setVisibility(View.VISIBLE);
                }
    	    if(opt1 == 5){
        	    Bitmap originalImageop1 = BitmapFactory.decodeResource(getResources(), R.drawable.bread05);
                Bitmap resizedop1 = getResizedBitmapwidth(originalImageop1, width);
                op1.setImageBitmap(resizedop1);
                op1.setVisibility(View.VISIBLE);
                opt1 = 0;
                }
}    

    /**
     * Maps opt2 to one of five images scaled to width; below 1 it hides op2, and at 5 the counter
     * resets.
     */
    public void checkForOpt2(){
        if(opt2< 1){
    	    op2.setVisibility(View.INVISIBLE);    		
                }
    	    if(opt2 == 1){
    	    Bitmap originalImageop2 = BitmapFactory.decodeResource(getResources(), R.drawable.eyebb);
            Bitmap resizedop2 = getResizedBitmapwidth(originalImageop2, width);
            op2.setImageBitmap(resizedop2);
            op2.setVisibility(View.VISIBLE);
                    }
    	    if(opt2 == 2){
        	    Bitmap originalImageop2 = BitmapFactory.decodeResource(getResources(), R.drawable.eyebc);
                Bitmap resizedop2 = getResizedBitmapwidth(originalImageop2, width);
                op2.setImageBitmap(resizedop2);
                op2.setVisibility(View.VISIBLE);
                        }
    	    if(opt2== 3){
        	    Bitmap originalImageop2 = BitmapFactory.decodeResource(getResources(), R.drawable.eyebd);
                Bitmap resizedop2 = getResizedBitmapwidth(originalImageop2, width);
                op2.setImageBitmap(resizedop2);
                op2.setVisibility(View.VISIBLE);
                        }
    	    if(opt2== 4){
        	    Bitmap originalImageop2 = BitmapFactory.decodeResource(getResources(), R.drawable.eyebe);
                Bitmap resizedop2 = getResizedBitmapwidth(originalImageop2, width);
                op2.setImageBitmap(resizedop2);
                op2.setVisibility(View.VISIBLE);
                        }
    	    if(opt2== 5){
        	    Bitmap originalImageop2 = BitmapFactory.decodeResource(getResources(), R.drawable.eyedb);
                Bitmap resizedop2 = getResizedBitmapwidth(originalImageop2, width);
                op2.setImageBitmap(resizedop2);
                op2.setVisibility(View.VISIBLE);
                opt2 = 0;
                }
    	    }    

    /**
     * Maps opt3 to one of six images at one and a half times width. With width 120, nw = 3 * 60 =
     * 180; because width is halved first in integer math, a width of 121 also gives 180. At 6 the
     * counter resets.
     */
    public void checkForOpt3(){
        if(opt3< 1){
    	    op3.setVisibility(View.INVISIBLE);    		
                } 	    
        if(opt3== 1){
    	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt01);
    	    int nw = (3*(width/2));
            Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
            op3.setImageBitmap(resizedop3);
            op3.setVisibility(View.VISIBLE);
                       }
    	    if(opt3 == 2){
        	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt02);
        	    int nw = (3*(width/2));
                Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
                op3.setImageBitmap(resizedop3);
                op3.setVisibility(View.VISIBLE);
                           }
    	    if(opt3== 3){
        	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt03);
        	    int nw = (3*(width/2));
                Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
                op3.setImageBitmap(resizedop3);
                op3.setVisibility(View.VISIBLE);
                           }
    	    if(opt3== 4){
        	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt04);
        	    int nw = (3*(width/2));
                Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
                op3.setImageBitmap(resizedop3);
                op3.setVisibility(View.VISIBLE);
                           }
    	    if(opt3== 5){
        	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt05);
        	    int nw = (3*(width/2));
                Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
                op3.setImageBitmap(resizedop3);
                op3.setVisibility(View.VISIBLE);
                           }
    	    if(opt3== 6){
        	    Bitmap originalImageop3 = BitmapFactory.decodeResource(getResources(), R.drawable.opt06);
        	    int nw = (3*(width/2));
                Bitmap resizedop3 = getResizedBitmapwidth(originalImageop3, nw);
                op3.setImageBitmap(resizedop3);
                op3.setVisibility(View.VISIBLE);
                opt3 = 0;
                           }
    	    }    

    /**
     * Maps opt4 to one of five images scaled to width; below 1 it hides op4, and at 5 the counter
     * resets.
     */
    public void checkForOpt4(){
        if(opt4< 1){
    	    op4.setVisibility(View.INVISIBLE);    		
                } 	    
        if(opt4== 1){
    	    Bitmap originalImageop4 = BitmapFactory.decodeResource(getResources(), R.drawable.mos01);
            Bitmap resizedop4 = getResizedBitmapwidth(originalImageop4, width);
            op4.setImageBitmap(resizedop4);
            op4.setVisibility(View.VISIBLE);
                       }
    	    if(opt4 == 2){
        	    Bitmap originalImageop4 = BitmapFactory.decodeResource(getResources(), R.drawable.mos02);
                Bitmap resizedop4 = getResizedBitmapwidth(originalImageop4, width);
                op4.setImageBitmap(resizedop4);
                op4.setVisibility(View.VISIBLE);
                           }
    	    if(opt4== 3){
        	    Bitmap originalImageop4 = BitmapFactory.decodeResource(getResources(), R.drawable.mos03);
                Bitmap resizedop4 = getResizedBitmapwidth(originalImageop4, width);
                op4.setImageBitmap(resizedop4);
                op4.setVisibility(View.VISIBLE);
                           }
    	    if(opt4== 4){
        	    Bitmap originalImageop4 = BitmapFactory.decodeResource(getResources(), R.drawable.mos04);
                Bitmap resizedop4 = getResizedBitmapwidth(originalImageop4, width);
                op4.setImageBitmap(resizedop4);
                op4.setVisibility(View.VISIBLE);
                           }
    	    if(opt4== 5){
        	    Bitmap originalImageop4 = BitmapFactory.decodeResource(getResources(), R.drawable.mos05);
                Bitmap resizedop4 = getResizedBitmapwidth(originalImageop4, width);
                op4.setImageBitmap(resizedop4);
                op4.setVisibility(View.VISIBLE);
                opt4 = 0;
                           }
    	   
    	   
    	    }    

    /**
     * Maps opt5 to one of four images scaled to width; below 1 it hides op5, and at 4 the counter
     * resets, so this option cycles through one fewer variant than opt1.
     */
    public void checkForOpt5(){
        if(opt5< 1){
    	    op5.setVisibility(View.INVISIBLE);    		
                } 	    
        if(opt5== 1){
    	    Bitmap originalImageop5 = BitmapFactory.decodeResource(getResources(), R.drawable.mas01);
            Bitmap resizedop5 = getResizedBitmapwidth(originalImageop5, width);
            op5.setImageBitmap(resizedop5);
            op5.setVisibility(View.VISIBLE);
                       }
    	    if(opt5 == 2){
        	    Bitmap originalImageop5 = BitmapFactory.decodeResource(getResources(), R.drawable.mas02);
                Bitmap resizedop5 = getResizedBitmapwidth(originalImageop5, width);
                op5.setImageBitmap(resizedop5);
                op5.setVisibility(View.VISIBLE);
                           }
    	    if(opt5== 3){
        	    Bitmap originalImageop5 = BitmapFactory.decodeResource(getResources(), R.drawable.mas03);
                Bitmap resizedop5 = getResizedBitmapwidth(originalImageop5, width);
                op5.setImageBitmap(resizedop5);
                op5.setVisibility(View.VISIBLE);
                           }
    	    if(opt5== 4){
        	    Bitmap originalImageop5 = BitmapFactory.decodeResource(getResources(), R.drawable.mas04);
                Bitmap resizedop5 = getResizedBitmapwidth(originalImageop5, width);
                op5.setImageBitmap(resizedop5);
                op5.setVisibility(View.VISIBLE);
                opt5 = 0;
                           }
    	   
    	   
    	    }    
}
//+++++++++++++++++++++++++++++++++++++++END OF CLASS+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
