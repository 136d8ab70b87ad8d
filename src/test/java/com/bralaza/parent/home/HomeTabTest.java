package com.bralaza.parent.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralaza.parent.AppCase;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.CourseActivity;
import com.bralaza.parent.activity.GroupChatActivity;
import com.bralaza.parent.activity.JiaoYuZiXunActivity;
import com.bralaza.parent.activity.JingXuanZhuanTiActivity;
import com.bralaza.parent.activity.MainActivity;
import com.bralaza.parent.activity.NeedToReturnNoticeDetailActivity;
import com.bralaza.parent.activity.ScavengingLoginActivity;
import com.bralaza.parent.activity.WebHtmlDetailsActivity;
import com.bralaza.parent.activity.XiaoUBannerDetailsListActivity;
import com.bralaza.parent.zxing.android.CaptureActivity;
import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDateTime;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of MainActivity and the screens it opens. */
@Config(qualifiers = "h1600dp")
public class HomeTabTest extends AppCase {
    private MainActivity main;

    @Before
    public void openHome() {
        storeUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        main = open(MainActivity.class);
    }

    @Test
    public void bannerOpensItsPage() throws Exception {
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.id_banner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() == 2);
        pager.getChildAt(1).performClick();
        assertEquals("http://campus-portal.example/home/lunbo/mxl_det?id=2", loaded(open(XiaoUBannerDetailsListActivity.class, next(main))));
    }

    @Test
    public void newestNoticeOpensItsDetail() throws Exception {
        TextView notice = main.findViewById(R.id.xiao_u_notice_time);
        waitFor(() -> notice.getText().toString().startsWith("本周五下午三点召开家长会"));
        notice.performClick();
        Activity detail = open(NeedToReturnNoticeDetailActivity.class, next(main));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("家长会回执", "王老师", "回执")));
    }

    @Test
    public void todayAndWeekTimetables() throws Exception {
        JsonArray lessons = SchoolServer.find("classes", "id", "11").getAsJsonArray("lessons");
        LocalDateTime now = LocalDateTime.now();
        int day = now.getDayOfWeek().getValue() - 1;
        ViewPager pager = main.findViewById(R.id.kechen_viewpager);
        waitFor(() -> pager.getCurrentItem() == (now.getHour() < 12 ? 0 : 1) && (day < 5
                ? texts(pager).containsAll(java.util.Arrays.asList(lessons.get(day * 8).getAsString(), lessons.get(day * 8 + 4).getAsString()))
                : texts(pager).contains("今日没有课程")));

        main.findViewById(R.id.kechangbaio).performClick();
        CourseActivity week = open(CourseActivity.class, next(main));
        waitFor(() -> ((TextView) week.findViewById(R.id.wu8)).getText().toString().equals(lessons.get(39).getAsString()));
        assertEquals(lessons.get(0).getAsString(), ((TextView) week.findViewById(R.id.yi1)).getText().toString());
        assertTrue(((TextView) week.findViewById(R.id.coures_time)).getText().toString().matches("第\\d+周"));
    }

    @Test
    public void newsPreviewListAndArticle() throws Exception {
        ListView preview = main.findViewById(R.id.jiaoyu_zixun);
        waitFor(() -> preview.getAdapter() != null && preview.getAdapter().getCount() == 2);
        preview.performItemClick(null, 1, 1);
        assertEquals("http://admin.parent-school.example/index.php/Home/Article/article_detail/user_id/1/user_type/1/article_id/2",
                loaded(open(WebHtmlDetailsActivity.class, next(main))));

        main.findViewById(R.id.jiaoyu_zixun_gengduo).performClick();
        JiaoYuZiXunActivity all = open(JiaoYuZiXunActivity.class, next(main));
        ListView list = all.findViewById(R.id.jiaoyu_list);
        waitFor(() -> list.getAdapter().getCount() == 4);
        pastTheEnd(all.findViewById(R.id.jiaoyu_shuaxin));
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(null, 3, 3);
        assertTrue(loaded(open(WebHtmlDetailsActivity.class, next(all))).endsWith("/article_id/4"));
    }

    @Test
    public void featuredCardListAndTopic() throws Exception {
        TextView title = main.findViewById(R.id.jianxuan_title_name);
        waitFor(() -> title.getText().toString().equals("小学数学思维课"));
        main.findViewById(R.id.jinxuan_chakan).performClick();
        assertEquals("http://campus-portal.example/topic/1.html", loaded(open(WebHtmlDetailsActivity.class, next(main))));

        main.findViewById(R.id.jianxuan_title).performClick();
        JingXuanZhuanTiActivity all = open(JingXuanZhuanTiActivity.class, next(main));
        ListView list = all.findViewById(R.id.zhuanti_list);
        waitFor(() -> list.getAdapter().getCount() == 2 && texts(list).contains("亲子英语启蒙"));
        list.performItemClick(null, 1, 1);
        assertEquals("http://campus-portal.example/topic/2.html", loaded(open(WebHtmlDetailsActivity.class, next(all))));
    }

    @Test
    public void classGroupChat() throws Exception {
        settle();
        main.findViewById(R.id.class_tongzhi).performClick();
        Intent chat = next(main);
        assertEquals("group11", chat.getStringExtra("userId"));
        assertEquals("0", chat.getStringExtra("isblack"));
        GroupChatActivity group = open(GroupChatActivity.class, chat);
        assertTrue(texts(group).contains("一年级1班"));
        ((EditText) find(group.getWindow().getDecorView(), EditText.class)).setText("收到，明天带水彩笔");
        find(group.getWindow().getDecorView(), Button.class).performClick();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("group11").getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // The class group's conversation shows when the chat opens again.
        assertTrue(String.join("|", texts(open(GroupChatActivity.class, chat))).contains("收到，明天带水彩笔"));
        EMClient.getInstance().chatManager().deleteConversation("group11", true);
    }

    @Test
    public void classGroupChatWithoutExtrasAsksForTheClass() throws Exception {
        settle();
        JsonArray classes = breakTable("classes");
        GroupChatActivity failed = open(GroupChatActivity.class);
        settle(); // the class request fails: no chat
        assertNull(failed.getSupportFragmentManager().findFragmentById(R.id.group_fragment_chat));
        SchoolServer.db.add("classes", classes);

        ActivityController<GroupChatActivity> c;
        synchronized (SchoolServer.class) { // the server answers once the screen is in the background
            c = Robolectric.buildActivity(GroupChatActivity.class).setup();
            c.pause().stop().saveInstanceState(new Bundle());
        }
        settle();
        c.restart().resume();
        waitFor(() -> c.get().getSupportFragmentManager().findFragmentById(R.id.group_fragment_chat) != null);
        assertTrue(texts(c.get()).contains("一年级1班"));
    }

    @Test
    public void scanLogsInOnTheWebAndAnEmptyScanIsRefused() throws Exception {
        assertEquals("登录成功", scan("web-7f3a9c"));
        assertEquals("1", SchoolServer.find("web_logins", "qruuid", "web-7f3a9c").get("status").getAsString());
        assertEquals(PHONE, SchoolServer.find("web_logins", "qruuid", "web-7f3a9c").get("user_name").getAsString());
        assertEquals("二维码已失效，请刷新网页后重新扫描", scan("web-7f3a9c"));
        assertEquals("二维码错误请从新扫描", scan(""));
    }

    /** Scans the text with CaptureActivity from the home tab; confirms the web login if one opens. */
    private String scan(String text) throws Exception {
        main.findViewById(R.id.shao_yi_sao).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        CaptureActivity capture = open(CaptureActivity.class, request.intent);
        ((EditText) find(capture.getWindow().getDecorView(), EditText.class)).setText(text);
        find(capture.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent login;
        do {
            login = shadowOf(main).getNextStartedActivity();
        } while (login != null && login.getComponent().getClassName().equals(CaptureActivity.class.getName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (login == null) return lastToast();
        assertEquals(text, login.getStringExtra("erweima"));
        ScavengingLoginActivity confirm = open(ScavengingLoginActivity.class, login);
        String before = lastToast();
        confirm.findViewById(R.id.scavenging_confirm).performClick();
        waitFor(() -> lastToast() != null && !lastToast().equals(before));
        return lastToast();
    }

    static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.xw)).getLastLoadedUrl();
    }

    /** Asks the refresh layout for the next page by dragging up, and lets the answer arrive. */
    static void pastTheEnd(View refresh) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{0, 400}, {2, 200}, {1, 200}}) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
        settle();
    }
}
