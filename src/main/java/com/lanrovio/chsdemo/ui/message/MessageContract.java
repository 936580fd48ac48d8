/*
 * Groups the view and presenter interfaces, both empty, that tie MessageFragment to
 * MessagePresentImpl.
 */
package com.lanrovio.chsdemo.ui.message;

import com.lanrovio.baselib.base.YCIBaseView;

public class MessageContract {

    interface  IVIew extends YCIBaseView {

    }

    interface Ipresent {

    }
}
