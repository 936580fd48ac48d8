/* Stand-in for the Umeng push SDK, which no registry serves: told how a push registration
 * ended, with the device token on success. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
