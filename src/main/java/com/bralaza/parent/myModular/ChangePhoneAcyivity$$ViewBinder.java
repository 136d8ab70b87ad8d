/*
 * Binds ChangePhoneAcyivity's five view fields by resource id from the given source and nulls them
 * again in unbind. Each lookup uses findRequiredView, which fails with the description string when
 * the id is missing from the layout, and castView then converts the view to the field's type.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class ChangePhoneAcyivity$$ViewBinder<T extends ChangePhoneAcyivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_changephone_back, "field 'back'");
    target.back = finder.castView(view, R.id.my_changephone_back, "field 'back'");
    // The phone input's id contains editview while the field is editText_phone; the description
    // keeps the field name.
    view = finder.findRequiredView(source, R.id.my_changephone_editview_phone, "field 'editText_phone'");
    target.editText_phone = finder.castView(view, R.id.my_changephone_editview_phone, "field 'editText_phone'");
    view = finder.findRequiredView(source, R.id.my_changephone_edittext_yanzhengma, "field 'editText_yanzhengma'");
    target.editText_yanzhengma = finder.castView(view, R.id.my_changephone_edittext_yanzhengma, "field 'editText_yanzhengma'");
    view = finder.findRequiredView(source, R.id.my_changephone_textview_yanzhengma, "field 'textView_yanzhengma'");
    target.textView_yanzhengma = finder.castView(view, R.id.my_changephone_textview_yanzhengma, "field 'textView_yanzhengma'");
    // anniu is bound to the id ending in text_anniu, the view that starts the phone change in the
    // activity.
    view = finder.findRequiredView(source, R.id.my_changephone_text_anniu, "field 'anniu'");
    target.anniu = finder.castView(view, R.id.my_changephone_text_anniu, "field 'anniu'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.editText_phone = null;
    target.editText_yanzhengma = null;
    target.textView_yanzhengma = null;
    target.anniu = null;
  }
}
