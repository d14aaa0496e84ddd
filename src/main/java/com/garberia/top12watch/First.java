/*
 * Shows a fixed list of thirteen text rows. When any row except the first is tapped, it opens
 * TempShow with the row position as the "id" extra, and rows 1 to 12 match the twelve keys that
 * TempShow.check maps to title, text and picture resources. When the activity is destroyed, it
 * looks up the layout's AdView and calls its onDestroy, ignoring any exception.
 */
package com.garberia.top12watch;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class First extends ListActivity{
	
	@Override
	public void onCreate(Bundle icicle) {
 		super.onCreate(icicle);
 		setContentView(R.layout.first);
 		
 		ShowLists();
 		
	}
	
	/**
	 * Rows are added in display order, so each row's index is the id passed on. Inserting or
	 * reordering rows changes which TempShow entry a row opens.
	 */
	public void ShowLists() {
 		ArrayList<String> lists = new ArrayList<String>();
 		// position 0 is a header row and opens nothing
 		lists.add("\u4e16\u754c\u9876\u7ea7\u540d\u8868");
 		lists.add("\u4e00\u3001\u767e\u8fbe\u7fe1\u4e3dPatek Philippe");
 		lists.add("\u4e8c\u3001\u7231\u5f7cAudemars Piguet");
 		lists.add("\u4e09\u3001\u6c5f\u8bd7\u4e39\u987fVacheron Constantin ");
 		lists.add("\u56db\u3001\u6717\u683cA.LANGE&SOHNE ");
 		lists.add("\u4e94\u3001\u5b9d\u7391Breguet ");
 		lists.add("\u516d\u3001\u8c6a\u7235ROGER DUBUIS ");
 		lists.add("\u4e03\u3001\u5e15\u739b\u5f3a\u5c3cPARMIGIANI ");
 		lists.add("\u516b\u3001\u5b9d\u73c0Blancpain");
 		lists.add("\u4e5d\u3001\u96c5\u5178Ulysse Nardin");
 		lists.add("\u5341\u3001\u5f17\u5170\u514b.\u7a46\u52d2FRANCK MULLER ");
 		lists.add("\u5341\u4e00\u3001\u683c\u62c9\u82cf\u8482Glash\u00fctte Original ");
 		lists.add("\u5341\u4e8c\u3001\u829d\u67cfGIRARD-PERREGAUX ");
 		
 		ArrayAdapter<String> sAdapter = null;
 				
 		try{
 			sAdapter = new ArrayAdapter<String>(this, 
 	 				R.layout.list_item, R.id.tvTitle, lists);
 		}catch(Exception e){
 			e.printStackTrace();
 		}
 		
 		setListAdapter(sAdapter);
	}
	
	protected void onListItemClick(ListView l, View v, int position, long id) {
 		super.onListItemClick(l, v, position, id);
 		
 		Intent intent = new Intent(this,TempShow.class);
 		
 		switch(position){
 		case 0:
 			break;
 		default:
 			// The row position is passed through unchanged. For example, tapping position 3 opens
 			// entry 3 and its matching title, text and picture.
 			intent.putExtra("id",position);
 			startActivity(intent);
 			break;
 		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			AdView adView = findViewById(R.id.adView);
			if (adView != null)
				adView.onDestroy();
		}catch (Exception ex) {
		
		}
	}

}
