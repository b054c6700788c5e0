package com.ixvalio.one.piece.ring.tones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: `mvn test -Dtest=Start` launches the manifest's launcher
 * activity and prints what it shows. The tests start the app through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Does the device's part (it decodes every sound and serves the media store), then starts the
	 * activity that the launcher intent resolves to.
	 */
	static Activity launch() throws ClassNotFoundException {
		// Every source reports 1000 ms and no preparation delay; without a MediaInfo, the shadow
		// player rejects setDataSource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Registered before the app runs, since setting a sound inserts rows into the media store.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		Context context = RuntimeEnvironment.getApplication();
		// Null if the manifest declares no launcher activity.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create through resume and lays the views out, so they have heights.
		return Robolectric.buildActivity(activity, launcher).setup().get();
	}

	@Test
	public void run() throws ClassNotFoundException {
		ListActivity app = (ListActivity) launch();
		TextView title = app.findViewById(R.id.textView1);
		System.out.println(app.getClass().getSimpleName() + " shows \"" + title.getText() + "\"; sound "
				+ app.getResources().getResourceEntryName(shadowOf(app.mp).getSourceResId()) + " playing: " + app.mp.isPlaying());
	}
}
