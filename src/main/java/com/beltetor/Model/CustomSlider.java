/*
 * A dashboard banner slide: the home_slider layout, whose single ImageView shows the slide's image.
 * BaseSliderView loads the image set through image(...) into that view and wires the slide's click
 * listener; the description is kept by the base class but this layout has no caption.
 */
package com.beltetor.Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.beltetor.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class CustomSlider extends BaseSliderView {

    public CustomSlider(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.home_slider, null);
        ImageView target = v.findViewById(R.id.image);
        bindEventAndShow(v, target);
        return v;
    }
}
