/* Stand-in for the Baidu map SDK, which no registry serves: no map is drawn here; initialize
 * only notes where the app's backend lives (its string resource "baseUrl"), which the search
 * stand-ins ask instead of Baidu. */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.search.core.BackendSearch;

public class SDKInitializer {

    public static void initialize(Context context) {
        int id = context.getResources().getIdentifier("baseUrl", "string", context.getPackageName());
        BackendSearch.setBaseUrl(context.getString(id));
    }
}
