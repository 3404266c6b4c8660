/*
 * Robolectric tests drive the app's chat through RongIM, with messages appearing as if sent by the
 * adviser "21". They check the conversation list, the unread counter and badges, taps inside a
 * chat that start other screens, and push-notification clicks. Each test logs in first, either
 * through the password screen or through logIn, which stores the IM token and connects with it.
 * receive then adds messages before chat opens the conversation, so the page has something to
 * load. The helpers resolve intents through the manifest and idle the main looper, so work posted
 * to the UI has run before the assertions.
 */
package com.cyrivex.gxkc_distributor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.activity.AdvertActivity;
import com.cyrivex.gxkc_distributor.activity.ComplaintActivity;
import com.cyrivex.gxkc_distributor.activity.ConversationActivity;
import com.cyrivex.gxkc_distributor.activity.ConverseActivity;
import com.cyrivex.gxkc_distributor.activity.GoodsDetailActivity;
import com.cyrivex.gxkc_distributor.activity.LoginNewActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;
import com.cyrivex.gxkc_distributor.activity.OrderDetailActivity;
import com.cyrivex.gxkc_distributor.activity.SalesPersonDetailActivity;
import com.cyrivex.gxkc_distributor.fragment.GoodsListFragment;
import com.cyrivex.gxkc_distributor.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Chat (the in-memory IM connected with the login's token), unread badges, taps in a chat and push taps. */
public class ImTest extends AppTest {
    /**
     * Target id of the private conversation. receive, chat, history and the push message all use
     * it, and it is also the id expected when the adviser's avatar opens
     * SalesPersonDetailActivity.
     */
    private static final String ADVISER = "21";

    /**
     * Carrying both annotations makes reset run on entry to and exit from every test, so IM state
     * from one test is not seen by the next.
     */
    @Before
    @After
    public void forgetIm() {
        RongIM.reset();
    }

    /**
     * This test logs in through the real password screen instead of the logIn helper, so it also
     * checks that the login itself connects the IM as user "1".
     */
    @Test
    public void afterLoginTheConversationListListsAConversation() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class,
                new Intent().putExtra("mob", "13800000001")).setup().get();
        passwordLogin(login, "123456");
        MainActivity main = next(login, MainActivity.class);
        assertEquals("1", RongIMClient.getInstance().getCurrentUserId());

        receive(TextMessage.obtain("新品到货了"));
        // The shopping-car button on the goods tab is expected to open ConverseActivity, which
        // holds the conversation list.
        goodsTab(main).findViewById(R.id.goods_list_shopping_car).performClick();
        ConverseActivity converse = next(main, ConverseActivity.class);
        // The list is taken as the first child of R.id.container rather than found by id.
        ListView list = (ListView) ((ViewGroup) converse.findViewById(R.id.container)).getChildAt(0);
        // Items load asynchronously. Each item reads as "name: last text (unread count)", so one
        // unread message from 李顾问 gives "李顾问: 新品到货了 (1)".
        waitUntil(() -> "李顾问: 新品到货了 (1)".equals(list.getAdapter().getItem(0)));
    }

    @Test
    public void aConversationShowsItsMessagesAndSendsAReply() throws Exception {
        logIn();
        // MainActivity is built so that the static MainActivity.mMainActivity exists for the final
        // unread-count assertion.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The message is received before the chat opens, so the page has to load it as existing
        // history.
        receive(TextMessage.obtain("需要补货吗"));
        ConversationActivity chat = chat();
        assertEquals("李顾问", text(chat, R.id.tv_head_title));
        View page = chat.findViewById(R.id.conversation);
        waitUntil(() -> texts(page).contains("李顾问: 需要补货吗"));
        ((EditText) find(page, EditText.class::isInstance)).setText("要十箱");
        tap(page, "发送");
        // The reply shows at once under the name 张三, which logIn saved as the real name.
        assertTrue(texts(page).contains("张三: 要十箱"));
        List<Message> history = history();
        // Index 0 is the adviser's message and index 1 the reply, so the history comes back oldest
        // first. Sender "1" is the logged-in user.
        assertEquals("1", history.get(1).getSenderUserId());
        assertEquals("要十箱", ((TextMessage) history.get(1).getContent()).getContent());
        // Opening the chat and sending leaves MainActivity's unread counter at 0.
        assertEquals(0, MainActivity.mMainActivity.getMessageC());
    }

    @Test
    public void aMessageReceivedRaisesTheUnreadCountAndTheBadges() throws Exception {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View badge = goodsTab(main).findViewById(R.id.tv_count);
        // Before any message arrives, the goods-tab badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());

        receive(TextMessage.obtain("您好"));
        // Idling the main looper lets the UI updates posted by the message arrival run before the
        // counter and badge are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.getMessageC());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("您有新的消息", ShadowToast.getTextOfLatestToast());
        // A fresh goods detail screen also shows its own message count while there are unread
        // messages.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_message_count).getVisibility());

        // Opening the chat marks the message read. MainActivity is then paused and resumed so its
        // counter and badge are refreshed, taking them from 1 and visible back to 0 and gone.
        chat();
        controller.pause().resume();
        assertEquals(0, main.getMessageC());
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void tappingAGoodsCardInAChatOpensThatProduct() throws Exception {
        logIn();
        // The card has a title and description but empty image and url, so only its extra decides
        // where a tap leads.
        RichContentMessage card = RichContentMessage.obtain("拉菲传奇波尔多红葡萄酒", "新品", "", "");
        // data_type "2" together with product_id "101" makes a tap on the card open
        // GoodsDetailActivity with id "101".
        card.setExtra("{\"data_type\":\"2\",\"product_id\":\"101\",\"extra_info\":\"\"}");
        receive(card);
        ConversationActivity chat = chat();
        tap(chat.findViewById(R.id.conversation), "李顾问: 拉菲传奇波尔多红葡萄酒");
        GoodsDetailActivity detail = next(chat, GoodsDetailActivity.class);
        assertEquals("101", detail.getIntent().getStringExtra("id"));
        // The product title arrives from the server after the screen opens, hence the wait.
        waitUntil(() -> "拉菲传奇波尔多红葡萄酒".equals(
                text(detail, R.id.tv_product_title)));
    }

    @Test
    public void otherTapsInAChatOpenTheOrderTheAdviserAndAComplaint() throws Exception {
        logIn();
        // The card's url carries id=5001. A tap starts OrderDetailActivity with the id "5001"
        // taken from that query.
        receive(RichContentMessage.obtain("订单已发货", "", "",
                "http://shop/mobile/user/myOrderDetail.jsp?id=5001"));
        receive(TextMessage.obtain("有问题请找我"));
        ConversationActivity chat = chat();
        View page = chat.findViewById(R.id.conversation);
        tap(page, "李顾问: 订单已发货");
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started by its own tap.
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5001", order.getStringExtra("id"));

        // The first ImageView in the conversation view is taken as the adviser's avatar.
        find(page, ImageView.class::isInstance).performClick();
        Intent adviser = shadowOf(chat).getNextStartedActivity();
        assertEquals(SalesPersonDetailActivity.class.getName(), adviser.getComponent().getClassName());
        assertEquals(ADVISER, adviser.getStringExtra("id"));

        // A long press on a text message opens a menu whose first item is 投诉举报. Choosing it starts
        // ComplaintActivity.
        textView(page, "李顾问: 有问题请找我").performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("投诉举报", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(0);
        assertEquals(ComplaintActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushNotificationTapOpensTheConversationOrTheApp() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        PushNotificationMessage push = new PushNotificationMessage();
        push.setTargetId(ADVISER);
        push.setSenderName("李顾问");
        // The running-task list is faked. While MainActivity is the top activity, a push click
        // opens the conversation named in the push.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        pushClicked(app, push);
        ConversationActivity chat = conversationPage(shadowOf(app).getNextStartedActivity());
        assertEquals("李顾问", text(chat, R.id.tv_head_title));

        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(new ArrayList<ActivityManager.RunningTaskInfo>());
        pushClicked(app, push);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // setPackage limits the broadcast to this app's receivers. Boot completion is expected to
        // start AdvertActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdvertActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** User 1 logged in as the login screens leave it (token, IM token, id, name). */
    private void logIn() {
        // The inherited logIn("1") runs first. The IM token, user id, real name and two flags are
        // then saved the way the login screens leave them.
        logIn("1");
        SpUtil.saveRong("rong:1");
        SpUtil.saveUserId("1");
        SpUtil.saveRealName("张三");
        SpUtil.saveIsPlatform("0");
        SpUtil.saveCheckStatus("2");
        // connect reads the token back through SpUtil, so it must run after saveRong. A null
        // callback means the outcome is not observed here.
        RongIM.connect(SpUtil.getRongData(), null);
    }

    /** The adviser's message arrives, as the IM service delivers it. */
    private static void receive(io.rong.imlib.model.MessageContent content) {
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, ADVISER, content);
    }

    /** Opens the chat with the adviser as RongIM does. */
    private static ConversationActivity chat() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, startConversation only records an intent on the application. That
        // intent is then read back and turned into a real activity.
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, ADVISER, "李顾问");
        return conversationPage(shadowOf(app).getNextStartedActivity());
    }

    /** The conversation page a rong:// uri opens, as the manifest routes it. */
    private static ConversationActivity conversationPage(Intent intent) {
        // The intent is resolved through the package manager instead of building
        // ConversationActivity directly, so the test fails if the manifest stops routing the rong
        // uri there.
        assertEquals(ConversationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        // Idling after setup lets the loading posted by the conversation page finish before
        // callers inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /**
     * This relies on onSuccess having run before getHistoryMessages returns. If it has not,
     * got.get(0) throws IndexOutOfBoundsException.
     */
    private static List<Message> history() {
        List<List<Message>> got = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, ADVISER,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> result) {
                        got.add(result);
                    }
                });
        return got.get(0);
    }

    private static void pushClicked(Application app, PushNotificationMessage push) {
        // The click broadcast carries the push message under "message" and pushType "RONG". The
        // looper is then idled so the receiver's work, including any activity start, has happened.
        app.sendBroadcast(new Intent(PushMessageReceiver.MESSAGE_CLICKED).setPackage(app.getPackageName())
                .putExtra("message", push).putExtra("pushType", "RONG"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text once it shows (names come from the server a moment later). */
    private static void tap(View page, String text) throws Exception {
        // The text is looked up twice: first to wait for it to appear, then again to click the
        // view that is actually showing.
        waitUntil(() -> textView(page, text) != null);
        textView(page, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goods tab (GoodsListFragment) shown; its view. */
    private static View goodsTab(MainActivity main) {
        // Clicking the goods tab first makes GoodsListFragment the page that page() then finds.
        click(main, R.id.tv_main_goods);
        return page(main, GoodsListFragment.class);
    }
}
