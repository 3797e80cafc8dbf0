/*
 * Keeps finished drawings as PNG files named by event id in a folder under external storage.
 * GetCacheDir finds or creates that folder, falling back to "." when storage is not mounted or the
 * folder can't be made. ScanForEvents turns file names back into ids, and the load and save
 * methods reach one file per id through EventId2FilePath.
 */
package com.telsalix.drawwithme;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Gallery {
	// returns list of stored drawings ids
	public static ArrayList<Integer> ScanForEvents() {
		// Ids come in File.list order, which Java does not define, so callers get them unsorted;
		// the list is empty when there is no storage or no matching file.
		ArrayList<Integer> stored_events = new ArrayList<Integer>();
		stored_events.clear();
		File f = GetCacheDir();
		if(!f.getAbsolutePath().equals(".")) { // we have acquired non-cache external storage
			String[] filenames = f.list();
			for(int i=0;filenames != null && i<filenames.length;++i) { // null when the folder can't be listed
				int event_id = FileName2EventId(filenames[i]);
				if(event_id != -1) {
					stored_events.add(event_id);
				}
			}
		}
		return stored_events;
	}
	
	public static Bitmap GetStoredEventBitmap(int event_id) {
		String event_filepath = EventId2FilePath(event_id);
		Bitmap bmp  = BitmapFactory.decodeFile(event_filepath);
		return bmp;
	}
	
	
	// saves events in gallery
	public static boolean Save2Gallery(Bitmap bmp, int event_id) {
		boolean compress;
		GetCacheDir(); // creates the events folder when it is not there yet
		String event_filepath = EventId2FilePath(event_id);
		try {
			FileOutputStream out = new FileOutputStream(event_filepath);
			// Returns false on any exception or when compress fails; an existing file with the
			// same id is overwritten.
			compress = bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.close();
		} catch(Exception e) {
			compress = false;
		}
		return compress;
	}
	
	private static File GetCacheDir() {
		File file;
		// The "." fallback tells ScanForEvents that no gallery folder is available.
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {  
			File externalStorage = Environment.getExternalStorageDirectory();
			
			// check if pictures directory needs to be created
			file = new File(externalStorage.getAbsolutePath() + Info.GALLERY_PATH);
			if(!file.exists()) {
				if(!file.mkdirs()) {
					file = new File(".");
				}
			}
	  	} else {
	  		file = new File(".");	  				  		
	  	}
		return file;
	}
	
	/**
	 * Builds the path from the storage root every time, whether or not storage is mounted, so it
	 * can name a folder that GetCacheDir could not create.
	 */
	private static String EventId2FilePath(int event_id) {
		String event_filename = event_id + ".png";
		
		// get file path for selected image index
		File externalStorage = Environment.getExternalStorageDirectory();
		
		File cache_path = new File(externalStorage.getAbsolutePath() + Info.GALLERY_PATH + event_filename);
		
		return cache_path.getAbsolutePath();
	}
	
	/**
	 * Parses the text before the first dot: "12.png" gives 12, while "abc.png" and names without a
	 * dot give -1.
	 */
	private static int FileName2EventId(String filename) {
		int event_id = -1;
		int dot_pos = filename.indexOf('.');
		if(dot_pos != -1) {
			String number_str = filename.substring(0, dot_pos);
			try {
				event_id = Integer.parseInt(number_str);
			} catch(NumberFormatException e) {
				event_id = -1;
			}
		}
		return event_id;
	}
}
