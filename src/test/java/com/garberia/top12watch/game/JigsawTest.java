/*
 * Tests the 3x3 picture puzzle that the game button opens from watch 5. A first click selects a
 * tile and colours it red. A second click on an edge neighbour swaps their pictures and clears the
 * mark to white. A diagonal click changes nothing. The solve test reads the private piece order
 * and swaps every piece home. It then checks that the win dialog's button finishes the puzzle.
 */
package com.garberia.top12watch.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garberia.top12watch.R;
import com.garberia.top12watch.Screens;

import java.lang.reflect.Field;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
	/** The puzzle that the game button of watch 5's page opens. */
	private static ActivityController<? extends Activity> puzzle() throws Exception {
		Activity watch = Screens.watch(5).get();
		watch.findViewById(R.id.game).performClick();
		// peekNextStartedActivity leaves the intent queued, so Screens.next below can still start
		// it. The "pic" extra must carry watch 5's picture.
		assertEquals(R.drawable.pic5, shadowOf(watch).peekNextStartedActivity().getIntExtra("pic", 0));
		return Screens.next(watch);
	}

	private static ViewGroup content(Activity jigsaw) {
		return jigsaw.findViewById(android.R.id.content);
	}

	/** The tile at cell 0 to 8, counted row by row, as the puzzle now lays them out. */
	private static ImageView tile(Activity jigsaw, int cell) {
		// Content's first child holds a group whose first child stacks the rows. Cell 7, for
		// example, is row 7 / 3 = 2, column 7 % 3 = 1.
		ViewGroup rows = (ViewGroup) ((ViewGroup) content(jigsaw).getChildAt(0)).getChildAt(0);
		return (ImageView) ((ViewGroup) rows.getChildAt(cell / 3)).getChildAt(cell % 3);
	}

	private static Bitmap picture(Activity jigsaw, int cell) {
		return ((BitmapDrawable) tile(jigsaw, cell).getDrawable()).getBitmap();
	}

	private static int background(Activity jigsaw, int cell) {
		return ((ColorDrawable) tile(jigsaw, cell).getBackground()).getColor();
	}

	private static void swap(Activity jigsaw, int a, int b) {
		tile(jigsaw, a).performClick();
		tile(jigsaw, b).performClick();
	}

	@Test
	public void tileSwapsOnlyWithEdgeNeighbour() throws Exception {
		ActivityController<? extends Activity> controller = puzzle();
		Activity jigsaw = controller.get();
		Bitmap first = picture(jigsaw, 0), right = picture(jigsaw, 1);
		// Content's second child is the ad banner.
		assertTrue(content(jigsaw).getChildAt(1) instanceof AdView);
		tile(jigsaw, 0).performClick();
		assertEquals(Color.RED, background(jigsaw, 0));
		ImageView diagonal = tile(jigsaw, 4);
		// Cell 4 is only diagonal to cell 0. The click must leave the same view at cell 4 and keep
		// cell 0 selected.
		diagonal.performClick();
		assertSame(diagonal, tile(jigsaw, 4));
		assertEquals(Color.RED, background(jigsaw, 0));
		tile(jigsaw, 1).performClick();
		// The bitmaps themselves move: the same instances swap cells, not copies.
		assertSame(right, picture(jigsaw, 0));
		assertSame(first, picture(jigsaw, 1));
		assertEquals(Color.WHITE, background(jigsaw, 1));
		// The ad stays in place after a swap.
		assertTrue(content(jigsaw).getChildAt(1) instanceof AdView);
		controller.pause().stop().destroy();
	}

	@Test
	public void solvingShowsDialogWhoseButtonClosesPuzzle() throws Exception {
		Activity jigsaw = puzzle().get();
		swap(jigsaw, 0, 1);
		Field shown = Jigsaw.class.getDeclaredField("arrImg");
		shown.setAccessible(true);
		// The loop re-reads this array after every swap, so it relies on Jigsaw changing arrImg in
		// place rather than replacing it.
		int[] pieces = (int[]) shown.get(jigsaw);
		// Brings piece t home along its row, then up its column, through cells not yet home.
		for (int t = 0; t < 9; t++) {
			int cell = 0;
			while (pieces[cell] != t)
				cell++;
			// For piece 0 at cell 5 (row 1, column 2), step is -1, so it swaps 5 with 4, then 4
			// with 3. Lines below then swap 3 with 0.
			for (int step = cell % 3 > t % 3 ? -1 : 1; cell % 3 != t % 3; cell += step)
				swap(jigsaw, cell, cell + step);
			for (; cell != t; cell -= 3)
				swap(jigsaw, cell, cell - 3);
		}
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// AlertDialog posts its button handling to the main looper, so the looper must run before
		// the listener's finish can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(jigsaw.isFinishing());
	}
}
