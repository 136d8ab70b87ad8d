/*
 * Finds each view that MailListChatFragment binds with @Bind and stores it in the matching field,
 * cast to that field's type. unbind sets the same three fields back to null, so the fragment no
 * longer holds them.
 */
package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailListChatFragment$$ViewBinder<T extends com.bralaza.parent.fragment.MailListChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id,
    // so a renamed or removed view shows up at bind time rather than as a later null.
    view = (View) finder.findRequiredView(source, R.id.mail_list_chat_list_view, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.mail_list_chat_list_view, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.class_activities_refreshLayout1, "field 'classActivitiesRefreshLayout'");
    target.classActivitiesRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.class_activities_refreshLayout1, "field 'classActivitiesRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.wuxiaoxi, "field 'wuxiaoxi'");
    target.wuxiaoxi = (LinearLayout) finder.castView(view, R.id.wuxiaoxi, "field 'wuxiaoxi'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.classActivitiesRefreshLayout = null;
    target.wuxiaoxi = null;
  }
}
