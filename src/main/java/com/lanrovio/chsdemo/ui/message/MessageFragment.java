/*
 * Shows one message list in a RecyclerView, with a loading layout that covers the list for error
 * and empty states. Dagger injects mPresenter in setupFragmentComponent. initView sets the list's
 * layout manager, and initData builds the loading layout and then loads the list. The error and
 * empty buttons share one listener that turns on presenter loading and reloads. Lazy loading is
 * requested from the base class.
 */
package com.lanrovio.chsdemo.ui.message;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.MessageAdapter;
import com.lanrovio.chsdemo.ui.message.di.DaggerMessageComponent;
import com.lanrovio.chsdemo.ui.message.di.MessageModule;

@SuppressLint("ValidFragment")
public class MessageFragment extends YCBaseFragment<MessageContract.IVIew, MessagePresentImpl>
        implements MessageContract.IVIew {

    @BindView(R.id.sm_message)
    SmartRefreshLayout sm_message;

    @BindView(R.id.rcv_message)
    RecyclerView rcv_message;


    private MessageAdapter messageAdapter;


    /**
     * Created in initData; httpError and noData dereference it, so they assume initData has
     * already run.
     */
    DefaultLoadingLayout mLoadingLayout;

    /**
     * Tab type from MessageActivity (0 to 2); stays 0 when the no-argument constructor is used.
     */
    private int mTypeId = 0;


    public MessageFragment() {
    }

    @SuppressLint("ValidFragment")
    public MessageFragment(int id) {
        this.mTypeId = id;
    }


    @Override
    protected void setupFragmentComponent() {
        // Builds the component from the app component, and the builder throws if that is null. The
        // module instance passed here is only null-checked.
        DaggerMessageComponent.builder().yCAppComponent(YCAppContext.getInstance().
                getAppComponent()).messageModule(new MessageModule())
                .build().inject(this);
    }

    @Override
    public void initView() {
        rcv_message.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), rcv_message);

        // One listener serves both retry buttons, so the error and empty states recover the same
        // way.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                getMessageList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        getMessageList();
    }

    public void getMessageList() {


        // Each call builds a fresh adapter and replaces the previous one, so a retry starts from
        // an empty list.
        messageAdapter = new MessageAdapter(getContext());
        rcv_message.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.fr_message;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    public void httpError(YCException ycException) {
        // Shows the message carried by the exception, then switches the loading layout to its
        // error view, whose button retries.
        ToastUtil.show(ycException.getMsg());

        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException ycException) {

    }

    @Override
    public void noData(int type) {
        // Swaps in the comment icon before onEmpty so the empty view appears with it.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_comment));

        mLoadingLayout.onEmpty("您还没有消息通知哦～");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无消息");
    }

    @Override
    public void requestEnd() {

    }

}
