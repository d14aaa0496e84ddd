/*
 * Lays out a two-dimensional array of image views as a grid: one vertical LinearLayout holds a
 * horizontal LinearLayout per array row, and that stack becomes this layout's only child at
 * construction.
 */
package com.garberia.top12watch.game;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 图片布局
 */
public class ImageLayout extends LinearLayout {
	private ImageView[][] views;
	private Context mContext;
	private int width;
	private int height;

	public ImageLayout(Context context,ImageView[][] arr) {
		super(context);
		views=arr;
		mContext=context;
		setContent();
	}

	/**
	 * 动态布局
	 */
	private void setContent() {
		LinearLayout linear=new LinearLayout(mContext);
		linear.setOrientation(VERTICAL);
		for (int i = 0; i < views.length; i++) {
			LinearLayout lin=new LinearLayout(mContext);
			lin.setOrientation(HORIZONTAL);
			for (int j = 0; j < views[i].length; j++) {
				ImageView img=views[i][j];
				// Null entries are skipped, so a row with gaps packs its remaining images
				// together.
				if(img!=null){
					lin.addView(img, new LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				}
			}
			linear.addView(lin);
		}
		super.addView(linear);
	}

}
