/*
 * Binds BonusDetailsActivity's seven view fields by resource id from the given source and clears
 * them in unbind. Each id is looked up with findRequiredView, which fails with an error naming the
 * field when the view is absent, and castView then converts it to the field's declared type, so a
 * layout view of the wrong type fails here rather than later.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class BonusDetailsActivity$$ViewBinder<T extends BonusDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonusdetails_back, "field 'back'");
    target.back = finder.castView(view, R.id.bonusdetails_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.bonusdetails_image, "field 'image'");
    target.image = finder.castView(view, R.id.bonusdetails_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.bonusdetails_shangpin, "field 'shangpin'");
    target.shangpin = finder.castView(view, R.id.bonusdetails_shangpin, "field 'shangpin'");
    view = finder.findRequiredView(source, R.id.bonusdetails_shuzi, "field 'shuzi'");
    target.shuzi = finder.castView(view, R.id.bonusdetails_shuzi, "field 'shuzi'");
    view = finder.findRequiredView(source, R.id.bonusdetails_name, "field 'name'");
    target.name = finder.castView(view, R.id.bonusdetails_name, "field 'name'");
    // The bonusdetails_class id goes into the field banji, and the description string uses the
    // field name.
    view = finder.findRequiredView(source, R.id.bonusdetails_class, "field 'banji'");
    target.banji = finder.castView(view, R.id.bonusdetails_class, "field 'banji'");
    view = finder.findRequiredView(source, R.id.bonusdetails_button, "field 'button'");
    target.button = finder.castView(view, R.id.bonusdetails_button, "field 'button'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same seven fields that bind set.
    target.back = null;
    target.image = null;
    target.shangpin = null;
    target.shuzi = null;
    target.name = null;
    target.banji = null;
    target.button = null;
  }
}
