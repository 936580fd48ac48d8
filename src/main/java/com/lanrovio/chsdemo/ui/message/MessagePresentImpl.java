/*
 * Presenter for the message views; it adds nothing to its base class, and its @Inject constructor
 * lets the component create it.
 */
package com.lanrovio.chsdemo.ui.message;

import com.lanrovio.baselib.base.YCBasePresenterImpl;

import javax.inject.Inject;

public class MessagePresentImpl extends
        YCBasePresenterImpl<MessageContract.IVIew> implements  MessageContract.Ipresent{

    @Inject
    public MessagePresentImpl(){}
}
