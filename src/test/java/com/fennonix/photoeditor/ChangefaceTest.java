/*
 * Drives Changeface through Robolectric. Before each test, ValueArr.d gets a red 320x470 picture
 * and the static option counters are zeroed. open then passes eye and chin points as intent
 * extras. Each test reads back overlay bitmaps, layout margins, saved files, started intents,
 * toasts or the wallpaper.
 */
package com.fennonix.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangefaceTest {
	private Changeface face;

	@Before
	public void resetOptionCounters() {
		// These counters are static, so a value left by an earlier test in the same process could
		// carry over; zeroing them lets optionButtonsCycleTheirImages expect the first image on
		// the first tap.
		Changeface.opt1 = Changeface.opt2 = Changeface.opt3 = Changeface.opt4 = Changeface.opt5 = 0;
		Bitmap picture = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		// ValueArr.d is the picture handed between screens (ChooseModelActivity sets it on
		// confirm), so it must be set before open builds the activity; solid red makes it easy to
		// spot in a snapshot.
		ValueArr.d = new BitmapDrawable(null, picture);
	}

	/** Starts Changeface the way PhotoEditorActivity's age button does. */
	private void open(int x1, int y1, int x2, int y2, int x3, int y3) {
		Intent in = new Intent();
		in.putExtra("x_cord1", x1);
		in.putExtra("y_cord1", y1);
		in.putExtra("x_cord2", x2);
		in.putExtra("y_cord2", y2);
		in.putExtra("x_cord3", x3);
		in.putExtra("y_cord3", y3);
		face = Robolectric.buildActivity(Changeface.class, in).setup().get();
	}

	private Bitmap bitmapOf(int imageId) {
		BitmapDrawable d = (BitmapDrawable) ((ImageView) face.findViewById(imageId)).getDrawable();
		return d == null ? null : d.getBitmap();
	}

	private void assertPlaced(int viewId, int w, int h, int left, int top) {
		Bitmap b = bitmapOf(viewId);
		assertEquals(w, b.getWidth());
		assertEquals(h, b.getHeight());
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) face.findViewById(viewId).getLayoutParams();
		assertEquals(left, p.leftMargin);
		assertEquals(top, p.topMargin);
	}

	private void click(int viewId) {
		face.findViewById(viewId).performClick();
		ShadowLooper.idleMainLooper();
	}

	private int centreColour(Bitmap b) {
		// Option images are compared by this pixel against the top-left pixel of the decoded
		// resource, so the check assumes both spots share a colour in each image.
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	private File saveFolder() throws Exception {
		Field path = Changeface.class.getDeclaredField("APP_FILE_PATH");
		path.setAccessible(true);
		return (File) path.get(null);
	}

	@Test
	public void overlaysFollowTheEyeDistance() {
		open(100, 150, 150, 150, 125, 250);
		// width = 2 * (150 - 100) = 100; age1 is 80x40, age3 80x20, age2 90x30.
		assertPlaced(R.id.ageimgcheek, 100, 50, 100 - 12, 150 + 25);
		// The heights come from keeping each image's aspect at width 100: 100*40/80 = 50 for the
		// cheek, 100*20/80 = 25 here, and 100*30/90 = 33.3, truncated to 33, for the forehead.
		assertPlaced(R.id.ageimgeye, 100, 25, 100 - 16, 150);
		assertPlaced(R.id.ageimgforehead, 100, 33, 100 - 16, 150 - 50);
	}

	@Test
	public void overlaysAtTheImagesOwnWidthStayDrawable() {
		open(100, 150, 140, 150, 125, 250);
		// width = 80, age1's own width, so its scale is the identity.
		assertFalse(bitmapOf(R.id.ageimgcheek).isRecycled());
		assertFalse(bitmapOf(R.id.ageimgeye).isRecycled());
		assertNotNull(Changeface.loadBitmapFromView(face.findViewById(R.id.agedLayout)));
	}

	@Test
	public void overlaysStayEmptyWhenTheRightEyeIsNotRightOfTheLeft() {
		// Equal x values give a width of 2 * 0 = 0, and the test expects no overlay to get a
		// bitmap at all.
		open(150, 150, 150, 150, 150, 250);
		assertNull(bitmapOf(R.id.ageimgcheek));
		assertNull(bitmapOf(R.id.ageimgeye));
		assertNull(bitmapOf(R.id.ageimgforehead));
	}

	@Test
	public void optionButtonsCycleTheirImages() {
		open(100, 150, 150, 150, 125, 250);
		// button, image, images in its cycle, first image, width
		int[][] options = {
				{R.id.option1, R.id.op1, 5, R.drawable.bread01, 100},
				{R.id.option2, R.id.op2, 5, R.drawable.eyebb, 100},
				{R.id.option3, R.id.op3, 6, R.drawable.opt01, 150},
				{R.id.option4, R.id.op4, 5, R.drawable.mos01, 100},
				{R.id.option5, R.id.op5, 4, R.drawable.mas01, 100}};
		// Each option image starts hidden. The first tap shows it with its first image at the
		// listed width. Each further tap up to the cycle count must show something other than the
		// first, and one tap more wraps back to it.
		for (int[] o : options) {
			int first = BitmapFactory.decodeResource(face.getResources(), o[3]).getPixel(0, 0);
			assertEquals(View.INVISIBLE, face.findViewById(o[1]).getVisibility());
			click(o[0]);
			assertEquals(View.VISIBLE, face.findViewById(o[1]).getVisibility());
			assertEquals(o[4], bitmapOf(o[1]).getWidth());
			assertEquals(first, centreColour(bitmapOf(o[1])));
			for (int tap = 2; tap <= o[2]; tap++) {
				click(o[0]);
				assertTrue("option image " + tap + " repeats the first", first != centreColour(bitmapOf(o[1])));
			}
			click(o[0]);
			assertEquals(first, centreColour(bitmapOf(o[1])));
		}
	}

	@Test
	public void optionImageDragsOnlyWhileItFitsOnScreen() {
		open(100, 150, 150, 150, 125, 250);
		click(R.id.option1);
		View op1 = face.findViewById(R.id.op1);
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) face.findViewById(R.id.op1lay).getLayoutParams();
		long now = SystemClock.uptimeMillis();
		// Events go to the image, but the margins checked belong to its parent op1lay, which the
		// test expects to land at the raw point (50, 60).
		op1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 60, 0));
		assertEquals(50, p.leftMargin);
		assertEquals(60, p.topMargin);
		// 100 px wide, so at x = 250 on a 320 px screen it would pass the right edge.
		op1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 250, 60, 0));
		assertEquals(50, p.leftMargin);
	}

	@Test
	public void saveWritesTheSnapshotWithoutButtons() throws Exception {
		open(100, 150, 150, 150, 125, 250);
		View buttons = face.findViewById(R.id.buttonLayout);
		View save = face.findViewById(R.id.share1);
		// Tapping save is expected to write agedLayout's snapshot to a JPEG named filename plus
		// .jpg in the MyFace folder.
		click(R.id.share1);

		File saved = new File(saveFolder(), face.filename + ".jpg");
		assertEquals("MyFace", saveFolder().getName());
		assertTrue(face.filename.matches("\\d{14}"));
		Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
		View aged = face.findViewById(R.id.agedLayout);
		assertEquals(aged.getWidth(), jpeg.getWidth());
		assertEquals(aged.getHeight(), jpeg.getHeight());
		// The point is centred across the save button and 20 px below its top. Adding
		// buttonLayout's offset puts it in snapshot coordinates, which holds only if
		// buttonLayout's parent is agedLayout.
		int underSave = jpeg.getPixel(buttons.getLeft() + save.getLeft() + save.getWidth() / 2,
				buttons.getTop() + save.getTop() + 20);
		// Red there means the picture showed through, so the buttons were hidden during the
		// capture; the next two checks require them shown again afterwards.
		assertTrue("save button in the snapshot", Color.red(underSave) > 200 && Color.blue(underSave) < 60);
		assertEquals(View.VISIBLE, buttons.getVisibility());
		assertEquals(View.VISIBLE, face.findViewById(R.id.option).getVisibility());

		Dialog saving = ShadowDialog.getLatestDialog();
		assertTrue(saving.isShowing());
		// Polls up to 50 times, 100 ms apart, idling the main looper each time so a dismissal
		// posted when the save finishes can run.
		for (int i = 0; i < 50 && saving.isShowing(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(saving.isShowing());
	}

	@Test
	public void shareSendsTheSavedJpeg() {
		open(100, 150, 150, 150, 125, 250);
		click(R.id.share3);
		Intent chooser = shadowOf(face).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(face.filename + ".jpg", stream.getLastPathSegment());
		assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
	}

	@Test
	public void shareSendsNothingWhenTheJpegCannotBeWritten() throws Exception {
		open(100, 150, 150, 150, 125, 250);
		File folder = saveFolder();
		for (File f : folder.listFiles())
			f.delete();
		folder.delete();
		// A plain file where the folder should be makes the JPEG write fail; the finally block
		// removes it so later tests can create the folder again.
		assertTrue(folder.createNewFile());
		try {
			click(R.id.share3);
			assertNull(shadowOf(face).getNextStartedActivity());
			assertEquals("Sorry! An error occurred.", ShadowToast.getTextOfLatestToast());
		} finally {
			folder.delete();
		}
	}

	@Test
	public void wallpaperButtonSetsTheSnapshot() {
		open(100, 150, 150, 150, 125, 250);
		click(R.id.share4);
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(face)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(face.findViewById(R.id.agedLayout).getWidth(), wallpaper.getWidth());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void goToStartOpensHome() {
		open(100, 150, 150, 150, 125, 250);
		click(R.id.share2);
		Intent home = shadowOf(face).getNextStartedActivity();
		assertEquals(GharActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(face.isFinishing());
	}
}
