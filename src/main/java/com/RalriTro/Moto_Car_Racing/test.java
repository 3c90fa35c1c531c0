/*
 * Shows a layout with four buttons, each of which starts GameScean with a different car type, 0 to
 * 3. Every handler writes the chosen type into the static GameScean.cartype and sets
 * Allcar.controalrightsidecolisioncar to true before launching. This way both values are in place
 * when the game activity starts.
 */
package com.RalriTro.Moto_Car_Racing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.teldalio.Moto_Car_Racing.R;

public class test extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dd);
		Button play = findViewById(R.id.button1);
		play.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				// These statics must be written before startActivity, because they are the only
				// channel from this screen to GameScean.
				GameScean. cartype = 0;
				Allcar.controalrightsidecolisioncar = true;
				Intent mainIntent = new Intent(test.this, GameScean.class);
				test.this.startActivity(mainIntent);
			
			
			}
		});
		Button play1 = findViewById(R.id.button2);
		play1.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				// This button selects type 1; the other three buttons differ only in this value.
				GameScean. cartype = 1;
				Allcar.controalrightsidecolisioncar = true;
				Intent mainIntent = new Intent(test.this, GameScean.class);
				test.this.startActivity(mainIntent);
			
			
			}
		});
		Button play2 = findViewById(R.id.button3);
		play2.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				GameScean. cartype = 2;
				Allcar.controalrightsidecolisioncar = true;
				Intent mainIntent = new Intent(test.this, GameScean.class);
				test.this.startActivity(mainIntent);
			
			
			}
		});
		Button play3 = findViewById(R.id.button4);
		play3.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				GameScean. cartype = 3;
				Allcar.controalrightsidecolisioncar = true;
				Intent mainIntent = new Intent(test.this, GameScean.class);
				test.this.startActivity(mainIntent);
			
			
			}
		});

	
		
	}

}
