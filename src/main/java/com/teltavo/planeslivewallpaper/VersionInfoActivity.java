package com.teltavo.planeslivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

public class VersionInfoActivity extends Activity {
	
	/**
	 * Set only in onCreate, from the launching intent's "open" extra. It is read only by CloseThis
	 * to decide whether the help toast appears.
	 */
	private boolean mOpen = false;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        try {
        	
        	if(getIntent().getBooleanExtra("open", false)==true){
        		mOpen = true;
        	}
        	
        	TextView txtVersionName = findViewById(R.id.txtVersionName);
        	// If getPackageInfo throws, the catch leaves the label with its layout text. mOpen was
        	// already set above, so it is unaffected.
        	txtVersionName.setText("Version "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        	
		} catch (Exception e) {}
    	
        findViewById(R.id.cmdRating).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
			        Uri uri = Uri.parse("market://details?id=" + getPackageName());
			        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);
			        startActivity(goToMarket);
				} catch (Exception e) {	}
			}
		});
        
        findViewById(R.id.cmdWarplanes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Uri uri = Uri.parse("market://details?id="+"com.teltavo.ww2planeslivewallpaper");
			        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);
			        startActivity(goToMarket);
				} catch (Exception e) {	}
			}
		});
        
        findViewById(R.id.cmdClose).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CloseThis();
				// CloseThis runs before finish, so the value is saved and the toast is queued
				// while the activity is still alive.
				finish();
			}
		});
    }
    
    @Override
    public void onBackPressed(){
    	CloseThis();
    	// The back key takes the same path as cmdClose, so the stored value is written whichever
    	// way the screen is left.
    	super.onBackPressed();
    }
    
    public void CloseThis(){
    	final SharedPreferences mPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("VersionInfo", LWP_Android.VersionInfo);
        // commit writes synchronously on the calling thread. Its boolean success result is
        // ignored.
        editor.commit();
        
        if(mOpen){
        	Toast t = Toast.makeText(this, getString(R.string.openhelp), Toast.LENGTH_LONG);
    		t.show();
        }
    }

}
