/*
 * Runs as an unbound background service that turns incoming Hyphenate chat messages into system
 * notifications. onCreate registers one EMMessageListener and onDestroy removes it; the listener
 * field is the shared state that keeps registration single. For each received message, the
 * listener first checks that the app process is not at foreground importance. It then picks a
 * title, text and target activity from the sender name, chat type and message type.
 * showNotification posts the result under a fixed id, using a channel on API 26 and up and
 * NotificationCompat below that.
 */
package com.bralaza.parent.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.activity.ClassAssignmentActivity;
import com.bralaza.parent.activity.GroupChatActivity;
import com.bralaza.parent.activity.HistoryNoticeActivity;
import com.bralaza.parent.activity.MainActivity;
import com.bralaza.parent.activity.VoteActivity;

import java.util.List;

/***
 * 通知管理
 */

public class NotifiCationServer extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so this service runs only when it is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the SDK from calling a listener that belongs to a destroyed
        // service.
        romeMessageListener();
    }

    /**
     * Null while unregistered: getMessage sets it and romeMessageListener clears it, so its value
     * shows whether registration is active.
     */
    private EMMessageListener messageListener;

    //添加消息监听
    public void getMessage() {
        // The null check means repeated calls, including those from isForeground, register at most
        // one listener.
        if (messageListener == null) {
            messageListener = getMessagetListener();
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }
    }

    //取消消息监听
    public void romeMessageListener() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        // Clearing the field lets a later getMessage register a fresh listener.
        messageListener = null;
    }

    //消息监听
    private EMMessageListener getMessagetListener() {
        EMMessageListener IMListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // Each message in the batch may post its own notification, but all of them share
                // id 291, so only the last one stays visible.
                for (EMMessage message : list) {
                    //只在程序处于后台时弹出通知
                    if (isForeground(BaseActivity.context)) {
                        String receiveMessageTem = message.getBody().toString();
                        // Four fixed sender names route to fixed screens; any other sender is
                        // handled as ordinary chat below.
                        if (("notice").equals(message.getUserName())) {
                            // Drops the first four characters of the body's string form; a string
                            // shorter than four characters would throw
                            // StringIndexOutOfBoundsException.
                            String receiveMessage = receiveMessageTem.substring(4);
                            Intent intent = new Intent(getApplication(), HistoryNoticeActivity.class);
                            intent.putExtra("notice", "tongzhi");
                            showNotification("班级通知", receiveMessage, intent);
                        } else if (("admin").equals(message.getUserName())) {
                            Intent intent = new Intent(getApplication(), MainActivity.class);
                            showNotification("班级动态", "您有新的动态消息", intent);
                        } else if (("vote").equals(message.getUserName())) {
                            Intent intent = new Intent(getApplication(), VoteActivity.class);
                            showNotification("班级投票", "您有新的投票消息", intent);
                        } else if (("work").equals(message.getUserName())) {
                            Intent intent = new Intent(getApplication(), ClassAssignmentActivity.class);
                            // Unlike the notice case, the work case shows the full body string
                            // with nothing cut off.
                            showNotification("班级作业", receiveMessageTem, intent);
                        } else {
                            // The sender's display name and class label come from message
                            // attributes, and each defaults to an empty string when absent.
                            String userName = message.getStringAttribute("userName", "");
                            String grade = message.getStringAttribute("grade", "");
                            // Group messages open GroupChatActivity, titled with the grade, with
                            // text such as userName:[图片]. Other chats open MainActivity, titled
                            // with the sender name.
                            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                                Intent intent = new Intent(getApplication(), GroupChatActivity.class);
                                // Only TXT, IMAGE, VIDEO, VOICE and FILE post anything; other
                                // types leave the switch without a notification. FILE is the last
                                // case, so it needs no break.
                                switch (message.getType()) {
                                    case TXT:
                                        String messageTem = message.getBody().toString();
                                        // Trims four leading characters, the same as the notice
                                        // branch, with the same short-string exception.
                                        String contentTemp = messageTem.substring(4);
                                        showNotification(grade, userName + ":" + contentTemp, intent);
                                        break;
                                    case IMAGE:
                                        showNotification(grade, userName + ":[图片]", intent);
                                        break;
                                    case VIDEO:
                                        showNotification(grade, userName + ":[视频]", intent);
                                        break;
                                    case VOICE:
                                        showNotification(grade, userName + ":[语音]", intent);
                                        break;
                                    case FILE:
                                        showNotification(grade, userName + ":[文件]", intent);
                                }
                            } else {
                                Intent intent = new Intent(getApplication(), MainActivity.class);
                                switch (message.getType()) {
                                    case TXT:
                                        String messageTem = message.getBody().toString();
                                        // Same four-character trim as the group branch.
                                        String contentTemp = messageTem.substring(4);
                                        showNotification(userName, contentTemp, intent);
                                        break;
                                    case IMAGE:
                                        showNotification(userName, "[图片]", intent);
                                        break;
                                    case VIDEO:
                                        showNotification(userName, "[视频]", intent);
                                        break;
                                    case VOICE:
                                        showNotification(userName, "[语音]", intent);
                                        break;
                                    case FILE:
                                        showNotification(userName, "[文件]", intent);
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
            }
            @Override
            public void onMessageRead(List<EMMessage> list) {
            }
            @Override
            public void onMessageDelivered(List<EMMessage> list) {
            }
            @Override
            public void onMessageRecalled(List<EMMessage> list) {
            }
            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {
            }
        };
        return IMListener;
    }

    /**
     * Builds and posts a single notification whose tap opens the given intent.
     */
    private void showNotification(String title, String conten, Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Below API 21 the toast is shown first, and the pre-26 branch below still posts the
        // notification.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(getApplication(), "此类通知在Android 5.0以上版本才会有横幅有效！", Toast.LENGTH_SHORT).show();
        }
        // API 26 and up need a channel id on every notification, so channel "1" is registered
        // before the builder refers to it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel1 =
                    new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            channel1.enableLights(true);
            channel1.setLightColor(Color.GREEN);
            channel1.setShowBadge(true);
            manager.createNotificationChannel(channel1);
            Notification.Builder builder = new Notification.Builder(getApplication(), "1");
            builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(conten)
                    .setNumber(3);
            // Replaces the system chat icon set just above, so the logo is the small icon actually
            // shown.
            builder.setSmallIcon(R.mipmap.logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(getApplication().getResources(),
                    R.mipmap.logo));
            // The request code and the notification id are both 291, so each new notification
            // replaces the previous one instead of stacking.
            PendingIntent pIntent = PendingIntent.getActivity(getApplication(), 291, intent, 0);
            builder.setContentIntent(pIntent);
            builder.setFullScreenIntent(pIntent, true);
            builder.setAutoCancel(true);
            manager.notify(291, builder.build());
        } else {
            // This branch runs only below API 26, where the channel-less Builder is enough.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(title);
            builder.setContentText(conten);
            builder.setAutoCancel(true);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
            builder.setSmallIcon(R.mipmap.logo);
            PendingIntent pIntent = PendingIntent.getActivity(this, 291, intent, 0);
            builder.setContentIntent(pIntent);
            // Maximum priority is what lets devices before API 26 show the notification as a
            // heads-up banner.
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            Notification notification = builder.build();
            notification.when = System.currentTimeMillis();
            // This plain assignment replaces any flags the builder set, so auto-cancel has to be
            // included here again before the lights flag is OR-ed in.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            manager.notify(291, notification);
        }
    }

    //判断程序是否不在前台运行（在后台时返回true，并确保消息监听已添加）
    private boolean isForeground(Context context) {
        // Stays false when the app's own process is missing from the list, so no notification is
        // shown in that case.
        boolean isActiveResult = false;
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos =
                activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            // Matches the process whose name equals the package name, meaning the app's main
            // process.
            if (appProcess.processName.equals(context.getPackageName())) {
                // Any importance other than foreground counts as background, for example
                // IMPORTANCE_VISIBLE or IMPORTANCE_SERVICE. The getMessage call does nothing while
                // the listener is still registered.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isActiveResult = true;
                    getMessage();
                }
                break;
            }
        }
        return isActiveResult;
    }
}
