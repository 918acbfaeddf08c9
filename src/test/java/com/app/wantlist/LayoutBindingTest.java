/*
 * Walks every layout resource and keeps those that DataBinderMapperImpl knows. Each kept layout is
 * inflated through a themed FragmentActivity inflater, then the test checks the binding's class
 * name and that every public instance field is non-null, recursing into included bindings.
 * Failures are collected per layout and reported together, after the count of mapped layouts is
 * checked.
 */
package com.app.wantlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that DataBinderMapperImpl names inflates through DataBindingUtil into its own
 * BindingImpl, with every public view of the binding (and of each included binding) found.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsOwnBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // getLayoutId gives 0 for a tag the mapper does not know, so layouts without a binding
            // are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                // A fresh FragmentActivity's inflater, as a screen has, so that map fragments inflate too.
                FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                // Cloning with AppTheme lets theme attributes in the layouts resolve.
                LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(
                        new ContextThemeWrapper(activity, R.style.AppTheme));
                // getInt(null) reads the static id field; with no parent and no attaching, only
                // the layout's own views are built.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(name + " gave no binding", binding);
                assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
                checkFields(name, binding);
            } catch (Throwable e) {
                // The innermost cause is reported as well, so a wrapped inflation error still
                // shows what failed at the bottom.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + (cause == e ? "" : " caused by " + cause));
            }
        }
        // The count is pinned, so a layout gained or lost by the mapper fails here even when every
        // layout inflates.
        assertEquals("layouts named by the mapper", 210, mapped);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void checkFields(String path, ViewDataBinding binding) throws IllegalAccessException {
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            assertNotNull(path + "." + f.getName(), value);
            if (value instanceof ViewDataBinding) {
                checkFields(path + "." + f.getName(), (ViewDataBinding) value);
            }
        }
    }

    /**
     * Turns a layout name into the generated class prefix: item_product_list becomes
     * ItemProductList.
     */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
