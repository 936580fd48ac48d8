/* Stand-in for the youth Banner library, which no registry serves: the app's way of putting one
 * banner image (whatever path object it gave the banner) into the ImageView the banner made. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
