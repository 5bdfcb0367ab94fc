/*
 * A JavaScript API plugin: initialised once, exposing properties as a raw Map, and receiving the
 * host activity's lifecycle, state-saving, activity-result, permission and back-press events.
 */
package cn.talrira.emp.service.jsapi.api;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public interface JSApi {
	void onInit();
	Map getProperties();
	
	void onActivityCreate();
	void onActivityStart();
	void onActivityResume();
	void onActivityPause();
	void onActivityStop();
	void onActivityDestroy();
	
	void onActivitySaveInstanceState(Bundle outState);
	
	void onActivityResult(int requestCode, int resultCode, Intent data);
	
	void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults);
	
	boolean onBackPressed();//返回事件是否被消费
}
