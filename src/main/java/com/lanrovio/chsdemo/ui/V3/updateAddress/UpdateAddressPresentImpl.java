/*
 * Sends the address screen's six requests to the server and hands each outcome to the attached
 * view. Every method builds a YCRxObserver whose four callbacks forward success, data errors, HTTP
 * errors and the end of the request. It then calls one service method with the current user token
 * and subscribes through RxSchedulers.compose(this). Each callback first checks isViewAttached, so
 * a reply arriving after the view detached is dropped. Add, update and check send their request
 * object serialized to JSON, while set default and delete send only the id.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetAddressInfoRequest;
import com.lanrovio.chsdemo.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateAddressPresentImpl extends YCBasePresenterImpl<UpdateAddressContract.IVIew> implements
    UpdateAddressContract.Ipresent {
    @Inject
    public UpdateAddressPresentImpl() {
    }

    @Override
    public void getAddressInfo(GetAddressInfoRequest getAddressInfoRequest) {
        // The loading flag is read once, when the request starts, and passed to the observer.
        YCRxObserver<GetMineAddressListBean> ycRxObserver = new YCRxObserver<GetMineAddressListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetMineAddressListBean getMineAddressListBeanList) {
                // Without this check, a late reply that arrives after the screen has gone would be
                // handed to a detached view.
                if (isViewAttached()) {
                    getView().getAddressInfoSuccess(getMineAddressListBeanList);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    // This forwards to the YCIBaseView handler; the observer, not this class,
                    // decides whether a failure counts as dataError or httpError.
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                // This gives the view one signal that the request finished, separate from the
                // success and error callbacks.
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };
        RequestBody bodyjson = RequestBody
                .create(MediaType.parse("application/json"), JsonUtil.object2Json(getAddressInfoRequest));
        // The lookup passes the token and getAddressId() as separate arguments rather than a body,
        // so only the id reaches the server.
        YCRxRequest.getInstance().getService()
                .getMineAddressInfo(YCAppContext.getInstance().getToken(), getAddressInfoRequest.getAddressId())
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void addMineAddress(AddMineAddressRequest addMineAddressRequest) {
        // The Boolean reply goes straight to addMineAddressSuccess, and the view decides what
        // false means.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (isViewAttached()) {
                    getView().addMineAddressSuccess(b);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };

        // The whole request object is serialized with JsonUtil and sent as application/json, so
        // every field it holds becomes part of the body.
        RequestBody bodyjson = RequestBody
                .create(MediaType.parse("application/json"), JsonUtil.object2Json(addMineAddressRequest));
        YCRxRequest.getInstance().getService()
                .addMineAddress(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void updateAddress(AddMineAddressRequest updateAddressRequest) {
        // This follows the same flow as addMineAddress with the same request type; only the
        // service call and the success callback differ, so one form can serve both add and edit.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (isViewAttached()) {
                    getView().updateAddressSuccess(b);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };

        RequestBody bodyjson = RequestBody
                .create(MediaType.parse("application/json"), JsonUtil.object2Json(updateAddressRequest));
        // The update goes out as the token plus the JSON body; an address id, if required, must
        // already be inside the request object.
        YCRxRequest.getInstance().getService()
                .updateMineAddress(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void setDefaultAddress(String address_id) {
        // The Boolean reply reaches the view through IVIew.setDefaultAddress, not a ...Success
        // method.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (isViewAttached()) {
                    getView().setDefaultAddress(b);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };

        // There is no body: only the token and address_id are sent. A null or empty id is passed
        // on unchanged, since nothing here checks it.
        YCRxRequest.getInstance().getService()
                .setDefaultAddress(YCAppContext.getInstance().getToken(), address_id)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void deleteAddress(String address_id) {
        // This uses the same id-only flow as setDefaultAddress; the server's Boolean goes to
        // IVIew.deleteAddress.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (isViewAttached()) {
                    getView().deleteAddress(b);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };

        YCRxRequest.getInstance().getService()
                .deleteAddress(YCAppContext.getInstance().getToken(), address_id)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void checkAddress(CheckAddressRequest checkAddressRequest) {
        // The check result comes back as a CheckAddressBean object rather than a boolean, so the
        // view receives the full reply.
        YCRxObserver<CheckAddressBean> ycRxObserver = new YCRxObserver<CheckAddressBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(CheckAddressBean checkAddressBean) {
                if (isViewAttached()) {
                    getView().checkAddress(checkAddressBean);
                } else {
                    return;
                }
            }

            @Override
            protected void dataError(YCException yCException) {
                if (isViewAttached()) {
                    getView().dataError(yCException);
                } else {
                    return;
                }
            }


            @Override
            protected void httpError(YCException ycException) {
                if (isViewAttached()) {
                    getView().httpError(ycException);
                } else {
                    return;
                }
            }

            @Override
            protected void httpEnd() {
                if (isViewAttached()) {
                    getView().requestEnd();
                } else {
                    return;
                }
            }
        };

        RequestBody bodyjson = RequestBody
                .create(MediaType.parse("application/json"), JsonUtil.object2Json(checkAddressRequest));
        // checkAddress, like add and update, sends the token with a JSON body built from the
        // request object.
        YCRxRequest.getInstance().getService()
                .checkAddress(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

}
