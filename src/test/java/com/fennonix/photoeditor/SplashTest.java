/*
 * Runs Splash with Robolectric and waits in real time for its delayed start of GharActivity,
 * checking the extras it sends. It also checks that a recreated splash and a back-pressed,
 * destroyed one start home once in total, and that home's start button opens ChooseModelActivity.
 */
package com.fennonix.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashWaitsThenOpensHome() throws Exception {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		Intent home = null;
		// Polls up to 60 times, 100 ms apart (about 6 s), idling the main looper so the delayed
		// start can run.
		for (int i = 0; i < 60 && home == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			home = shadowOf(splash.get()).getNextStartedActivity();
		}
		assertNotNull("Splash started nothing", home);
		assertTrue(splash.get().isFinishing());
		assertEquals(GharActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(1, home.getIntExtra("value", 0));
		for (String key : new String[] {"headvalue", "outfitvalue", "shoesvalue", "scenevalue"})
			assertEquals(Character.valueOf('z'), home.getSerializableExtra(key));

		// Building GharActivity from the intent Splash sent shows it starts with those extras and
		// lays out its button.
		GharActivity ghar = Robolectric.buildActivity(GharActivity.class, home).setup().get();
		assertTrue(ghar.findViewById(R.id.imageButton1).isShown());
	}

	@Test
	public void splashThatIsRotatedOrLeftOpensHomeOnlyOnce() throws Exception {
		Robolectric.buildActivity(Splash.class).setup().recreate();
		ActivityController<Splash> left = Robolectric.buildActivity(Splash.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		Thread.sleep(3000);
		ShadowLooper.idleMainLooper();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Application-wide started activities are read, so both splashes count: the recreated one
		// should add exactly one start and the destroyed one none.
		assertNotNull("the recreated splash opened nothing", app.getNextStartedActivity());
		assertNull("a destroyed splash opened home", app.getNextStartedActivity());
	}

	@Test
	public void homeStartButtonOpensChooser() {
		GharActivity ghar = Robolectric.buildActivity(GharActivity.class).setup().get();
		ghar.findViewById(R.id.imageButton1).performClick();
		Intent next = shadowOf(ghar).getNextStartedActivity();
		assertEquals(ChooseModelActivity.class.getName(), next.getComponent().getClassName());
	}
}
