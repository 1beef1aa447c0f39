/*
 * Opens PhotoEditorActivity on a red 320x470 picture held in ValueArr.d. The tests move the
 * lefteye, righteye and chin markers by dispatching touch events straight to them. One test
 * follows the magnifier that appears while the left eye is dragged. The other checks that the age
 * button hands the markers' positions to Changeface.
 */
package com.fennonix.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {
	private PhotoEditorActivity editor;

	@Before
	public void openWithRedPicture() {
		Bitmap picture = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		// The picture must be set before the activity is built so the editor shows it; the
		// magnifier test relies on its red.
		ValueArr.d = new BitmapDrawable(null, picture);
		editor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
	}

	private void touch(int viewId, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// The event carries the given coordinates, and the main looper is idled so posted work has
		// run before any assertion.
		editor.findViewById(viewId).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	private int[] margins(int viewId) {
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) editor.findViewById(viewId).getLayoutParams();
		return new int[] {p.leftMargin, p.topMargin};
	}

	@Test
	public void draggingAMarkerShowsItsMagnifierUntilLifted() {
		// The chin starts at (160,260): the crop around (140,240) covers it, and shows the picture
		// there because the other markers are hidden for the snapshot.
		touch(R.id.lefteye, MotionEvent.ACTION_MOVE, 140, 240);
		assertEquals(140, margins(R.id.lefteye)[0]);
		assertEquals(240, margins(R.id.lefteye)[1]);
		View magnifier = editor.findViewById(R.id.displayl);
		assertEquals(View.VISIBLE, magnifier.getVisibility());
		// The magnifier sits 100 px up and left of the marker: 140 - 100 = 40 and 240 - 100 = 140.
		assertEquals(40, margins(R.id.displayl)[0]);
		assertEquals(140, margins(R.id.displayl)[1]);
		Drawable crop = ((ImageView) editor.findViewById(R.id.displaylimg)).getDrawable();
		Bitmap cropped = ((BitmapDrawable) crop).getBitmap();
		assertEquals(100, cropped.getWidth());
		assertEquals(100, cropped.getHeight());
		assertEquals(Color.RED, cropped.getPixel(60, 60));
		// The chin must be visible again, so markers hidden for the snapshot are restored.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.chin).getVisibility());

		touch(R.id.lefteye, MotionEvent.ACTION_UP, 140, 240);
		assertEquals(View.INVISIBLE, magnifier.getVisibility());

		// Within 30 px of the left edge the marker moves but no new crop is made.
		touch(R.id.lefteye, MotionEvent.ACTION_MOVE, 30, 240);
		assertEquals(30, margins(R.id.lefteye)[0]);
		// assertSame shows the old crop drawable was kept rather than replaced by a new one.
		assertSame(crop, ((ImageView) editor.findViewById(R.id.displaylimg)).getDrawable());
	}

	@Test
	public void ageButtonHandsOnTheDraggedCoordinates() {
		touch(R.id.lefteye, MotionEvent.ACTION_MOVE, 100, 150);
		touch(R.id.righteye, MotionEvent.ACTION_MOVE, 180, 155);
		touch(R.id.chin, MotionEvent.ACTION_MOVE, 140, 260);
		editor.findViewById(R.id.age).performClick();

		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(Changeface.class.getName(), next.getComponent().getClassName());
		// Each extra should equal the position its marker was dragged to; the default -1 marks a
		// missing key.
		int[] expected = {100, 150, 180, 155, 140, 260};
		String[] keys = {"x_cord1", "y_cord1", "x_cord2", "y_cord2", "x_cord3", "y_cord3"};
		for (int i = 0; i < keys.length; i++)
			assertEquals(keys[i], expected[i], next.getIntExtra(keys[i], -1));
		assertTrue(editor.isFinishing());
	}
}
