package com.milatia.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milatia.model.ItemInfo;
import com.milatia.util.FileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the ad SDK's loader: copies a url into its FileStore file on a thread of its own,
 * or takes the file already stored, then answers the listener on the main thread.
 */
public class ImageLoader {
	private static ImageLoader instance;
	private Context context;
	private Handler handler = new Handler(Looper.getMainLooper());
	
	private ImageLoader(Context context) {
		this.context = context;
	}
	
	public static ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
	}
	
	public void load(final ItemInfo item, final String url, final ImageLoadListener listener) {
		final File file = FileStore.getFile(context, item, url);
		new Thread() {
			@Override
			public void run() {
				final boolean loaded = file.exists() || copy(url, file);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loaded) {
							listener.onLoaded(item, url, file);
						} else {
							listener.onFailed(item, url, file);
						}
					}
				});
			}
		}.start();
	}
	
	private static boolean copy(String url, File file) {
		try {
			InputStream in = new URL(url).openStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			file.delete();
			return false;
		}
	}
}
