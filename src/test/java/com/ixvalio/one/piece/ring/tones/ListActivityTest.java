package com.ixvalio.one.piece.ring.tones;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
	private ListActivity app;

	@Before
	public void launch() throws ClassNotFoundException {
		app = (ListActivity) Start.launch();
	}

	@Test
	public void startShowsTheFirstSoundWithTheBanner() {
		assertShows("ENIES LOBBY", R.drawable.enies_lobby, R.raw.enies_lobby);
		LinearLayout reklam = app.findViewById(R.id.reklam);
		assertTrue(reklam.getChildAt(0) instanceof AdView);
		assertTrue(reklam.getChildAt(0).getHeight() > 0);
		assertTrue(app.findViewById(R.id.view_flipper).getHeight() > 0);
	}

	private void assertShows(String title, int image, int sound) {
		assertEquals(title, ((TextView) app.findViewById(R.id.textView1)).getText().toString());
		assertEquals(image, shadowOf(((ImageView) app.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertEquals(sound, shadowOf(app.mp).getSourceResId());
		assertTrue(app.mp.isPlaying());
	}
}
