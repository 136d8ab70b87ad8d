/*
 * Wires CourseActivity's annotated fields to the views in its layout, and routes taps on the back
 * control and on the forty grid cells to CourseActivity.onViewClicked. bind looks up each required
 * view by resource id and casts it to the field's declared type. It stores the result on the
 * target and attaches a debounced click listener to the clickable ones. unbind clears the same
 * fields in the same order. The grid is handled as five row blocks in turn: a layout, eight image
 * views, another layout, eight edit fields and a closing layout, with the time label bound last.
 * bind needs a source whose view tree already contains every one of these ids, because each lookup
 * is required.
 */
package com.bralaza.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;

/**
 * The bound T extends CourseActivity lets this binder serve subclasses too. The fields it assigns
 * are package-private, so the binder has to stay in CourseActivity's package.
 */
public class CourseActivity$$ViewBinder<T extends CourseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Views are bound in the order written here. Each lookup is required, so the first id missing
     * from source throws. Every later field then stays unassigned, while earlier fields keep their
     * new values.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each castView call reads it right after the
        // matching findRequiredView, so every such pair has to stay adjacent and in this order.
        View view;
        // The quoted description is used only in the error message when the id is absent. It names
        // both the field and the click method, because this view serves both purposes.
        view = finder.findRequiredView(source, R.id.course_fanhui, "field 'courseFanhui' and method 'onViewClicked'");
        // castView converts to the field's declared type, TextView here. If the field type in
        // CourseActivity changes without a matching view in the layout, the mismatch surfaces here
        // at bind time rather than at first use.
        target.courseFanhui = finder.castView(view, R.id.course_fanhui, "field 'courseFanhui'");
        // The debouncing listener keeps one enabled flag shared by all debounced views and
        // re-enables it through a posted runnable. A double tap, or taps on two cells within the
        // same main-loop pass, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged so onViewClicked can switch on its
                // id. The back control and all forty cells share this single handler.
                target.onViewClicked(p0);
            }
        });
        // The title bar and the row layouts are bound as plain fields with no listener, because
        // onViewClicked's id list does not include them.
        view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
        target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
        // The first row block starts here: a layout, then the image views tvYi1 to tvYi8, looked
        // up in column order.
        view = finder.findRequiredView(source, R.id.ll_image1, "field 'llImage1'");
        target.llImage1 = finder.castView(view, R.id.ll_image1, "field 'llImage1'");
        // No method in CourseActivity reads tvYi1 to tvYi8 by name. They are bound so that a
        // missing id fails at bind time.
        view = finder.findRequiredView(source, R.id.tv_yi1, "field 'tvYi1'");
        target.tvYi1 = finder.castView(view, R.id.tv_yi1, "field 'tvYi1'");
        view = finder.findRequiredView(source, R.id.tv_yi2, "field 'tvYi2'");
        target.tvYi2 = finder.castView(view, R.id.tv_yi2, "field 'tvYi2'");
        view = finder.findRequiredView(source, R.id.tv_yi3, "field 'tvYi3'");
        target.tvYi3 = finder.castView(view, R.id.tv_yi3, "field 'tvYi3'");
        view = finder.findRequiredView(source, R.id.tv_yi4, "field 'tvYi4'");
        target.tvYi4 = finder.castView(view, R.id.tv_yi4, "field 'tvYi4'");
        view = finder.findRequiredView(source, R.id.tv_yi5, "field 'tvYi5'");
        target.tvYi5 = finder.castView(view, R.id.tv_yi5, "field 'tvYi5'");
        view = finder.findRequiredView(source, R.id.tv_yi6, "field 'tvYi6'");
        target.tvYi6 = finder.castView(view, R.id.tv_yi6, "field 'tvYi6'");
        view = finder.findRequiredView(source, R.id.tv_yi7, "field 'tvYi7'");
        target.tvYi7 = finder.castView(view, R.id.tv_yi7, "field 'tvYi7'");
        view = finder.findRequiredView(source, R.id.tv_yi8, "field 'tvYi8'");
        target.tvYi8 = finder.castView(view, R.id.tv_yi8, "field 'tvYi8'");
        // CourseActivity later reads llTvBeijng1's children by position and casts them to
        // ImageView. Its child order must line up with the edit fields inside llEdit1.
        view = finder.findRequiredView(source, R.id.ll_tv_beijng1, "field 'llTvBeijng1'");
        target.llTvBeijng1 = finder.castView(view, R.id.ll_tv_beijng1, "field 'llTvBeijng1'");
        // The edit fields yi1 to yi8 each get both a field assignment and the click listener. They
        // are the only group in this row with a listener.
        view = finder.findRequiredView(source, R.id.yi1, "field 'yi1' and method 'onViewClicked'");
        target.yi1 = finder.castView(view, R.id.yi1, "field 'yi1'");
        // Each cell gets its own anonymous listener instance, but every instance delegates to the
        // same target method. The behaviour for a given cell therefore depends only on its view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi2, "field 'yi2' and method 'onViewClicked'");
        target.yi2 = finder.castView(view, R.id.yi2, "field 'yi2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi3, "field 'yi3' and method 'onViewClicked'");
        target.yi3 = finder.castView(view, R.id.yi3, "field 'yi3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi4, "field 'yi4' and method 'onViewClicked'");
        target.yi4 = finder.castView(view, R.id.yi4, "field 'yi4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi5, "field 'yi5' and method 'onViewClicked'");
        target.yi5 = finder.castView(view, R.id.yi5, "field 'yi5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi6, "field 'yi6' and method 'onViewClicked'");
        target.yi6 = finder.castView(view, R.id.yi6, "field 'yi6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yi7, "field 'yi7' and method 'onViewClicked'");
        target.yi7 = finder.castView(view, R.id.yi7, "field 'yi7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // yi8 is the last cell of the first row and receives record index 7 when CourseActivity
        // fills the grid.
        view = finder.findRequiredView(source, R.id.yi8, "field 'yi8' and method 'onViewClicked'");
        target.yi8 = finder.castView(view, R.id.yi8, "field 'yi8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEdit1 holds the first row's edit fields. CourseActivity walks its children by position
        // and casts each one to EditText, so only EditTexts may sit inside it.
        view = finder.findRequiredView(source, R.id.ll_edit1, "field 'llEdit1'");
        target.llEdit1 = finder.castView(view, R.id.ll_edit1, "field 'llEdit1'");
        // The second row block repeats the first one's sequence with the er ids.
        view = finder.findRequiredView(source, R.id.ll_image2, "field 'llImage2'");
        target.llImage2 = finder.castView(view, R.id.ll_image2, "field 'llImage2'");
        // As in the first row, tvEr1 to tvEr8 are bound by id even though no CourseActivity method
        // reads them by name.
        view = finder.findRequiredView(source, R.id.tv_er1, "field 'tvEr1'");
        target.tvEr1 = finder.castView(view, R.id.tv_er1, "field 'tvEr1'");
        view = finder.findRequiredView(source, R.id.tv_er2, "field 'tvEr2'");
        target.tvEr2 = finder.castView(view, R.id.tv_er2, "field 'tvEr2'");
        view = finder.findRequiredView(source, R.id.tv_er3, "field 'tvEr3'");
        target.tvEr3 = finder.castView(view, R.id.tv_er3, "field 'tvEr3'");
        view = finder.findRequiredView(source, R.id.tv_er4, "field 'tvEr4'");
        target.tvEr4 = finder.castView(view, R.id.tv_er4, "field 'tvEr4'");
        view = finder.findRequiredView(source, R.id.tv_er5, "field 'tvEr5'");
        target.tvEr5 = finder.castView(view, R.id.tv_er5, "field 'tvEr5'");
        view = finder.findRequiredView(source, R.id.tv_er6, "field 'tvEr6'");
        target.tvEr6 = finder.castView(view, R.id.tv_er6, "field 'tvEr6'");
        view = finder.findRequiredView(source, R.id.tv_er7, "field 'tvEr7'");
        target.tvEr7 = finder.castView(view, R.id.tv_er7, "field 'tvEr7'");
        view = finder.findRequiredView(source, R.id.tv_er8, "field 'tvEr8'");
        target.tvEr8 = finder.castView(view, R.id.tv_er8, "field 'tvEr8'");
        // llTvBeijng2 pairs with llEdit2 child for child, mirroring the first row.
        view = finder.findRequiredView(source, R.id.ll_tv_beijng2, "field 'llTvBeijng2'");
        target.llTvBeijng2 = finder.castView(view, R.id.ll_tv_beijng2, "field 'llTvBeijng2'");
        // er1 to er8 receive record indexes 8 to 15, so the column order bound here matches the
        // order in which the grid is filled.
        view = finder.findRequiredView(source, R.id.er1, "field 'er1' and method 'onViewClicked'");
        target.er1 = finder.castView(view, R.id.er1, "field 'er1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er2, "field 'er2' and method 'onViewClicked'");
        target.er2 = finder.castView(view, R.id.er2, "field 'er2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er3, "field 'er3' and method 'onViewClicked'");
        target.er3 = finder.castView(view, R.id.er3, "field 'er3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er4, "field 'er4' and method 'onViewClicked'");
        target.er4 = finder.castView(view, R.id.er4, "field 'er4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er5, "field 'er5' and method 'onViewClicked'");
        target.er5 = finder.castView(view, R.id.er5, "field 'er5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er6, "field 'er6' and method 'onViewClicked'");
        target.er6 = finder.castView(view, R.id.er6, "field 'er6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er7, "field 'er7' and method 'onViewClicked'");
        target.er7 = finder.castView(view, R.id.er7, "field 'er7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.er8, "field 'er8' and method 'onViewClicked'");
        target.er8 = finder.castView(view, R.id.er8, "field 'er8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEdit2 closes the second row; the next lookup starts the third row.
        view = finder.findRequiredView(source, R.id.ll_edit2, "field 'llEdit2'");
        target.llEdit2 = finder.castView(view, R.id.ll_edit2, "field 'llEdit2'");
        // The third row block, using the san ids, follows the same sequence.
        view = finder.findRequiredView(source, R.id.ll_image3, "field 'llImage3'");
        target.llImage3 = finder.castView(view, R.id.ll_image3, "field 'llImage3'");
        view = finder.findRequiredView(source, R.id.tv_san1, "field 'tvSan1'");
        target.tvSan1 = finder.castView(view, R.id.tv_san1, "field 'tvSan1'");
        view = finder.findRequiredView(source, R.id.tv_san2, "field 'tvSan2'");
        target.tvSan2 = finder.castView(view, R.id.tv_san2, "field 'tvSan2'");
        view = finder.findRequiredView(source, R.id.tv_san3, "field 'tvSan3'");
        target.tvSan3 = finder.castView(view, R.id.tv_san3, "field 'tvSan3'");
        view = finder.findRequiredView(source, R.id.tv_san4, "field 'tvSan4'");
        target.tvSan4 = finder.castView(view, R.id.tv_san4, "field 'tvSan4'");
        view = finder.findRequiredView(source, R.id.tv_san5, "field 'tvSan5'");
        target.tvSan5 = finder.castView(view, R.id.tv_san5, "field 'tvSan5'");
        view = finder.findRequiredView(source, R.id.tv_san6, "field 'tvSan6'");
        target.tvSan6 = finder.castView(view, R.id.tv_san6, "field 'tvSan6'");
        view = finder.findRequiredView(source, R.id.tv_san7, "field 'tvSan7'");
        target.tvSan7 = finder.castView(view, R.id.tv_san7, "field 'tvSan7'");
        view = finder.findRequiredView(source, R.id.tv_san8, "field 'tvSan8'");
        target.tvSan8 = finder.castView(view, R.id.tv_san8, "field 'tvSan8'");
        // llTvBeijng3 supplies backgrounds for the san edit fields, matched by position.
        view = finder.findRequiredView(source, R.id.ll_tv_beijng3, "field 'llTvBeijng3'");
        target.llTvBeijng3 = finder.castView(view, R.id.ll_tv_beijng3, "field 'llTvBeijng3'");
        // san1 to san8 receive record indexes 16 to 23 and share the one click handler.
        view = finder.findRequiredView(source, R.id.san1, "field 'san1' and method 'onViewClicked'");
        target.san1 = finder.castView(view, R.id.san1, "field 'san1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san2, "field 'san2' and method 'onViewClicked'");
        target.san2 = finder.castView(view, R.id.san2, "field 'san2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san3, "field 'san3' and method 'onViewClicked'");
        target.san3 = finder.castView(view, R.id.san3, "field 'san3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san4, "field 'san4' and method 'onViewClicked'");
        target.san4 = finder.castView(view, R.id.san4, "field 'san4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san5, "field 'san5' and method 'onViewClicked'");
        target.san5 = finder.castView(view, R.id.san5, "field 'san5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san6, "field 'san6' and method 'onViewClicked'");
        target.san6 = finder.castView(view, R.id.san6, "field 'san6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san7, "field 'san7' and method 'onViewClicked'");
        target.san7 = finder.castView(view, R.id.san7, "field 'san7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.san8, "field 'san8' and method 'onViewClicked'");
        target.san8 = finder.castView(view, R.id.san8, "field 'san8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEdit3 ends the third row block.
        view = finder.findRequiredView(source, R.id.ll_edit3, "field 'llEdit3'");
        target.llEdit3 = finder.castView(view, R.id.ll_edit3, "field 'llEdit3'");
        // The fourth row block uses the si ids. CourseActivity declares these fields after its
        // private state fields, but the binding order is set by this method, not by the order of
        // field declarations.
        view = finder.findRequiredView(source, R.id.ll_image4, "field 'llImage4'");
        target.llImage4 = finder.castView(view, R.id.ll_image4, "field 'llImage4'");
        view = finder.findRequiredView(source, R.id.tv_si1, "field 'tvSi1'");
        target.tvSi1 = finder.castView(view, R.id.tv_si1, "field 'tvSi1'");
        view = finder.findRequiredView(source, R.id.tv_si2, "field 'tvSi2'");
        target.tvSi2 = finder.castView(view, R.id.tv_si2, "field 'tvSi2'");
        view = finder.findRequiredView(source, R.id.tv_si3, "field 'tvSi3'");
        target.tvSi3 = finder.castView(view, R.id.tv_si3, "field 'tvSi3'");
        view = finder.findRequiredView(source, R.id.tv_si4, "field 'tvSi4'");
        target.tvSi4 = finder.castView(view, R.id.tv_si4, "field 'tvSi4'");
        view = finder.findRequiredView(source, R.id.tv_si5, "field 'tvSi5'");
        target.tvSi5 = finder.castView(view, R.id.tv_si5, "field 'tvSi5'");
        view = finder.findRequiredView(source, R.id.tv_si6, "field 'tvSi6'");
        target.tvSi6 = finder.castView(view, R.id.tv_si6, "field 'tvSi6'");
        view = finder.findRequiredView(source, R.id.tv_si7, "field 'tvSi7'");
        target.tvSi7 = finder.castView(view, R.id.tv_si7, "field 'tvSi7'");
        view = finder.findRequiredView(source, R.id.tv_si8, "field 'tvSi8'");
        target.tvSi8 = finder.castView(view, R.id.tv_si8, "field 'tvSi8'");
        // llTvBeijng4 pairs with llEdit4 by child index.
        view = finder.findRequiredView(source, R.id.ll_tv_beijng4, "field 'llTvBeijng4'");
        target.llTvBeijng4 = finder.castView(view, R.id.ll_tv_beijng4, "field 'llTvBeijng4'");
        // si1 to si8 receive record indexes 24 to 31.
        view = finder.findRequiredView(source, R.id.si1, "field 'si1' and method 'onViewClicked'");
        target.si1 = finder.castView(view, R.id.si1, "field 'si1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si2, "field 'si2' and method 'onViewClicked'");
        target.si2 = finder.castView(view, R.id.si2, "field 'si2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si3, "field 'si3' and method 'onViewClicked'");
        target.si3 = finder.castView(view, R.id.si3, "field 'si3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si4, "field 'si4' and method 'onViewClicked'");
        target.si4 = finder.castView(view, R.id.si4, "field 'si4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si5, "field 'si5' and method 'onViewClicked'");
        target.si5 = finder.castView(view, R.id.si5, "field 'si5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si6, "field 'si6' and method 'onViewClicked'");
        target.si6 = finder.castView(view, R.id.si6, "field 'si6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si7, "field 'si7' and method 'onViewClicked'");
        target.si7 = finder.castView(view, R.id.si7, "field 'si7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.si8, "field 'si8' and method 'onViewClicked'");
        target.si8 = finder.castView(view, R.id.si8, "field 'si8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEdit4 ends the fourth row.
        view = finder.findRequiredView(source, R.id.ll_edit4, "field 'llEdit4'");
        target.llEdit4 = finder.castView(view, R.id.ll_edit4, "field 'llEdit4'");
        // The fifth and last row block uses the wu ids.
        view = finder.findRequiredView(source, R.id.ll_image5, "field 'llImage5'");
        target.llImage5 = finder.castView(view, R.id.ll_image5, "field 'llImage5'");
        view = finder.findRequiredView(source, R.id.tv_wu1, "field 'tvWu1'");
        target.tvWu1 = finder.castView(view, R.id.tv_wu1, "field 'tvWu1'");
        view = finder.findRequiredView(source, R.id.tv_wu2, "field 'tvWu2'");
        target.tvWu2 = finder.castView(view, R.id.tv_wu2, "field 'tvWu2'");
        view = finder.findRequiredView(source, R.id.tv_wu3, "field 'tvWu3'");
        target.tvWu3 = finder.castView(view, R.id.tv_wu3, "field 'tvWu3'");
        view = finder.findRequiredView(source, R.id.tv_wu4, "field 'tvWu4'");
        target.tvWu4 = finder.castView(view, R.id.tv_wu4, "field 'tvWu4'");
        view = finder.findRequiredView(source, R.id.tv_wu5, "field 'tvWu5'");
        target.tvWu5 = finder.castView(view, R.id.tv_wu5, "field 'tvWu5'");
        view = finder.findRequiredView(source, R.id.tv_wu6, "field 'tvWu6'");
        target.tvWu6 = finder.castView(view, R.id.tv_wu6, "field 'tvWu6'");
        view = finder.findRequiredView(source, R.id.tv_wu7, "field 'tvWu7'");
        target.tvWu7 = finder.castView(view, R.id.tv_wu7, "field 'tvWu7'");
        view = finder.findRequiredView(source, R.id.tv_wu8, "field 'tvWu8'");
        target.tvWu8 = finder.castView(view, R.id.tv_wu8, "field 'tvWu8'");
        // llTvBeijng5 pairs with llEdit5 by child index.
        view = finder.findRequiredView(source, R.id.ll_tv_beijng5, "field 'llTvBeijng5'");
        target.llTvBeijng5 = finder.castView(view, R.id.ll_tv_beijng5, "field 'llTvBeijng5'");
        // wu1 to wu8 receive record indexes 32 to 39, the highest indexes the grid reads.
        view = finder.findRequiredView(source, R.id.wu1, "field 'wu1' and method 'onViewClicked'");
        target.wu1 = finder.castView(view, R.id.wu1, "field 'wu1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu2, "field 'wu2' and method 'onViewClicked'");
        target.wu2 = finder.castView(view, R.id.wu2, "field 'wu2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu3, "field 'wu3' and method 'onViewClicked'");
        target.wu3 = finder.castView(view, R.id.wu3, "field 'wu3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu4, "field 'wu4' and method 'onViewClicked'");
        target.wu4 = finder.castView(view, R.id.wu4, "field 'wu4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu5, "field 'wu5' and method 'onViewClicked'");
        target.wu5 = finder.castView(view, R.id.wu5, "field 'wu5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu6, "field 'wu6' and method 'onViewClicked'");
        target.wu6 = finder.castView(view, R.id.wu6, "field 'wu6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu7, "field 'wu7' and method 'onViewClicked'");
        target.wu7 = finder.castView(view, R.id.wu7, "field 'wu7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wu8, "field 'wu8' and method 'onViewClicked'");
        target.wu8 = finder.castView(view, R.id.wu8, "field 'wu8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEdit5 is the last container CourseActivity walks when it installs focus listeners.
        view = finder.findRequiredView(source, R.id.ll_edit5, "field 'llEdit5'");
        target.llEdit5 = finder.castView(view, R.id.ll_edit5, "field 'llEdit5'");
        // The time label is bound last and has no listener. CourseActivity writes the week text
        // from each parsed reply into it.
        view = finder.findRequiredView(source, R.id.coures_time, "field 'couresTime'");
        target.couresTime = finder.castView(view, R.id.coures_time, "field 'couresTime'");
    }

    /**
     * unbind clears only the references held by target. Click listeners stay attached to the
     * views, and each listener captures target, so the views keep a path back to the activity
     * until they are discarded.
     */
    @Override
    public void unbind(T target) {
        // Fields are nulled in bind order, one per line. A field added to bind needs a matching
        // line here, or the target keeps a reference to that view after unbinding.
        target.courseFanhui = null;
        target.rlTitleBar = null;
        target.llImage1 = null;
        target.tvYi1 = null;
        target.tvYi2 = null;
        target.tvYi3 = null;
        target.tvYi4 = null;
        target.tvYi5 = null;
        target.tvYi6 = null;
        target.tvYi7 = null;
        target.tvYi8 = null;
        // Clearing a row layout's field does not detach it or its children from the view tree; it
        // only drops this reference.
        target.llTvBeijng1 = null;
        target.yi1 = null;
        target.yi2 = null;
        target.yi3 = null;
        target.yi4 = null;
        target.yi5 = null;
        target.yi6 = null;
        target.yi7 = null;
        target.yi8 = null;
        // llEdit1 is cleared after its eight cells, following the same row-by-row layout as bind.
        target.llEdit1 = null;
        target.llImage2 = null;
        target.tvEr1 = null;
        target.tvEr2 = null;
        target.tvEr3 = null;
        target.tvEr4 = null;
        target.tvEr5 = null;
        target.tvEr6 = null;
        target.tvEr7 = null;
        target.tvEr8 = null;
        target.llTvBeijng2 = null;
        target.er1 = null;
        target.er2 = null;
        target.er3 = null;
        target.er4 = null;
        target.er5 = null;
        target.er6 = null;
        target.er7 = null;
        target.er8 = null;
        target.llEdit2 = null;
        target.llImage3 = null;
        target.tvSan1 = null;
        target.tvSan2 = null;
        target.tvSan3 = null;
        target.tvSan4 = null;
        target.tvSan5 = null;
        target.tvSan6 = null;
        target.tvSan7 = null;
        target.tvSan8 = null;
        target.llTvBeijng3 = null;
        target.san1 = null;
        target.san2 = null;
        target.san3 = null;
        target.san4 = null;
        target.san5 = null;
        target.san6 = null;
        target.san7 = null;
        target.san8 = null;
        target.llEdit3 = null;
        target.llImage4 = null;
        target.tvSi1 = null;
        target.tvSi2 = null;
        target.tvSi3 = null;
        target.tvSi4 = null;
        target.tvSi5 = null;
        target.tvSi6 = null;
        target.tvSi7 = null;
        target.tvSi8 = null;
        target.llTvBeijng4 = null;
        target.si1 = null;
        target.si2 = null;
        target.si3 = null;
        target.si4 = null;
        target.si5 = null;
        target.si6 = null;
        target.si7 = null;
        target.si8 = null;
        target.llEdit4 = null;
        target.llImage5 = null;
        target.tvWu1 = null;
        target.tvWu2 = null;
        target.tvWu3 = null;
        target.tvWu4 = null;
        target.tvWu5 = null;
        target.tvWu6 = null;
        target.tvWu7 = null;
        target.tvWu8 = null;
        target.llTvBeijng5 = null;
        target.wu1 = null;
        target.wu2 = null;
        target.wu3 = null;
        target.wu4 = null;
        target.wu5 = null;
        target.wu6 = null;
        target.wu7 = null;
        target.wu8 = null;
        // llEdit5 is the last row container cleared.
        target.llEdit5 = null;
        // couresTime is cleared last, matching its position as the last view bound.
        target.couresTime = null;
    }
}
