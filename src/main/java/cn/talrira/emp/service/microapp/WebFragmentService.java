/*
 * Creates a web-page Fragment and returns an IWebView handle for a given fragment. Through that
 * handle the host loads URLs, evaluates JavaScript, handles back navigation and forwards activity
 * lifecycle, activity-result and permission events.
 */
package cn.talrira.emp.service.microapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface WebFragmentService {
	
	Fragment createWebFragment();
	
	IWebView getWebView(Fragment fragment);
	
	interface IWebView {
		void loadUrl(String url);
		
		String getUrl();
		
		/**
		 * The host checks canGoBack before calling goBack, so that back navigation stays inside
		 * the page history while there is any.
		 */
		boolean canGoBack();
		
		void goBack();
		
		void onActivityStart();
		
		void onActivityResume();
		
		void onActivityPause();
		
		void onActivityStop();
		
		void onActivityDestroy();
		
		void onActivitySaveInstanceState(Bundle outState);
		
		void onActivityResult(int requestCode, int resultCode, Intent data);
		
		void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
		
		// false:不需要消费; true:自己消费了
		boolean onBackPressed();
		
		void evalJavascript(String evalArgs);
	}
}
