/*
 * Binds the nine annotated view fields of MyPrize from a layout source and releases them again.
 * Each field is looked up with findRequiredView, which fails when the id is missing from the
 * layout, then cast to the field's declared type. unbind nulls the same nine fields, which MyPrize
 * relies on when its delayed progress update checks progressBar for null before using it.
 */
package com.bralaza.parent.myModular;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bralaza.parent.R;
import com.bralaza.parent.views.SectionProgressBar;

public class MyPrize$$ViewBinder<T extends MyPrize> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myprize_back, "field 'back'");
    target.back = finder.castView(view, R.id.myprize_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.myprize_touxiang, "field 'imageView_touxiang'");
    target.imageView_touxiang = finder.castView(view, R.id.myprize_touxiang, "field 'imageView_touxiang'");
    view = finder.findRequiredView(source, R.id.myprize_name, "field 'textView_name'");
    target.textView_name = finder.castView(view, R.id.myprize_name, "field 'textView_name'");
    view = finder.findRequiredView(source, R.id.myprize_chengzhangzhi, "field 'textView_chengzhangzhi'");
    target.textView_chengzhangzhi = finder.castView(view, R.id.myprize_chengzhangzhi, "field 'textView_chengzhangzhi'");
    view = finder.findRequiredView(source, R.id.myprize_jifenzhi, "field 'textView_jifenzhi'");
    target.textView_jifenzhi = finder.castView(view, R.id.myprize_jifenzhi, "field 'textView_jifenzhi'");
    view = finder.findRequiredView(source, R.id.myprize_xianziajifen, "field 'textView_xianziajifen'");
    target.textView_xianziajifen = finder.castView(view, R.id.myprize_xianziajifen, "field 'textView_xianziajifen'");
    view = finder.findRequiredView(source, R.id.myprize_zhongjifen, "field 'textView_zhongjifen'");
    target.textView_zhongjifen = finder.castView(view, R.id.myprize_zhongjifen, "field 'textView_zhongjifen'");
    // The view at this id has to be a SectionProgressBar, because the field has that custom type
    // and castView converts to the field's type.
    view = finder.findRequiredView(source, R.id.myprize_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.myprize_progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.myprize_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.myprize_listview, "field 'listview'");
  }

  /**
   * Must clear each field that bind assigns, in step with bind, so that no view outlives the
   * activity through these references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.imageView_touxiang = null;
    target.textView_name = null;
    target.textView_chengzhangzhi = null;
    target.textView_jifenzhi = null;
    target.textView_xianziajifen = null;
    target.textView_zhongjifen = null;
    target.progressBar = null;
    target.listview = null;
  }
}
