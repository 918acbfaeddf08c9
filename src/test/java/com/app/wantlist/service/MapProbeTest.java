package com.app.wantlist.service;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.support.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MapProbeTest extends BackendTestBase {
    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        int provider = Svc.signUp("pat@x.io", "Pat", "45.5088", "-73.5540");
        int buyer = Svc.signUp("bea@x.io", "Bea", "45.5017", "-73.5673");
        int service = Svc.fixedService(provider, "Deep clean", "60", "40");
        String booking = Svc.book(buyer, service, "60", "43.00", "y");
        Svc.logIn(buyer, "buyer");
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class, new Intent().putExtra("id", booking)).setup().get();
        settle();
        ((ViewPager) detail.findViewById(R.id.vp_detail)).setCurrentItem(1);
        settle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            System.out.println("PROBE fragment " + f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("PROBE child " + c + " view=" + c.getView());
                if (c.getView() != null) dump(c.getView(), "  ");
            }
        }
    }
    static void dump(View v, String p) {
        System.out.println("PROBE " + p + v.getClass().getName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), p + "  ");
    }
}
