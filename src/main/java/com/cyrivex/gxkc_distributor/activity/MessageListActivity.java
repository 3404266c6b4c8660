/*
 * Shows the paged message list fetched with the stored login token. initView wires the views, the
 * adapter and the pull-to-refresh listener, and initData requests the first page. Each refresh or
 * load-more changes pageIndex and calls getDate again. getDate's callback clears the shared
 * messageBeans list on page 1 or appends to it on later pages, then notifies the adapter. Tapping
 * a row reads type, linkId and url from the same list to open an order detail, goods detail or web
 * page. Building the view also posts a MessageCountRefreshEntity on the EventBus.
 */
package com.cyrivex.gxkc_distributor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.adapter.MessageListAdapter;
import com.cyrivex.gxkc_distributor.bean.MessageCountRefreshEntity;
import com.cyrivex.gxkc_distributor.bean.MessageListBean;
import com.cyrivex.gxkc_distributor.config.ServiceConfig;
import com.cyrivex.gxkc_distributor.util.LoadDataUtil;
import com.cyrivex.gxkc_distributor.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：消息界面
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.btn_head_back)
    LinearLayout mBtnHeadBack;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.rlv_message_list)
    RecyclerView rlv;
    /**
     * Built in initView over messageBeans itself, so getDate's in-place clear or addAll followed
     * by notifyDataSetChanged is what updates the rows.
     */
    private MessageListAdapter mMessageListAdapter;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout mRefreshLy;

    /**
     * Sent as page_no. It starts at 1, pull-down refresh resets it to 1 and load-more increments
     * it, and only a page 1 response replaces the list instead of appending.
     */
    private int pageIndex = 1;
    /**
     * The adapter and the click handler share this list and it is never reassigned, only cleared
     * and appended to, so a row position always indexes the matching entry.
     */
    private List<MessageListBean.ResultBean.ResultsBean> messageBeans;

    public MessageListActivity() {
        this.messageBeans = new ArrayList<>();
    }

    @Override
    public View setContentView() {
        View view = View.inflate(this, R.layout.activity_message_list, null);
        return view;

    }

    @Override
    public void initView(View view) {
        // Must run before any @BindView field below is used; it fills mTvHeadTitle, rlv and
        // mRefreshLy and routes the back button to onClick.
        ButterKnife.bind(this);
        stopLoading();
        setStatusBar(getResources().getColor(R.color.bg_titlebar));
        mTvHeadTitle.setText("消息");
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        // Posted once each time the view is built, telling any subscriber to refresh the message
        // count.
        EventBus.getDefault().post(new MessageCountRefreshEntity());

        rlv.setLayoutManager(new LinearLayoutManager(this));
        mMessageListAdapter = new MessageListAdapter(this, messageBeans, R.layout.item_message_list);
        // position indexes messageBeans directly. For example, type "1" with a linkId opens
        // OrderDetailActivity with extra id=linkId, and type "3" opens WebHtmlActivity at
        // ServiceConfig.HTTP + url. An unmatched type, or type "1" or "2" with an empty linkId,
        // does nothing.
        mMessageListAdapter.setRecyclerOnIntemClickListener((view1, position) -> {

            String type = messageBeans.get(position).getType();
            String linkId = messageBeans.get(position).getLinkId();
            String url = messageBeans.get(position).getUrl();
            if ("1".equals(type) && !TextUtils.isEmpty(linkId)) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("id", linkId);
                startActivity(intent);
            } else if ("2".equals(type) && !TextUtils.isEmpty(linkId)) {
                Intent intent = new Intent(this, GoodsDetailActivity.class);
                intent.putExtra("id", linkId);
                startActivity(intent);
            } else if ("3".equals(type)) {
                Intent intent = new Intent(this, WebHtmlActivity.class);
                intent.putExtra("url", ServiceConfig.HTTP + url);
                startActivity(intent);
            } else if ("9".equals(type)) {
                Intent intent = new Intent(this, WebHtmlActivity.class);
                intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-xinfo.jsp");
                startActivity(intent);
            } else if ("10".equals(type)) {
                Intent intent = new Intent(this, WebHtmlActivity.class);
                intent.putExtra("url", ServiceConfig.SHARE_URL + "/mobile/crm/examine-info.jsp");
                startActivity(intent);
            }

        });
        rlv.setAdapter(mMessageListAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        getDate();
    }


    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes getDate's callback clear the list before adding, so
                // stale rows are replaced.
                pageIndex=1;
                getDate();
                //结束下拉刷新
                mRefreshLy.postDelayed(new Runnable() {
                    public void run() {
                        // Runs 1500 ms after the pull began, on a fixed timer that does not depend
                        // on when getDate's response arrives.
                        mRefreshLy.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. After two load-mores pageIndex is 3, so page_no "3" is
                // sent and its rows are appended.
                pageIndex++;
                getDate();
                //结束上拉刷新
                mRefreshLy.postDelayed(new Runnable() {
                    public void run() {
                        mRefreshLy.finishLoadMore();
                    }
                }, 1500);
            }
        };
    }

    /**
     * The request uses pageIndex at call time with a fixed page_size of 30. The callback reads
     * pageIndex again when the response arrives.
     */
    private void getDate() {
        Map<String, String> map = new HashMap<>();
        map.put("x-auth-token", SpUtil.getLoginData());
        map.put("page_no", "" + pageIndex);
        map.put("page_size", "30");
        new LoadDataUtil().loadData("newList", map, new LoadDataUtil.OnUpdataListner() {
            @Override
            public void onResult(String msg) {
                try {
                    MessageListBean messageListBean = new Gson().fromJson(msg, MessageListBean.class);
                    if (messageListBean != null && messageListBean.getResult() != null && messageListBean.getResult().getResults() != null && messageListBean.getResult().getResults().size() > 0) {
                        // Only page 1 replaces the list. If page 1 returned 30 rows, a full page 2
                        // brings the total to 60.
                        if (pageIndex == 1) {
                            messageBeans.clear();
                        }
                        messageBeans.addAll(messageListBean.getResult().getResults());
                        mMessageListAdapter.notifyDataSetChanged();
                    } else {
                        // A response with no results clears the list only on page 1. An empty
                        // later page leaves the shown rows as they are.
                        if (pageIndex == 1) {
                            messageBeans.clear();
                            mMessageListAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    // A JSON parse failure is only logged, and the list keeps its current rows.
                    e.printStackTrace();
                }
            }

            // Request errors are ignored, so the list and pageIndex stay as they are.
            @Override
            public void onError() {
            }
        });
    }

    @OnClick(R.id.btn_head_back)
    public void onClick(View v) {
        // Only the back button is routed here through @OnClick, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_head_back:
                finish();
                break;
        }
    }
}
