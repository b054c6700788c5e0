/*
 * Robolectric tests that start the app through Start.launch before each test, then drive the
 * activity with swipes, Back key presses, recreation and button clicks. After each action they
 * check the shown title, image and playing sound, the ads, the ringtone settings and the
 * wallpaper. Each test gets a fresh activity in `app`, and the sound files saved under
 * /sdcard/sounds are removed after each test.
 */
package com.ixvalio.one.piece.ring.tones;

import android.app.WallpaperManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
	/**
	 * Folder where the button1 tests expect the copied sound files; the expected paths in the
	 * media store rows are built from it.
	 */
	private static final File SOUNDS = new File("/sdcard/sounds");
	private ListActivity app;

	@Before
	public void launch() throws ClassNotFoundException {
		// launch gives every sound a 1000 ms length and registers the in-memory media store before
		// it builds the activity, so the players and the ringtone saves work without a device.
		app = (ListActivity) Start.launch();
	}

	/** The code's own path is the machine's /sdcard: remove what the tests saved there. */
	@After
	public void removeSavedSounds() {
		File[] saved = SOUNDS.listFiles();
		// listFiles returns null when the folder was never made, so tests that saved nothing fall
		// back to an empty array.
		for (File file : saved == null ? new File[0] : saved) {
			file.delete();
		}
		// A folder is deleted only once it is empty, so the files go first, then sounds, then its
		// parent.
		SOUNDS.delete();
		SOUNDS.getParentFile().delete();
	}

	@Test
	public void startShowsTheFirstSoundWithTheBanner() {
		assertShows("ENIES LOBBY", R.drawable.enies_lobby, R.raw.enies_lobby);
		LinearLayout reklam = app.findViewById(R.id.reklam);
		assertTrue(reklam.getChildAt(0) instanceof AdView);
		assertTrue(reklam.getChildAt(0).getHeight() > 0);
		assertTrue(app.findViewById(R.id.view_flipper).getHeight() > 0);
		// Advances the main looper by 1.5 s, past the 1000 ms length each sound is given, and then
		// checks the player is still playing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(app.mp.isPlaying());
	}

	@Test
	public void swipesStepThroughTheSoundsAndWrapAtBothEnds() {
		MediaPlayer first = app.mp;
		// A swipe to the left moves to the next sound, and the previous player must then be
		// released.
		swipe(300, 100);
		assertShows("TO THE GRANDLINE", R.drawable.to_the_grand_line, R.raw.to_the_grand_line);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// No horizontal movement, so the shown sound stays the same.
		swipe(200, 200);
		assertShows("TO THE GRANDLINE", R.drawable.to_the_grand_line, R.raw.to_the_grand_line);
		// Two swipes to the right go back to the first sound and then wrap to the last one.
		swipe(100, 300);
		swipe(100, 300);
		assertShows("ZORO NOTIFY RINGTONE", R.drawable.denden, R.raw.zoronotfiy);
		swipe(300, 100);
		assertShows("ENIES LOBBY", R.drawable.enies_lobby, R.raw.enies_lobby);
	}

	@Test
	public void theFullScreenAdShowsAtTheThirdSound() {
		swipe(300, 100);
		swipe(300, 100);
		assertShows("THE END OF ALABASTA", R.drawable.the_end_of_alabasta_, R.raw.the_end_of_alabasta_);
		// The stub RevMob shows its ad as a full-screen Dialog, so the latest dialog is the ad.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backReleasesThePlayerAndFinishes() {
		MediaPlayer player = app.mp;
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(app.isFinishing());
	}

	@Test
	public void recreationReleasesThePlayer() {
		MediaPlayer player = app.mp;
		// `app` still holds the old instance, so its player can be checked after the activity is
		// rebuilt.
		app.recreate();
		// Runs the queued lifecycle steps so the old instance is destroyed before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void optionsMenuShowsSettings() {
		Menu menu = new RoboMenu(app);
		assertTrue(app.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void button1SetsTheFirstSoundAsRingtone() throws IOException {
		app.findViewById(R.id.button1).performClick();
		// The saved file is named after the shown title plus .mp3.
		File saved = new File(SOUNDS, "ENIES LOBBY.mp3");
		try (InputStream raw = app.getResources().openRawResource(R.raw.enies_lobby)) {
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(saved.toPath()));
		}
		assertDefaultSound(RingtoneManager.TYPE_RINGTONE, saved, MediaStore.Audio.Media.IS_RINGTONE);
		assertEquals("The sound was set as ringtone!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void button1SetsTheNotificationSoundAbove11AndTheRingtoneAt11() {
		// From the first sound, one swipe to the right wraps to the last sound.
		swipe(100, 300);
		app.findViewById(R.id.button1).performClick();
		// The saved name differs from the shown title "ZORO NOTIFY RINGTONE".
		assertDefaultSound(RingtoneManager.TYPE_NOTIFICATION, new File(SOUNDS, "Zoro Notify.mp3"), MediaStore.Audio.Media.IS_NOTIFICATION);
		assertEquals("The sound was set as notify ringtone!", ShadowToast.getTextOfLatestToast());
		// The counter follows the position shown: it starts at 24 and the 13 swipes bring it down
		// to 11.
		for (int index = 24; index > 11; index--) {
			swipe(100, 300);
		}
		app.findViewById(R.id.button1).performClick();
		assertDefaultSound(RingtoneManager.TYPE_RINGTONE, new File(SOUNDS, "Departure of the King Pirates.mp3"), MediaStore.Audio.Media.IS_RINGTONE);
		assertEquals("The sound was set as ringtone!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void button01SetsTheImageAsWallpaper() {
		app.findViewById(R.id.Button01).performClick();
		assertWallpaper(R.drawable.enies_lobby);
		assertEquals("CHANGED WALLPAPER", ShadowToast.getTextOfLatestToast());
		swipe(100, 300);
		app.findViewById(R.id.Button01).performClick();
		assertWallpaper(R.drawable.denden);
	}

	private void assertWallpaper(int image) {
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Bitmap expected = BitmapFactory.decodeResource(app.getResources(), image);
		// Compares a single pixel, at x and y both half the image width, rather than the whole
		// bitmap.
		int center = expected.getWidth() / 2;
		assertEquals(expected.getPixel(center, center), wallpaper.getPixel(center, center));
	}

	/** The system setting of that type names a media store row for the saved file, flagged for its use. */
	private void assertDefaultSound(int type, File saved, String flag) {
		// The stub MediaProvider answers a query by the id in the URI's last segment, so this
		// reads the row the setting points to.
		Uri sound = RingtoneManager.getActualDefaultRingtoneUri(app, type);
		try (Cursor row = app.getContentResolver().query(sound, new String[] {MediaStore.MediaColumns.DATA, flag}, null, null, null)) {
			assertTrue(row.moveToFirst());
			assertEquals(saved.getAbsolutePath(), row.getString(0));
			// The flag column must be 1, which marks the row for that use.
			assertEquals(1, row.getInt(1));
		}
	}

	private void swipe(float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		app.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 150, 0));
		// Same y and start time, lifted 100 ms later at toX; idling afterwards lets the work this
		// posts finish before the asserts.
		app.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 150, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertShows(String title, int image, int sound) {
		assertEquals(title, ((TextView) app.findViewById(R.id.textView1)).getText().toString());
		// The drawable's shadow records the resource id it was created from, and the player's
		// shadow records its source resource id.
		assertEquals(image, shadowOf(((ImageView) app.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertEquals(sound, shadowOf(app.mp).getSourceResId());
		assertTrue(app.mp.isPlaying());
	}
}
