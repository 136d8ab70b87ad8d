/*
 * Copies MyGrade's layout views into its fields when bound and clears them again when unbound.
 * Each field is looked up by resource id through the finder, which must find the view, and is then
 * cast to the field's declared type. The quoted label names the field in the finder's error if the
 * view is absent or of the wrong type.
 */
package com.bralaza.parent.myModular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bralaza.parent.R;

public class MyGrade$$ViewBinder<T extends MyGrade> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable serves every lookup; each result is assigned to its field before
        // the next find overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.mygrada_back, "field 'back'");
        target.back = finder.castView(view, R.id.mygrada_back, "field 'back'");
        view = finder.findRequiredView(source, R.id.mygrada_gridview_jintian, "field 'mygradaGridviewJintian'");
        target.mygradaGridviewJintian = finder.castView(view, R.id.mygrada_gridview_jintian, "field 'mygradaGridviewJintian'");
        view = finder.findRequiredView(source, R.id.mygrada_gridview_zuotian, "field 'mygradaGridviewZuotian'");
        target.mygradaGridviewZuotian = finder.castView(view, R.id.mygrada_gridview_zuotian, "field 'mygradaGridviewZuotian'");
        view = finder.findRequiredView(source, R.id.mygrada_relative, "field 'mygradaRelative'");
        target.mygradaRelative = finder.castView(view, R.id.mygrada_relative, "field 'mygradaRelative'");
        // The ratingBar id is bound to nianjiabanji, which MyGrade declares as a TextView, so the
        // cast must yield a TextView.
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'nianjiabanji'");
        target.nianjiabanji = finder.castView(view, R.id.ratingBar, "field 'nianjiabanji'");
        view = finder.findRequiredView(source, R.id.mygrada_image_geren, "field 'touxiang'");
        target.touxiang = finder.castView(view, R.id.mygrada_image_geren, "field 'touxiang'");
        view = finder.findRequiredView(source, R.id.mygrada_name, "field 'xueshengname'");
        target.xueshengname = finder.castView(view, R.id.mygrada_name, "field 'xueshengname'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above so the target keeps no references to the old views; this
        // list must stay in step with bind.
        target.back = null;
        target.mygradaGridviewJintian = null;
        target.mygradaGridviewZuotian = null;
        target.mygradaRelative = null;
        target.nianjiabanji = null;
        target.touxiang = null;
        target.xueshengname = null;
    }
}
