/* Stand-in for the Baidu map SDK, which no registry serves: cloud search holds nothing here, so
 * there is nothing to release. */
package com.baidu.mapapi.cloud;

public class CloudManager {

    public void destroy() {
    }
}
