/*
 * Renders the launcher screen to a PNG for a look at the real start. NATIVE graphics mode makes
 * the draw produce real pixels. The run launches through Screens, draws the decor view into an
 * ARGB bitmap and writes the file.
 */
package com.garberia.top12watch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run on demand only (mvn -q test -Dtest=StartApp): starts the launcher entry that the
 * manifest names, saves its screen as target/start.png and prints that path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		View screen = Screens.launch().get().getWindow().getDecorView();
		// createBitmap throws if the decor view was never measured to a non-zero width or height.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path resolves against the working directory, and the target folder must
		// already exist, or FileOutputStream throws FileNotFoundException.
		File png = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so Android ignores the quality of 100.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen: " + png);
	}
}
