package com.bralaza.parent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

/**
 * Binds the four views of AddPraentEva by id and routes both header button clicks to
 * onViewClicked.
 */
public class AddPraentEva$$ViewBinder<T extends AddPraentEva> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails binding when the layout lacks this id; the quoted text names the
        // field and method for that error.
        view = finder.findRequiredView(source, R.id.mzyp_back, "field 'mzypBack' and method 'onViewClicked'");
        target.mzypBack = finder.castView(view, R.id.mzyp_back, "field 'mzypBack'");
        // The debouncing listener ignores a repeat click arriving before the previous one is
        // handled, so a double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mzyp_wancheng, "field 'mzypWancheng' and method 'onViewClicked'");
        target.mzypWancheng = finder.castView(view, R.id.mzyp_wancheng, "field 'mzypWancheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.student_name_ping_yu, "field 'studentNamePingYu'");
        target.studentNamePingYu = finder.castView(view, R.id.student_name_ping_yu, "field 'studentNamePingYu'");
        view = finder.findRequiredView(source, R.id.ping_yu_content, "field 'pingYuContent'");
        target.pingYuContent = finder.castView(view, R.id.ping_yu_content, "field 'pingYuContent'");
    }

    /**
     * Clears the view fields so the activity no longer references them after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mzypBack = null;
        target.mzypWancheng = null;
        target.studentNamePingYu = null;
        target.pingYuContent = null;
    }
}
