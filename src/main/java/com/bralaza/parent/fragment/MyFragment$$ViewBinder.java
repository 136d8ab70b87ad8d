package com.bralaza.parent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MyFragment$$ViewBinder<T extends com.bralaza.parent.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the field's declared type, and castView fails on a
    // type mismatch. The order of the pairs does not matter.
    view = finder.findRequiredView(source, R.id.me_set, "field 'my_set'");
    target.my_set = finder.castView(view, R.id.me_set, "field 'my_set'");
    view = finder.findRequiredView(source, R.id.my_yonghudengji, "field 'my_yonghu'");
    target.my_yonghu = finder.castView(view, R.id.my_yonghudengji, "field 'my_yonghu'");
    view = finder.findRequiredView(source, R.id.my_jiangli, "field 'my_jiangli'");
    target.my_jiangli = finder.castView(view, R.id.my_jiangli, "field 'my_jiangli'");
    view = finder.findRequiredView(source, R.id.wode_touxiang, "field 'my_touxiang'");
    target.my_touxiang = finder.castView(view, R.id.wode_touxiang, "field 'my_touxiang'");
    view = finder.findRequiredView(source, R.id.my_jifenshangcheng, "field 'my_jifenshengcheng'");
    target.my_jifenshengcheng = finder.castView(view, R.id.my_jifenshangcheng, "field 'my_jifenshengcheng'");
    view = finder.findRequiredView(source, R.id.my_tianjiakecehng, "field 'my_tianjiakecheng'");
    target.my_tianjiakecheng = finder.castView(view, R.id.my_tianjiakecehng, "field 'my_tianjiakecheng'");
    view = finder.findRequiredView(source, R.id.me_qiehuan, "field 'my_qiehuan'");
    target.my_qiehuan = finder.castView(view, R.id.me_qiehuan, "field 'my_qiehuan'");
    view = finder.findRequiredView(source, R.id.student_ping_yu, "field 'student_ping_yu'");
    target.student_ping_yu = finder.castView(view, R.id.student_ping_yu, "field 'student_ping_yu'");
    view = finder.findRequiredView(source, R.id.me_genren, "field 'my_geren'");
    target.my_geren = finder.castView(view, R.id.me_genren, "field 'my_geren'");
    view = finder.findRequiredView(source, R.id.me_realname_grade, "field 'me_realname_grade'");
    target.me_realname_grade = finder.castView(view, R.id.me_realname_grade, "field 'me_realname_grade'");
    view = finder.findRequiredView(source, R.id.me_realname, "field 'me_realname'");
    target.me_realname = finder.castView(view, R.id.me_realname, "field 'me_realname'");
    view = finder.findRequiredView(source, R.id.mzyp_number, "field 'mzyp_number'");
    target.mzyp_number = finder.castView(view, R.id.mzyp_number, "field 'mzyp_number'");
    view = finder.findRequiredView(source, R.id.read_album_text, "field 'read_album_text'");
    target.read_album_text = finder.castView(view, R.id.read_album_text, "field 'read_album_text'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the fragment holds no views once it is unbound. A field added to
    // bind() needs a matching line here.
    target.my_set = null;
    target.my_yonghu = null;
    target.my_jiangli = null;
    target.my_touxiang = null;
    target.my_jifenshengcheng = null;
    target.my_tianjiakecheng = null;
    target.my_qiehuan = null;
    target.student_ping_yu = null;
    target.my_geren = null;
    target.me_realname_grade = null;
    target.me_realname = null;
    target.mzyp_number = null;
    target.read_album_text = null;
  }
}
