/*
 * Runs a 3×3 swap puzzle: the picture resource id comes from the launching intent's "pic" extra,
 * the bitmap is cut into blocks scaled to the screen, and the blocks are placed in random order.
 * arrImg maps each grid slot to the original piece it shows, while bits and views mirror it, so
 * all three must change together. A tap selects a cell, and a tap on an edge-sharing neighbour
 * swaps the two. Each swap rebuilds the view tree and the ad, and shows a completion dialog once
 * arrImg is back in order.
 */
package com.garberia.top12watch.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.youmi.android.AdView;

/***
 * 拼图
 */
public class Jigsaw extends Activity {
	/** 切割的行数 */
	private int numLine;
	/** 图片的资源id */
	private int image;
	/** 图片的宽度 */
	private int width;
	/** 图片的高度 */
	private int height;
	/** 小方块的宽度 */
	int blockWidth;
	/** 小方块的高度 */
	int blockHeight;

	/** 屏幕的宽 */
	float widthScreen;
	/** 屏幕的高 */
	float heightScreen;

	/** 高宽缩放 */
	float scaleWidth;
	float scaleHeight;

	private static final int DIALOG1 = 1;
	private static final int DIALOG2 = 2;
	/** 保存图片块的二维数组 */
	private ImageView[][] views;
	/** 保存bitmap的二维数组 */
	private Bitmap[][] bits;
	/** 保存小图片的二维数组 */
	private Bitmap[][] pieces;
	/** 保存下标的数组,表示随机数 */
	private int[] arrImg;
	/** 图片资源 */
	private Bitmap map;

	/** 做标识用的 */
	private int clickNum = 0;

	/**
	 * Row in x and column in y of the first-tapped cell, not pixel coordinates; null after a swap.
	 */
	private Point selectedCell;
	
	private AdView ad;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags and the no-title feature are set before any setContentView call, which
		// requestWindowFeature requires.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle b = getIntent().getExtras();
		image = b.getInt("pic");
		numLine = 3;
		arrImg = new int[numLine * numLine];
		map = BitmapFactory.decodeResource(getResources(), image);
		width = map.getWidth();
		height = map.getHeight();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		widthScreen = dm.widthPixels;
		heightScreen = dm.heightPixels;
		// Scale factors stretch each block so numLine blocks fill the screen: a 300-px-wide image
		// on a 600-px screen gives scaleWidth 2 and blockWidth 100, so pieces are 200 px wide and
		// three of them make 600.
		scaleWidth = widthScreen / width;
		scaleHeight = heightScreen / height;
		// Integer division drops the remainder, so up to numLine-1 pixels at the right and bottom
		// of the picture never appear.
		blockWidth = width / numLine;
		blockHeight = height / numLine;
		// Order matters: the shuffle fills arrImg, which readyImageContent reads to place the
		// pieces.
		ProductRandomArr();
		readyImageContent();
		ImageLayout lay = new ImageLayout(this, views);
		setContentView(lay);
		showAd();
	}
	
	private void showAd() {
		ad = new AdView(Jigsaw.this,
				Color.GRAY, Color.WHITE, 100);
		ad.setPadding(0, 0, 0, 0);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The ad is added beside the puzzle with addContentView instead of becoming part of
		// ImageLayout.
		addContentView(ad, params);
	}

	/** 拼图后再次请求广告 */
	private void requestAd(){
		// After a swap, setContentView has replaced the content, including the old ad view, so
		// that ad is destroyed and a fresh one is added.
		if(ad!=null){
			ad.onDestroy();
			showAd();
		}
	}
	
	/** 为ImageView设置资源 */
	private void readyImageContent() {
		Matrix matrix = new Matrix();
		views = new ImageView[numLine][numLine];
		bits = new Bitmap[numLine][numLine];
		matrix.postScale(scaleWidth, scaleHeight);
		pieces = new Bitmap[numLine][numLine];
		for (int i = 0; i < numLine; i++) {
			for (int j = 0; j < numLine; j++) {
				// Piece (i,j) is cut from row i and column j of the unscaled bitmap, and the
				// matrix scales it.
				int x = j * blockWidth;
				int y = i * blockHeight;
				pieces[i][j] = Bitmap.createBitmap(map, x, y, blockWidth,
						blockHeight, matrix, true);
			}
		}
		for (int i = 0; i < arrImg.length; i++) {
			// Both indices are row-major: with numLine 3, arrImg[4]=7 puts the piece from row 2,
			// column 1 into the slot at row 1, column 1.
			int x = arrImg[i] / numLine;
			int y = arrImg[i] % numLine;
			int x1 = i / numLine;
			int y1 = i % numLine;
			bits[x1][y1] = pieces[x][y];
		}
		for (int i = 0; i < bits.length; i++) {
			for (int j = 0; j < bits[i].length; j++) {
				ImageView img = new ImageView(this);
				BitmapDrawable drawable = new BitmapDrawable(bits[i][j]);
				img.setImageDrawable(drawable);
				img.setScaleType(ImageView.ScaleType.FIT_XY);
				// Every cell shares one listener, which finds the tapped cell by identity in
				// views.
				img.setOnClickListener(OnClickImageView);
				views[i][j] = img;
				views[i][j].setPadding(1, 1, 1, 1);
				views[i][j].setBackgroundColor(Color.WHITE);
			}
		}
	}

	/**
	 * 保存图片块设置监听
	 */
	private View.OnClickListener OnClickImageView = new View.OnClickListener() {

		public void onClick(View v) {
			// clickNum 0 means no cell is selected; the first tap marks its cell red and remembers
			// it.
			if (clickNum == 0) {
				for (int i = 0; i < views.length; i++) {
					boolean isBreak = false;
					for (int j = 0; j < views[i].length; j++) {
						if (views[i][j] == v) {
							views[i][j].setBackgroundColor(Color.RED);
							selectedCell = new Point(i, j);
							clickNum++;
							isBreak = true;
							break;
						}
					}
					// The flag carries the inner break outward, so the search stops at the first
					// match.
					if (isBreak) {
						break;
					}
				}
			} else {
				// Second tap: the tapped cell and the remembered one go to changeBitmapPosition,
				// which decides whether they are neighbours.
				for (int i = 0; i < views.length; i++) {
					for (int j = 0; j < views[i].length; j++) {
						if (views[i][j] == v) {
							if (selectedCell != null) {
								changeBitmapPosition(i, j, selectedCell.x, selectedCell.y);
							}
						}
					}
				}
			}
		}
	};

	/**
	 * 获得一定范围的随机数
	 * */
	private void ProductRandomArr() {
		int imgLen = numLine * numLine;
		int[] arrInt = new int[numLine * numLine];
		for (int i = 0; i < imgLen; i++) {
			arrInt[i] = i;
		}
		int len = imgLen;
		// Each round draws a position below len, takes that value and shifts the later ones left,
		// so each value 0..numLine²-1 is drawn exactly once. With 9 values and index 4,
		// arrImg[0]=4 and arrInt becomes 0,1,2,3,5,6,7,8,8; the trailing copy lies past the new
		// len and cannot be drawn.
		for (int i = 0; i < imgLen; i++) {
			int index = (int) Math.floor(Math.random() * len);

			/**
			 * 取出随机位置的下标,并将其从候选数组中移除
			 */
			arrImg[i] = arrInt[index];
			for (int j = index; j < arrInt.length - 1; j++) {
				arrInt[j] = arrInt[j + 1];
			}
			len--;
		}
	}

	/**
	 * 判断拼图是否完成
	 * 
	 * @return 是否完成
	 */
	private boolean judgeComplete() {
		// Solved when every slot shows its own piece, that is, when arrImg reads 0,1,...,8 for a
		// 3×3 grid.
		for (int i = 0; i < numLine * numLine; i++) {
			if (arrImg[i] != i) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 改变点的position
	 * 
	 * @param x
	 *            第二次点击的行
	 * @param y
	 *            第二次点击的列
	 * @param x1
	 *            第一次点击的行
	 * @param y1
	 *            第一次点击的列
	 * */
	private void changeBitmapPosition(int x, int y, int x1, int y1) {
		// Manhattan distance 1 means the cells share an edge: (0,1) and (1,1) give 1+0 and are
		// swapped, diagonal (0,0) and (1,1) give 2, and tapping the same cell gives 0.
		if ((Math.abs(x - x1) + Math.abs(y - y1)) == 1) {
			clickNum = 0;
			selectedCell = null;
			Bitmap bitF = null;
			Bitmap bitS = null;
			Point p1 = new Point();
			Point p2 = new Point();
			// The scan recovers the two bitmaps and positions; p1 is the second tap and p2 the
			// first.
			for (int i = 0; i < bits.length; i++) {
				for (int j = 0; j < bits[i].length; j++) {
					if (i == x && j == y) {
						bitF = bits[i][j];
						p1.x = i;
						p1.y = j;
					} else if (i == x1 && j == y1) {
						bitS = bits[i][j];
						p2.x = i;
						p2.y = j;
					}
				}
			}
			// Bitmaps and arrImg entries are swapped together so arrImg keeps matching what is
			// shown, which judgeComplete relies on.
			bits[p1.x][p1.y] = bitS;
			int valueAtP1 = arrImg[p1.x * numLine + p1.y];
			int valueAtP2 = arrImg[p2.x * numLine + p2.y];
			arrImg[p1.x * numLine + p1.y] = valueAtP2;
			bits[p2.x][p2.y] = bitF;
			arrImg[p2.x * numLine + p2.y] = valueAtP1;
			// New ImageViews are built because the old ones still belong to the previous layout,
			// and a view that has a parent cannot be added to another.
			for (int i = 0; i < bits.length; i++) {
				for (int j = 0; j < bits[i].length; j++) {
					ImageView img = new ImageView(this);
					BitmapDrawable drawable = new BitmapDrawable(bits[i][j]);
					img.setImageDrawable(drawable);
					img.setScaleType(ImageView.ScaleType.FIT_XY);
					img.setOnClickListener(OnClickImageView);
					views[i][j] = img;
					views[i][j].setPadding(1, 1, 1, 1);
					views[i][j].setBackgroundColor(Color.WHITE);
				}
			}
			ImageLayout lay = new ImageLayout(this, views);
			setContentView(lay);
			requestAd();
			if (judgeComplete()) {
				showDialog(DIALOG2);
			}
		} else {
			// Not adjacent: the first selection stays red and selected, and the next tap is tried
			// against it again.
			clickNum = 1;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Ids other than DIALOG1 and DIALOG2 return null.
		switch (id) {
		case DIALOG1:
			dialog = buildDialog1(Jigsaw.this);
			break;
		case DIALOG2:
			dialog = buildDialog2(Jigsaw.this);
			break;
		}
		return dialog;
	}

	private AlertDialog buildDialog1(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setPositiveButton("", null);
		return builder.create();
	}

	private AlertDialog buildDialog2(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("你完成了这个拼图,很牛哦!");
		// Dismissing the completion dialog also finishes the activity.
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		return builder.create();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{
		    if(ad!=null){
		    	ad.onDestroy();
		    }
		}catch(Exception e){
			
		}
	}
}
