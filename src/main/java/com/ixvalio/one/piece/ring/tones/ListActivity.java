/*
 * Shows a swipeable set of 25 sound clips, each with a title and an image, and plays the current
 * clip. The user can make that clip the ringtone or notification sound, or make its image the
 * wallpaper. The shared index IsBack (0 to 24) ties the parts together: onTouchEvent changes it on
 * a horizontal swipe and calls next(), which updates the title, the image and the playing
 * MediaPlayer. The two buttons read the index through SOUND() and WALL(), and SOUND() relies on
 * saveas() for the file and media database work. Ads come as a banner from onCreate and as
 * full-screen ads from revmob(), which next() calls at random and also at index 2.
 */
package com.ixvalio.one.piece.ring.tones;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.revmob.RevMob;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ListActivity extends Activity {
	
	/**
	 * Player for the current clip. next() releases it and creates a new one on each index change,
	 * and it is null after back is pressed or the activity is destroyed.
	 */
	MediaPlayer mp;
	/**
	 * X position saved at ACTION_DOWN; ACTION_UP compares against it to find the swipe direction.
	 */
	private float lastX;
	private ViewFlipper vf;
	/**
	 * Index of the current clip, kept within 0..24 by onTouchEvent. SOUND, WALL and next all
	 * branch on it; it is a boxed Integer, so the code compares it with equals() or through
	 * unboxing.
	 */
	Integer IsBack = 0;
	/**
	 * Becomes 1 once any full-screen ad has been requested; next() checks it before showing the
	 * index-2 ad.
	 */
	int show = 0;
    private RevMob revmob;
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		// The banner ad view is built in code and added to the reklam container, then one ad load
		// is requested.
		LinearLayout layout = findViewById(R.id.reklam);
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
		// Both buttons show a wait toast first. The first button saves the current clip as a
		// sound, and the second sets the current image as wallpaper.
		Button secbutton = findViewById(R.id.Button01);
		Button firstbutton = findViewById(R.id.button1);
        firstbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "PLEASE WAIT..", Toast.LENGTH_SHORT).show();
				SOUND();			
			} });
        secbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "PLEASE WAIT..", Toast.LENGTH_SHORT).show();
				WALL();			
			} });
        
		// The listener restarts the clip on completion, so the first sound loops.
		mp = MediaPlayer.create(ListActivity.this, R.raw.enies_lobby);
		mp.start();
		// Only this first player gets the restart listener. The players created in next() have
		// none, so every other clip plays once.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			public void onCompletion(MediaPlayer mp) {
			mp.start();
				
			}
		});

	}
	/**
	 * Handles only ACTION_DOWN and ACTION_UP. A release at the same x as the press changes
	 * nothing, and the method always returns false.
	 */
	public boolean onTouchEvent(MotionEvent touchevent) {
		// The flipper is looked up again on every touch event.
		vf = findViewById(R.id.view_flipper);
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = touchevent.getX();
			break;
		case MotionEvent.ACTION_UP:
			float currentX = touchevent.getX();
			// A swipe to the right steps the index down by one and shows the flipper's next child.
			// For example, index 5 becomes 4.
			if (lastX < currentX) {
				if (IsBack != 0){
					vf.setInAnimation(this, R.anim.in_from_left);
					vf.setOutAnimation(this,R.anim.out_to_right);
					vf.showNext();
					IsBack = IsBack-1;
					// next() runs after the index changes, so the title, image and sound follow
					// the new value.
					next();
					}
				else {
					// Wraps from the first index to the last: the index jumps to 24 and next()
					// shows that clip, but the flipper is not moved and its child stays the same.
					IsBack = 24;
					next();
					}

			}

			// A swipe to the left mirrors this. It steps the index up with showPrevious, so index
			// 4 becomes 5, and at 24 it wraps to 0 without moving the flipper.
			if (lastX > currentX) {
				if (IsBack != 24){
					vf.setInAnimation(this, R.anim.in_from_right);
					vf.setOutAnimation(this,R.anim.out_to_left);
					vf.showPrevious();
					IsBack = IsBack+1; 
					next();
				}
				else {
					IsBack = 0;
					next();
					}
								
			}
			break;
		}
		return false;
	}	
	/**
	 * Sets the flag first, so the index-2 ad in next() is skipped after any earlier ad. Then it
	 * starts the RevMob session and shows a full-screen ad.
	 */
	public void revmob(){
		show = 1;
		RevMob.start(this,"YOUR_REVMOB_APP_ID").showFullscreen(this);
	}	
	/**
	 * Decodes the image that belongs to the current index and passes it to WallpaperManager.
	 * Indexes 0..11 each have their own drawable, matching what next() displays, and every index
	 * above 11 shares the denden image.
	 */
	public void WALL(){
		WallpaperManager wm = WallpaperManager.getInstance(this);
		Bitmap bmp = null;
		// These are independent ifs, and the index matches at most one of them, so bmp ends up
		// holding a single decoded image.
		if(IsBack.equals(0)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.enies_lobby);
		}
		if(IsBack.equals(1)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.to_the_grand_line);
		}
		if(IsBack.equals(2)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.the_end_of_alabasta_);
		}
		if(IsBack.equals(3)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.sabo_luffy_ace);
		}
		if(IsBack.equals(4)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.roronoa_zoro_one_piece);
		}
		if(IsBack.equals(5)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.one_piece_ost1);
		}
		if(IsBack.equals(6)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.one_piece_one_day);
		}
		if(IsBack.equals(7)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.memories);
		}
		if(IsBack.equals(8)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.kaizoku_oni);
		}
		if(IsBack.equals(9)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.going_merry);
		}
		if(IsBack.equals(10)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.dr_hiluluk_and_chopper);
		}
		if(IsBack.equals(11)){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.departure_of_the_king_of_pirates);
		}
		if(IsBack > 11){
			bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.denden);
		}
		// An IOException from setBitmap is caught and reported with a toast rather than thrown, so
		// the caller never sees the failure.
		try {
			wm.setBitmap(bmp);
			Toast.makeText(getApplicationContext(), "CHANGED WALLPAPER", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "WALLPAPER NOT CHANGED", Toast.LENGTH_SHORT).show();
			}
		
	}
	/**
	 * Indexes 0..11 are saved as phone ringtones (soundType 0), and 12..24 as notification sounds
	 * (soundType 1).
	 */
	public void SOUND(){
		
		// Each branch passes the raw clip, a name that becomes both the file name and the media
		// title, and the sound type. The toast appears only when saveas returns true, so a failed
		// save gives no message.
		if(IsBack.equals(0)){
			if (this.saveas(R.raw.enies_lobby, "ENIES LOBBY", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(1)){
			if (this.saveas(R.raw.to_the_grand_line, "To The Grandline", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(2)){
			if (this.saveas(R.raw.the_end_of_alabasta_, "The end of alabasta", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(3)){
			if (this.saveas(R.raw.sabo_luffy_ace, "Sabo Luffy Ace", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(4)){
			if (this.saveas(R.raw.roronoazoro, "Roronoa Zoro", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(5)){
			if (this.saveas(R.raw.one_piece_ost1, "One piece OST1", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(6)){
			if (this.saveas(R.raw.one_piece_one_day, "One Piece One Day", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(7)){
			if (this.saveas(R.raw.memories, "Memories", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(8)){
			if (this.saveas(R.raw.kaizoku_oni, "Kaizoku Oni", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(9)){
			if (this.saveas(R.raw.going_merry, "Going Mery", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(10)){
			if (this.saveas(R.raw.dr_hiluluk_and_chopper, "Dr hiluluk and Chopper", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(11)){
			if (this.saveas(R.raw.departure_of_the_king_of_pirates, "Departure of the King Pirates", 0))
			{
			Toast.makeText(this, "The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		// From here on soundType is 1, so saveas sets the default notification sound instead of
		// the ringtone.
		if(IsBack.equals(12)){
			if (this.saveas(R.raw.two_years_later_nami, "Two years later nami", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(13)){
			if (this.saveas(R.raw.brook_no_eye_catch, "Brook No Eye Catch", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(14)){
			if (this.saveas(R.raw.chopper, "Chopper", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(15)){
			if (this.saveas(R.raw.dendenmushi, "Den Den Mushi", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(16)){
			if (this.saveas(R.raw.desperatesituation, "Desperatesituation", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(17)){
			if (this.saveas(R.raw.enies_lobby_notfiy, "Enies Lobby Notify", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(18)){
			if (this.saveas(R.raw.luffy, "Luffy", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(19)){
			if (this.saveas(R.raw.mother_sea, "Mother Sea", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(20)){
			if (this.saveas(R.raw.onepiece, "One Piece", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(21)){
			if (this.saveas(R.raw.sanji, "Sanji", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(22)){
			if (this.saveas(R.raw.ussopp, "Usopp", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(23)){
			if (this.saveas(R.raw.wanted_nami, "Wanted Nami", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		if(IsBack.equals(24)){
			if (this.saveas(R.raw.zoronotfiy, "Zoro Notify", 1))
			{
			Toast.makeText(this, "The sound was set as notify ringtone!", Toast.LENGTH_LONG).show();
			}
		}
		
	}

	/**
	 * Copies a raw sound resource to a file on external storage, registers it with the media
	 * database, and makes it the default ringtone (soundType != 1) or notification sound (soundType ==
	 * 1). Returns false if reading the resource or writing the file throws, or if the media
	 * database insert returns no row; the RingtoneManager step is not checked.
	 */
	public boolean saveas(int ressound, String name, int soundType) {
		byte[] buffer = null;
		InputStream fIn = ListActivity.this.getBaseContext().getResources().openRawResource(ressound);

		try {

		    // The buffer is sized from available() and filled by a single read call, so the saved
		    // file holds whatever those two calls deliver.
		    buffer = new byte[fIn.available()];
		    fIn.read(buffer);
		    fIn.close();

		} catch (IOException e) {
		    return false;
		}

		// Files go into one fixed folder, named after the title plus .mp3. For example, "Luffy"
		// becomes /sdcard/sounds/Luffy.mp3, and saving the same name again overwrites the file.
		String path = "/sdcard/sounds/";
		String filename = name + ".mp3";

		// mkdirs also creates missing parent folders. Its result is not checked, so a folder that
		// could not be made shows up as FileNotFoundException below and the method returns false.
		if (!new File(path).exists()) {
		    new File(path).mkdirs();
		}

		// try-with-resources closes the output stream on success and on every exception path.
		try (FileOutputStream save = new FileOutputStream(path + filename)) {
			save.write(buffer);
			save.flush();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		        Uri.parse("file://" + path + filename)));

		File file = new File(path, filename);

		ContentValues values = new ContentValues();
		// The absolute path stored in DATA also serves as the key for the delete below.
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, name);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Michael Jackson");
		if(soundType == 1)
		{
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		}
		else
		{
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		}

		// Picks the internal or external audio table according to where the file path lies.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

		// Replace any existing entry for this file in the media database
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
		// The row is flagged as a notification or a ringtone to match the default slot set below;
		// both use the same soundType test, so they stay paired.
		Uri newUri = this.getContentResolver().insert(uri, values);
		// A null insert result means no row was created; returning here leaves the previous
		// default ringtone or notification sound in place.
		if (newUri == null) {
			return false;
		}
		if(soundType == 1)
		{
		RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION, newUri);
		}
		else
		{
		RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri);
		}

		return true;
		}

	/**
	 * Refreshes the screen for the current index. It may first show a random ad, then sets the
	 * title and image and swaps the player to the new clip. Each branch releases the old player
	 * before creating and starting the new one.
	 */
	public void next() {
		// nextInt(5) yields 0..4, so the full-screen ad is shown on about one call in five.
		if(new Random().nextInt(5) == 1){
			revmob();
		}
		Button secbutton = findViewById(R.id.Button01);
		TextView title = findViewById(R.id.textView1);
    	ImageView myImage = findViewById(R.id.imageView1);

		// Only this branch sets the wallpaper button visible.
		if(IsBack.equals(0)){
			secbutton.setVisibility(View.VISIBLE);
			title.setText("ENIES LOBBY");
	    	myImage.setImageResource(R.drawable.enies_lobby);
			// The old player is released before MediaPlayer.create builds one for the new raw
			// clip. The new player starts at once and has no completion listener.
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.enies_lobby);
			mp.start();		
		}
		if(IsBack.equals(1)){
			title.setText("TO THE GRANDLINE");
	    	myImage.setImageResource(R.drawable.to_the_grand_line);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.to_the_grand_line);
			mp.start();
		}
		if(IsBack.equals(2)){
			title.setText("THE END OF ALABASTA");
	    	myImage.setImageResource(R.drawable.the_end_of_alabasta_);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.the_end_of_alabasta_);
			mp.start();
			// The show flag limits the index-2 ad to once while this activity lives. revmob() also
			// sets it, so an earlier random ad suppresses this one.
			if(show == 0){
				
				revmob();
				show = 1;
			}
		}
		if(IsBack.equals(3)){
			title.setText("SABO LUFFY ACE");
	    	myImage.setImageResource(R.drawable.sabo_luffy_ace);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.sabo_luffy_ace);
			mp.start();		
		}
		if(IsBack.equals(4)){
			title.setText("RORONOA ZORO");
	    	myImage.setImageResource(R.drawable.roronoa_zoro_one_piece);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.roronoazoro);
			mp.start();
			
		}
		if(IsBack.equals(5)){
			title.setText("ONE PIECE OST1");
	    	myImage.setImageResource(R.drawable.one_piece_ost1);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.one_piece_ost1);
			mp.start();
			
		}
		if(IsBack.equals(6)){
			title.setText("ONE PIECE ONE DAY");
	    	myImage.setImageResource(R.drawable.one_piece_one_day);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.one_piece_one_day);
			mp.start();
			
		}
		if(IsBack.equals(7)){
			title.setText("MEMORIES");
	    	myImage.setImageResource(R.drawable.memories);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.memories);
			mp.start();
			
		}
		if(IsBack.equals(8)){
			title.setText("KAIZOKU ONI");
	    	myImage.setImageResource(R.drawable.kaizoku_oni);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.kaizoku_oni);
			mp.start();
			
		}
		if(IsBack.equals(9)){
			title.setText("GOING MERRY");
	    	myImage.setImageResource(R.drawable.going_merry);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.going_merry);
			mp.start();
			
		}
		if(IsBack.equals(10)){
			title.setText("DR HILULUK AND CHOPPER");
	    	myImage.setImageResource(R.drawable.dr_hiluluk_and_chopper);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.dr_hiluluk_and_chopper);
			mp.start();
			
		}
		if(IsBack.equals(11)){
			title.setText("DEPARTURE OF THE KING PIRATES");
	    	myImage.setImageResource(R.drawable.departure_of_the_king_of_pirates);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.departure_of_the_king_of_pirates);
			mp.start();
		}
		
		// Indexes 12..24 all show the shared denden image, and their titles mark them as
		// notification sounds. This matches SOUND(), which saves them with type 1, and WALL(),
		// which uses denden above 11.
		if(IsBack.equals(12)){
			title.setText("TWO YEARS LATER NAMI NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.two_years_later_nami);
			mp.start();
			
			
		}
		if(IsBack.equals(13)){
			title.setText("BROOK NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.brook_no_eye_catch);
			mp.start();
			
		}
		if(IsBack.equals(14)){
			title.setText("CHOPPER NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.chopper);
			mp.start();
		}
		if(IsBack.equals(15)){
			title.setText("DENDENMUSHI NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.dendenmushi);
			mp.start();
			
		}
		if(IsBack.equals(16)){
			title.setText("DESPERATE NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.desperatesituation);
			mp.start();
		}
		if(IsBack.equals(17)){
			title.setText("ENIES LOBBY NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.enies_lobby_notfiy);
			mp.start();
		}
		if(IsBack.equals(18)){
			title.setText("LUFFY NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.luffy);
			mp.start();
			
		}
		if(IsBack.equals(19)){
			title.setText("MOTHER SEA NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.mother_sea);
			mp.start();
			
		}
		if(IsBack.equals(20)){
			title.setText("ONE PIECE NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.onepiece);
			mp.start();
			
		}
		if(IsBack.equals(21)){
			title.setText("SANJI NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.sanji);
			mp.start();
			
		}
		if(IsBack.equals(22)){
			title.setText("Usopp NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.ussopp);
			mp.start();
			
		}
		if(IsBack.equals(23)){
			title.setText("WANTED NAMI NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.wanted_nami);
			mp.start();
			
		}
		if(IsBack.equals(24)){
			title.setText("ZORO NOTIFY RINGTONE");
	    	myImage.setImageResource(R.drawable.denden);
			mp.release();
			mp = null;
			mp = MediaPlayer.create(ListActivity.this, R.raw.zoronotfiy);
			mp.start();
			
		}
	}
	/**
	 * On back, the player is released and cleared before the Activity handles the key, which by
	 * default finishes it. Any other key passes straight through to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	   mp.release();
					mp = null;
		    }
		        return super.onKeyDown(keyCode, event);
		        
		    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back has already released the player; any other end releases it here.
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_list, menu);
		return true;
	}

}
