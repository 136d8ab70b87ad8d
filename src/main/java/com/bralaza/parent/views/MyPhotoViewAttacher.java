/*
 * Wraps PhotoViewAttacher so its image first shows as CENTER_INSIDE, then switches a plain
 * ImageView to MATRIX on touch before the base class handles the gesture.
 */
package com.bralaza.parent.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.IPhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyPhotoViewAttacher extends PhotoViewAttacher {


    public MyPhotoViewAttacher(ImageView imageView,boolean zoomable) {
        super(imageView,zoomable);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (null!=v){
            if (!(v instanceof IPhotoView)) {
                ImageView img = ((ImageView) v);
                // MATRIX makes ImageView draw through its image matrix, which the base class's
                // zoom and pan rely on.
                if (!ImageView.ScaleType.MATRIX.equals(img.getScaleType())) {
                    img.setScaleType(ImageView.ScaleType.MATRIX);
                }
            }
        }
        boolean re = super.onTouch(v, ev);

        return re;
    }

}
