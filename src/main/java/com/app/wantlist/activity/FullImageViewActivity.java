/*
 * Loads the image at "imageUrl" into the full-screen view when one is given, and closes on the
 * close button.
 */
package com.app.wantlist.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.wantlist.R;
import com.app.wantlist.databinding.ActivityFullImageviewBinding;
import com.app.wantlist.helper.Validator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shows one image ("imageUrl") on the whole screen; the close button ends the screen.
 */
public class FullImageViewActivity extends AppCompatActivity {

    private ActivityFullImageviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_imageview);

        String imageUrl = getIntent().getStringExtra("imageUrl");
        // With a null or empty URL no load starts and the view stays as the layout defines it; the
        // placeholder colour shows only while a load is running.
        if (!Validator.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder)).into(binding.ivImage);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
