/*
 * Checks that ChooseModelActivity's confirm button hands the chosen picture on through the static
 * ValueArr.d, starts PhotoEditorActivity and finishes itself.
 */
package com.fennonix.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseModelActivityTest {

	private static int colourOf(ChooseModelActivity chooser, int drawable) {
		// Pictures are told apart only by their top-left pixel, decoded straight from the
		// resource.
		return BitmapFactory.decodeResource(chooser.getResources(), drawable).getPixel(0, 0);
	}

	private static void confirmAndCheckHandedOn(ChooseModelActivity chooser, int drawable) {
		// Clearing it first means a picture left from earlier cannot pass the check.
		ValueArr.d = null;
		chooser.findViewById(R.id.buttonconfirm).performClick();
		assertEquals(colourOf(chooser, drawable), ((BitmapDrawable) ValueArr.d).getBitmap().getPixel(0, 0));
		Intent next = shadowOf(chooser).getNextStartedActivity();
		assertEquals(PhotoEditorActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void confirmHandsOnTheLastTappedModel() {
		ChooseModelActivity chooser = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
		chooser.findViewById(R.id.model9).performClick();
		// After model9 then model10, the later tap wins and confirm hands on the ma picture.
		chooser.findViewById(R.id.model10).performClick();
		confirmAndCheckHandedOn(chooser, R.drawable.ma);
	}

	@Test
	public void confirmWithoutTapHandsOnTheStartingPicture() {
		ChooseModelActivity chooser = Robolectric.buildActivity(ChooseModelActivity.class).setup().get();
		// Without any tap, the picture handed on is the sp4 drawable, the screen's starting
		// choice.
		confirmAndCheckHandedOn(chooser, R.drawable.sp4);
	}
}
