/*
 * Connects the album list screen to its layout: bind looks up each required view by id, casts it
 * and stores it in the matching field of the target, then wires the back button, and unbind clears
 * those fields afterwards. Each lookup passes a label naming the field or method it serves.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bralaza.parent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadTheAlbumListActivity$$ViewBinder<T extends ReadTheAlbumListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.read_album_recycler_view, "field 'readAlbumRecyclerView'");
        target.readAlbumRecyclerView = finder.castView(view, R.id.read_album_recycler_view, "field 'readAlbumRecyclerView'");
        view = finder.findRequiredView(source, R.id.caogao, "field 'cao_gao'");
        target.cao_gao = finder.castView(view, R.id.caogao, "field 'cao_gao'");
        view = finder.findRequiredView(source, R.id.read_album_shuaxin, "field 'albumShuaxin'");
        target.albumShuaxin = finder.castView(view, R.id.read_album_shuaxin, "field 'albumShuaxin'");
        // The back button view is not stored; it only gets a debouncing listener, which in
        // ButterKnife drops clicks that arrive in quick succession, and it forwards to the
        // target's onViewClicked.
        view = finder.findRequiredView(source, R.id.yd_other_articles_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four view fields are cleared; the click listener stays on the back button view.
        target.titleText = null;
        target.readAlbumRecyclerView = null;
        target.cao_gao = null;
        target.albumShuaxin = null;
    }
}
