package com.bralaza.parent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bralaza.parent.bean.ReceivedNoticeListBean;
import com.bralaza.parent.bean.Record;
import com.bralaza.parent.bean.XiaoYuanFengCaiLunBoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every screen of the manifest opens with the extras its code reads, so every view it binds is in its layout. */
public class AllScreensTest extends AppCase {
    private static final Gson GSON = new Gson();

    @Test
    public void everyActivityOpens() throws Exception {
        storeUser();
        List<String> failed = new ArrayList<>();
        ActivityInfo[] all = context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : all) {
            try {
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                Robolectric.buildActivity(cls, extras(new Intent(context(), cls), info.name)).setup().get();
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void noControlReadsItsOwnId() throws Exception {
        Context themed = new ContextThemeWrapper(context(), R.style.AppTheme);
        List<String> named = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) continue; // the libraries' own
            View root = LayoutInflater.from(themed).inflate(layout.getInt(null), new FrameLayout(themed), true);
            for (TextView t : textViews(root)) {
                if (t.getId() > 0 && t.getText().toString().equals(themed.getResources().getResourceEntryName(t.getId()))) {
                    named.add(layout.getName() + ": " + t.getText());
                }
            }
        }
        assertEquals(String.join("\n", named), 0, named.size());
    }

    private static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The extras each screen reads. */
    private static Intent extras(Intent i, String name) {
        String notice = "{id:'1',title:'t',things:'x',create_time:'2026-12-01',status:'0'}";
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("img/a.png", "img/b.png"));
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "ImagePagerActivity":
                return i.putExtra("config", new PictureConfig.Builder().setListData(pictures).build());
            case "ViewPagerActivity":
                return i.putStringArrayListExtra("image_urls", pictures);
            case "ClassActivitiesDetailActivity":
                return i.putExtra("classActivities", GSON.fromJson("{id:'1',title:'t',things:'x',picture:[]}", Record.class));
            case "NeedToReturnNoticeDetailActivity":
                return i.putExtra("sendBean", GSON.fromJson(notice, ReceivedNoticeListBean.Record.class));
            case "ReceiveNoticeDetailActivity":
                return i.putExtra("receiveBean", GSON.fromJson(notice, ReceivedNoticeListBean.Record.class));
            case "ReceiptNoticeActivity":
                return i.putExtra("bean", GSON.fromJson(notice, ReceivedNoticeListBean.Record.class)).putExtra("NoticeId", "1");
            case "XiaoYuanFengCaiDetailsActivity":
                return i.putExtra("student", GSON.fromJson("{id:'1',type:'1',things:'x',picture:'img/a.png'}", XiaoYuanFengCaiLunBoBean.Record.class));
            case "SingleChatActivity":
                return i.putExtra("userId", "t21").putExtra("UserName", "王老师");
            case "VoteAllActivity":
            case "VoteFinishActivity":
                return i.putExtra("vote_id", "1");
            case "DynamicNewActivity":
                return i.putExtra("class_id", "11");
            case "GrowthDetailsActivity":
                return i.putExtra("growth_id", "1");
            case "EditTheAlbumActivity":
                return i.putExtra("album_id", "1").putExtra("album_name", "a").putExtra("album_picture", "img/a.png");
            case "DraftsVoiceInformationActivity":
                return i.putExtra("voice_url", "v.aac").putExtra("tape_long", "10").putExtra("title", "t")
                        .putExtra("picture", "img/a.png").putExtra("album_id", "1").putExtra("album_title", "a");
            default:
                return i;
        }
    }
}
