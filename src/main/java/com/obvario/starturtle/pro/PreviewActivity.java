/*
 * Launcher screen with four buttons. One hands this package's wallpaper service to the system
 * live-wallpaper picker, and the others open store pages. onCreate prepares the fallback toast
 * text and registers the activity as click listener for every button. onClick dispatches on the
 * view id, reusing the shared intent and uri fields.
 */
package com.obvario.starturtle.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class PreviewActivity extends Activity implements View.OnClickListener{
  Button btnGetProVersion;
  Button btnGetOthersLWP;
  Button btnSetLWP;
  Intent intent;
  Uri uri;
  Button btnRateApp;
  private String sToast;
  

  @Override
  protected void onCreate(Bundle savedInstanceState) {	  
    super.onCreate(savedInstanceState);
    
	// Built once here so the picker fallback can show the background-select hint followed by the
	// app name.
	sToast = getResources().getString(R.string.toastBackgroundSelect)
			+": "+getResources().getString(R.string.app_name);
    
    setContentView(R.layout.menu);
    
    btnSetLWP = findViewById(R.id.btnSetLWP);
    // Takes care of RateApp
    btnRateApp = findViewById(R.id.btnRareApp);
    // Takes care of Get Pro Version
    btnGetProVersion = findViewById(R.id.btnGetProVersion);
    // Takes care of Get other LWP
    btnGetOthersLWP = findViewById(R.id.btnGetOthersLWP);
    
    btnSetLWP.setOnClickListener(this);
    btnRateApp.setOnClickListener(this);
    btnGetProVersion.setOnClickListener(this);
    btnGetOthersLWP.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    
	// First tries the direct preview of the component packageName + ".AndroidLauncher". If no
	// activity handles that action, it opens the general wallpaper chooser with a toast naming
	// this app. If that also fails, it shows a short error toast.
	case R.id.btnSetLWP:
		try {
			final ComponentName sComponentName = new ComponentName(
					getPackageName(), getPackageName() + ".AndroidLauncher");

			intent = new Intent(
					"android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
			intent.putExtra(
					"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
					sComponentName);

			startActivityForResult(intent, 1);
			
		} catch (android.content.ActivityNotFoundException anfe) {
			try {
				intent = new Intent(
						"android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");

				startActivityForResult(intent, 1);

				Toast.makeText(this, sToast,
						Toast.LENGTH_LONG).show(); //Make a toast
			} catch (android.content.ActivityNotFoundException e) {
				Toast.makeText(this, "Could not set wallpaper",
						Toast.LENGTH_SHORT).show();
			}
		}
		break;
    	
      // Opens this package's own store page, falling back to the web version when no store app
      // takes the market: link.
      case R.id.btnRareApp:
          uri = Uri.parse("market://details?id=com.obvario.starturtle.pro");
          intent = new Intent(Intent.ACTION_VIEW, uri);

          try {
              startActivity(intent);
          } catch(android.content.ActivityNotFoundException anfe) {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obvario.starturtle.pro")));
          }
          break;
    	  
      // Opens the store page of a different package than btnRareApp does, with the same web
      // fallback.
      case R.id.btnGetProVersion:
          uri = Uri.parse("market://details?id=com.obvario.winterlwp.pro");
          intent = new Intent(Intent.ACTION_VIEW, uri);

          try {
              startActivity(intent);
          } catch(android.content.ActivityNotFoundException anfe) {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obvario.winterlwp.pro")));
          }
          break;

      // Opens a store search by publisher, with the web search as fallback.
      case R.id.btnGetOthersLWP:
          uri = Uri.parse("market://search?q=pub:Northwind+Apps");
          intent = new Intent(Intent.ACTION_VIEW, uri);

          try {
              startActivity(intent);
          } catch(android.content.ActivityNotFoundException anfe) {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/search?q=pub:Northwind+Apps")));
          }
          break;
    }
  }
}
