/*
 * Shows one of twelve entries as a background picture with a window title, and lets the user step
 * through them with up/next buttons or horizontal flings. The current index is kept in checkedId.
 * Every move goes through check, which stores the entry's title, text and picture resource ids in
 * fields and returns the picture. The info button sends the stored title and text to ShowContent,
 * and the game button sends the stored picture to Jigsaw, so both follow the last index passed to
 * check.
 */
package com.garberia.top12watch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garberia.top12watch.game.Jigsaw;

import java.util.Date;

public class TempShow extends Activity implements OnGestureListener {
	private Button btnUp,btnInfo,btnNext,game;
	private LinearLayout layout;
	private GestureDetector mGestureDetector;
	
	/**
	 * titleString, content and checked hold resource ids set by check. checkedId is the index now
	 * shown, and id is the index the activity was opened with.
	 */
	private int id,content,titleString,checked,checkedId; 
	/**
	 * These are the bounds of the navigable range, set to 1 and 12 in onCreate. The buttons and
	 * the fling handler compare checkedId against them.
	 */
	private int firstId,lastId;
	private Bitmap bmp;
	
	private long time2=0,time3=0;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp);
        
        Bundle bundle = this.getIntent().getExtras();
     	checkedId = bundle.getInt("id");
     	id = checkedId;
        
        layout = findViewById(R.id.llayout);
        layout.setLongClickable(true);
        
        // Calling check here sets the title and fills the fields that the info and game buttons
        // read later.
        layout.setBackgroundResource(check(checkedId));
        
        game = findViewById(R.id.game);
        
        btnUp = findViewById(R.id.btnUp);
        btnInfo = findViewById(R.id.btnInfo);
        btnNext = findViewById(R.id.btnNext);
        
        if(id<=12){
        	firstId = 1;
        	lastId =12;
        }
        // Buttons are disabled at the ends, so opening with id 1 disables up and opening with id
        // 12 disables next.
        if(checkedId<=firstId)
        	btnUp.setEnabled(false);
        
        if(checkedId>=lastId)
        	btnNext.setEnabled(false);
        
        // Touches on the layout are passed to this detector, with this activity as its listener,
        // so that onFling can page between entries.
        mGestureDetector = new GestureDetector(this);
        
        DoEvent();
	}
	
	private long getTime(){
		return new Date().getTime();
	}
	
	public void DoEvent(){
		btnUp.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				DoUp();
			}
		});
		
		btnInfo.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent(TempShow.this, ShowContent.class);
				intent.putExtra("title", titleString); 
				intent.putExtra("content", content);
				startActivity(intent);
			}
		});
		
		btnNext.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				DoNext();
			}
		});
		
		layout.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
	              return  mGestureDetector.onTouchEvent(event);
			}
		});
		
		game.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent(TempShow.this, Jigsaw.class);
				intent.putExtra("pic", checked); 
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Each step redraws through check. It always re-enables the opposite button, because one step
	 * away from an end leaves room to go back.
	 */
	private void DoUp(){
		checkedId--;
		
		layout.setBackgroundResource(check(checkedId));
		
		if(checkedId<=firstId)
	    	btnUp.setEnabled(false);
		
		btnNext.setEnabled(true);
	}
	
	private void DoNext(){
		checkedId++;
		
		layout.setBackgroundResource(check(checkedId));
		
		if(checkedId>=lastId)
			btnNext.setEnabled(false);
		
		btnUp.setEnabled(true);
	}
	
	public void getOne(){
		String result = new String();
	    String str = new String();
	}
	
	/**
	 * Keys 1 to 12 set the entry's title, text and picture ids and the window title. Any other key
	 * leaves the fields as they were and returns the previous picture id, or 0 if no key has
	 * matched yet.
	 */
	public int check(int key){
		switch (key) {
		case 1:
			titleString = R.string.str1;
	     	setTitle(titleString);
	     	content = R.string.str1_1;	
	     	checked = R.drawable.pic1;
			break;
			
		case 2:
			titleString = R.string.str2;
	     	setTitle(titleString);
	     	content = R.string.str2_1;	
	     	checked = R.drawable.pic2;
			break;
			
		case 3:
			titleString = R.string.str3;
	     	setTitle(titleString);
	     	content = R.string.str3_1;	
	     	checked = R.drawable.pic3;
			break;
			
		case 4:
			titleString = R.string.str4;
	     	setTitle(titleString);
	     	content = R.string.str4_1;
	     	checked = R.drawable.pic4;
			break;
			
		case 5:
			titleString = R.string.str5;
	     	setTitle(titleString);
	     	content = R.string.str5_1;
	     	checked = R.drawable.pic5;
			break;
			
		case 6:
			titleString = R.string.str6;
	     	setTitle(titleString);
	     	content = R.string.str6_1;	
	     	checked = R.drawable.pic6;
			break;
			
		case 7:
			titleString = R.string.str7;
	     	setTitle(titleString);
	     	content = R.string.str7_1;
	     	checked = R.drawable.pic7;
			break;
		
		case 8:
			titleString = R.string.str8;
	     	setTitle(titleString);
	     	content = R.string.str8_1;
	     	checked = R.drawable.pic8;
			break;
		
		case 9:
			titleString = R.string.str9;
	     	setTitle(titleString);
	     	content = R.string.str9_1;
	     	checked = R.drawable.pic9;
			break;
		
		case 10:
			titleString = R.string.str10;
	     	setTitle(titleString);
	     	content = R.string.str10_1;
	     	checked = R.drawable.pic10;
			break;
		
		case 11:
			titleString = R.string.str11;
	     	setTitle(titleString);
	     	content = R.string.str11_1;
	     	checked = R.drawable.pic11;
			break;
		
		case 12:
			titleString = R.string.str12;
	     	setTitle(titleString);
	     	content = R.string.str12_1;
	     	checked = R.drawable.pic12;
			break;
			
		default:
			break;
		}
		
		return checked;
	}

	public boolean onDown(MotionEvent e) {
        return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
    		float velocityY) {
		// A fling counts when it moves more than 100 px sideways at over 200 px/s. For example,
		// start x 400, end x 250 and velocity -600 give a distance of 150, so DoNext runs if
		// checkedId is below lastId. The bound checks here stand in for the buttons' enabled
		// state, which a fling does not consult.
		float startX = e1.getX();
		float endX = e2.getX();
		
		// swipe left shows the next watch, swipe right the previous one
		if(startX-endX>100&&Math.abs(velocityX)>200&&checkedId<lastId){
			DoNext();
			
		}else if(endX-startX>100&&Math.abs(velocityX)>200&&checkedId>firstId){
			DoUp();
		}
		
		return false;
	}
	
	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
        return false;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
